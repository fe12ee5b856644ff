/*
 * Batches Retrofit calls and runs them together, reporting one combined outcome to an
 * ApiCallsListener. Each add wraps a call in a lazy IO coroutine that maps the response to a
 * Status and holds back the caller's success callback. execute notifies the listener and each
 * call's onStarted, then awaits every queued call on the main dispatcher. The held-back callbacks
 * run only when every call ended in Success; otherwise the listener gets all statuses, an
 * exception or a cancellation.
 */
package broadcaster.app.rest

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import okhttp3.Request
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import retrofit2.Call
import retrofit2.Response

class RestCallAggregator(private val listener: ApiCallsListener) {
    internal val logger: Logger = LoggerFactory.getLogger(RestCallAggregator::class.java.canonicalName)

    interface ApiCallsListener {
        fun onCancelled(cancellationException: CancellationException)
        fun onError(error: Exception)
        fun onFailed(results: List<RestCallResult>)
        fun onStarted()
        fun onSuccess()
    }

    sealed class Status {
        object InProgress : Status()
        object Success : Status()
        object EmptyResponse : Status()
        data class HttpError(val errorCode: Int) : Status()
        object NetworkError : Status()
        object Cancelled : Status()
    }

    /**
     * Lets a caller override the HTTP verdict: isSuccess true accepts a non-2xx response,
     * responseBody is read only when the response was not successful, and calculationResult is
     * handed to onSuccess.
     */
    data class CalculatedSuccess<out T>(val isSuccess: Boolean, val responseBody: T?,
                                        val calculationResult: Any? = null)

    class RestCallResult(val request: Request, val status: Status)

    class ExecutionResult(val request: Request, val status: Status, val onSuccess: () -> Unit)

    class RestCallData(val onStarted: () -> Unit, val deferred: Deferred<ExecutionResult>)

    /**
     * Filled by add and read by execute and cancel; clear drops entries without cancelling them.
     */
    private var jobs = ArrayList<RestCallData>()

    fun <T> add(onStarted: () -> Unit, call: Call<T>, onSuccess: (T) -> Unit) {
        /**
         * The default verdict follows the HTTP status, uses the body only on success and drops the
         * calculation result.
         */
        add(onStarted = onStarted,
                call = call,
                onSuccess = { result, _ -> onSuccess(result) },
                calculateSuccess = { CalculatedSuccess(isSuccess = it.isSuccessful, responseBody = if (it.isSuccessful) it.body() else null) })
    }

    fun <T> add(onStarted: () -> Unit, call: Call<T>, onSuccess: (T, Any?) -> Unit, calculateSuccess: (Response<T>) -> CalculatedSuccess<T>) {
        jobs.add(RestCallData(onStarted,
                GlobalScope.async(start = CoroutineStart.LAZY, context = Dispatchers.IO) {
                    val request = call.request()
                    val url = request.url().encodedPath()
                    // Blocking call; an IOException thrown here escapes to execute, which reports
                    // it through onError.
                    val resp = call.execute()
                    val successData = calculateSuccess(resp)
                    // HttpError only when both checks fail: a 404 whose calculateSuccess returns
                    // isSuccess true continues with successData.responseBody.
                    if (!(resp.isSuccessful || successData.isSuccess)) {
                        logger.warn(url + " API call resulted in HTTP Error. Status Code: ${resp.code()}, error body: ${resp.errorBody()}")
                        return@async ExecutionResult(request, Status.HttpError(resp.code())) {}
                    }

                    val body = if (resp.isSuccessful) resp.body() else successData.responseBody
                    if (body == null) {
                        logger.warn(url + " API call returned an empty body for success.")
                        return@async ExecutionResult(request, Status.EmptyResponse) { }
                    }

                    logger.trace(url + " API call successful. Details: $body")
                    // The success callback is stored, not run, so it fires on the main dispatcher
                    // only after every call succeeded.
                    return@async ExecutionResult(request, Status.Success) {
                        onSuccess(body, successData.calculationResult)
                    }
                }
        ))
    }

    /**
     * Cancelling makes the pending awaitAll in execute throw, which reaches onCancelled.
     */
    fun cancel() = jobs.forEach { it.deferred.cancel() }

    fun clear() = jobs.clear()

    fun execute() {
        listener.onStarted()
        jobs.forEach { it.onStarted() }

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // awaitAll starts the lazy deferreds and fails as soon as one of them throws.
                val results = jobs.map { it.deferred }.awaitAll()
                val isAllSuccessful = results.all { it.status == Status.Success }
                // All or nothing: one non-Success status means no success callback runs.
                if (isAllSuccessful) {
                    results.forEach { it.onSuccess() }
                    listener.onSuccess()
                } else
                    listener.onFailed(results.map { RestCallResult(it.request, it.status) })
            } catch (cancellationException: CancellationException) {
                // Catching cancellation before Exception keeps cancellations out of onError.
                logger.info("Some channel API call cancelled.")
                listener.onCancelled(cancellationException)
            } catch(e: Exception) {
                logger.warn("Some channel API call resulted in Exception. No network? Message follows: ${e.message}")
                listener.onError(e)
            }
        }
    }
}
