/*
 * Runs a Retrofit call on the IO dispatcher and hands its outcome to one of four callbacks on the
 * main dispatcher. download() stores the IO work as a Deferred in job, and a separate main-thread
 * coroutine awaits it. That coroutine picks success, unauthorized, serverError or offline from the
 * response or from the thrown exception. cancel() cancels and clears job, and the awaiting
 * coroutine checks job again after the result arrives, so a cancelled or replaced request fires no
 * callback.
 */
package broadcaster.app.selector

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import retrofit2.Call
import retrofit2.Response

class DownloadHandler<T : Any>(
        private val apiCall: () -> Call<T>,
        private val success: (T) -> Unit,
        private val serverError: (Int, String) -> Unit = {_,_ ->},
        private val unauthorized: (Int) -> Unit = {},
        private val offline: () -> Unit = {}
) {

    // Holds the request that is current now; download() replaces it and cancel() nulls it, and the
    // main coroutine treats any other value as a sign that its result is stale.
    var job: Deferred<Response<T>>? = null

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("DownloadHandler")
    }

    fun cancel() {
        job?.cancel()
        job = null
    }

    fun download() {
        logger.debug("download started")
        job = GlobalScope.async(Dispatchers.IO) {
            logger.debug("downloading...")
            apiCall().execute()
        }

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Waiting for the result from IO thread; no job means the request got canceled
                val request = job ?: return@launch
                // await rethrows what execute() threw, so an IOException or other failure on the
                // IO thread lands in the catch blocks below, and a cancelled Deferred throws
                // CancellationException.
                val response = request.await()
                // cancel() may have run after the IO request completed; skip every callback then
                if (job !== request) return@launch
                logger.debug("download finished")
                if (response.isSuccessful) {
                    logger.debug("download success")
                    response.body()?.let {
                        logger.debug("download body: $it")
                        success(it)
                    }
                } else {
                    val msg = response.message()
                    logger.debug("download NOT succesfull. err: ${response.raw()}")
                    // For example, 401, 403 or 404 go to unauthorized, while 500 with message
                    // "Internal Server Error" goes to serverError(500, "Internal Server Error").
                    if (msg == "Unauthorized" || msg == "Forbidden" || response.code() == 401 || response.code() == 403 || response.code() == 404) {
                        // Unauthorized or resource has been removed
                        unauthorized(response.code())
                    } else {
                        // Server error
                        serverError(response.code(), msg)
                    }
                }
            } catch (e : CancellationException) {
                // Request has been canceled
                logger.info("download coroutine cancelled - ${e.message}")
            } catch (e : IOException) {
                logger.error("download IOException")
                // No internet connection
                offline()
            } catch (e : Exception) {
                // A failure with no message reaches serverError as the text "null", since
                // toString() on a null String gives that.
                logger.error("download Exception")
                // Any other error
                serverError(-1, e.message.toString())
            }
        }
    }
}
