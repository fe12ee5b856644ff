/*
 * Backs a channel's auto-record settings screen: refreshSettings fetches the allowed recording
 * types and the current setting in one RestCallAggregator batch, filling LiveData that the UI
 * observes and edits through selectedOption and selectedDays, and saveSettings sends those choices
 * back. The aggregator's listener callbacks update lastApiCallStatus and detailsLoaded. The
 * channel must be set before either call, since its id addresses the requests.
 */
package broadcaster.app.channel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import broadcaster.app.rest.RestCallAggregator
import broadcaster.app.rest.RestCallAggregator.Status

import java.util.concurrent.CancellationException

import okhttp3.ResponseBody

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import tv.velbedex.api.VelbedexApiService
import tv.velbedex.api.data.AutoRecord
import tv.velbedex.api.data.AutoRecordHolder
import tv.velbedex.api.data.AutoRecordOptionsHolder
import tv.velbedex.api.data.AutoRecordType
import tv.velbedex.api.data.Channel

class RecordingSettingsViewModel : ViewModel(), RestCallAggregator.ApiCallsListener {

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("RecordingSettingsViewModel")
    }

    /**
     * Passing this as the listener makes batches run here report back through the listener
     * overrides below.
     */
    private val restCallAggregator = RestCallAggregator(this)

    /**
     * Starts as InProgress, so an observer sees a loading state before the first batch is started.
     */
    private val lastApiCallStatus = MutableLiveData<Status>(Status.InProgress)
    private val detailsLoaded = MutableLiveData<Boolean>()

    fun cancelNetworkRequest() {
        restCallAggregator.cancel()
    }

    private val autoRecordOptions = MutableLiveData<List<AutoRecordType>>()
    fun autoRecordOptions(): LiveData<List<AutoRecordType>> = autoRecordOptions

    fun detailsLoaded(): LiveData<Boolean> = detailsLoaded
    fun lastApiCallStatus(): LiveData<Status> = lastApiCallStatus

    val channel = MutableLiveData<Channel>()

    private val autoRecordSettings = MutableLiveData<AutoRecord>()
    fun autoRecordSettings(): LiveData<AutoRecord> = autoRecordSettings
    val selectedOption = MutableLiveData<AutoRecordType>()
    val selectedDays = MutableLiveData<Long>()

    /**
     * False only for a scheduled type with no day value or zero days; e.g. SCHEDULED with 0L gives
     * false, while DISABLED with 0L gives true.
     */
    fun canSave(): Boolean {
         return !(selectedOption.value == AutoRecordType.SCHEDULED && (selectedDays.value == null || selectedDays.value == 0L))
    }

    override fun onStarted() {
        lastApiCallStatus.value = Status.InProgress
        // Reset at the start of each batch so earlier details are not shown as loaded while
        // requests run; onError and onFailed leave it false.
        detailsLoaded.value = false
    }

    override fun onSuccess() {
        lastApiCallStatus.value = Status.Success
        detailsLoaded.value = true
    }

    override fun onError(error: Exception) {
        logger.error("Rest::onError => $error ")
        lastApiCallStatus.value = Status.NetworkError
    }

    override fun onFailed(results: List<RestCallAggregator.RestCallResult>) {
        for (result in results) {
            logger.error("Rest::onFailed => " + result.status + " | " + result.request.url() + " ")
        }
        // pick first error
        val firstErrorIndex = results.indexOfFirst { restCallResult -> restCallResult.status != Status.Success }
        // The reported status is that of the earliest result that did not succeed, in the order
        // the calls were added.
        lastApiCallStatus.value = results[firstErrorIndex].status
    }

    override fun onCancelled(cancellationException: CancellationException) {
        logger.error("Rest::onCancelled => $cancellationException ")
        lastApiCallStatus.value = Status.Cancelled
    }

    fun refreshSettings(apiService: VelbedexApiService) {
        // Clearing drops calls from any earlier batch, so execute runs only the two requests added
        // below.
        restCallAggregator.clear()

        // The channel id is the path argument for both requests, so channel must hold a value
        // before refreshing.
        val autoRecordOptionsCall = apiService.getChannelAutorecordOptions(channel.value?.id.toString())
        restCallAggregator.add({ }, autoRecordOptionsCall, { holder, _ ->
            autoRecordOptions.value = holder.options
        }, {
            // a 402 response counts as success and falls back to only the disabled option
            RestCallAggregator.CalculatedSuccess(it.code() == 402, AutoRecordOptionsHolder(listOf(AutoRecordType.DISABLED)))
        })

        val autoRecordCall = apiService.getChannelAutorecord(channel.value?.id.toString())
        restCallAggregator.add({ }, autoRecordCall, { holder, _ ->
            autoRecordSettings.value = holder.autorecord
            selectedOption.value = holder.autorecord.type
            // A missing day count becomes 0L, which canSave treats as not savable when the type is
            // SCHEDULED.
            selectedDays.value = holder.autorecord.days ?: 0L
        }, {
            // a 402 response counts as success with auto-record disabled
            RestCallAggregator.CalculatedSuccess(it.code() == 402, AutoRecordHolder(AutoRecord(AutoRecordType.DISABLED, null)))
        })
        restCallAggregator.execute()
    }

    fun saveSettings(apiService: VelbedexApiService, successCallBack: (response: ResponseBody) -> Unit) {
        val type = selectedOption.value
        var days: Long? = null;

        // Days are sent only for SCHEDULED; any other type is saved with null days, even if
        // selectedDays holds a value.
        if (type == AutoRecordType.SCHEDULED) {
            days = selectedDays.value
        }

        logger.debug("saving: $type and $days")
        restCallAggregator.clear()
        val call = apiService.setChannelAutorecord(channel.value?.id.toString(), type, days)
        // Unlike the refresh calls, no fallback result is given for error responses;
        // successCallBack receives the response body of the save call.
        restCallAggregator.add({ }, call, successCallBack)
        restCallAggregator.execute()
    }
}
