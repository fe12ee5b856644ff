/*
 * Holds the state a channel details screen observes and reloads it through one RestCallAggregator
 * batch: channel details when asked for, plus stream chat settings and auto-record settings every
 * time. Each refresh cancels the earlier batch, registers the calls with success handlers that
 * write into the private LiveData fields, and executes the batch. The aggregator reports the
 * outcome through the ApiCallsListener overrides, which set lastChannelApiCallStatus and
 * detailsLoaded. broadcastTitle is derived from the two public title fields, with a non-empty
 * custom title taking precedence, and pending calls are cancelled when the ViewModel is cleared.
 */
package broadcaster.app.channel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import broadcaster.app.rest.RestCallAggregator

import java.util.concurrent.CancellationException

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import retrofit2.Response

import tv.velbedex.android.chat.stream.api.StreamChatConfig
import tv.velbedex.api.VelbedexApiService
import tv.velbedex.api.data.AutoRecord
import tv.velbedex.api.data.AutoRecordHolder
import tv.velbedex.api.data.AutoRecordType
import tv.velbedex.api.data.Channel
import tv.velbedex.api.data.ChannelHolder
import tv.velbedex.api.data.channel.ChatConfig
import tv.velbedex.api.data.channel.ChatConfigHolder
import tv.velbedex.api.data.channel.ChatUser
import tv.velbedex.api.data.channel.StreamData

class ChannelDetailsViewModel : ViewModel(), RestCallAggregator.ApiCallsListener {

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("ChannelDetailsViewModel")
    }

    /**
     * Exposed read-only through broadcastTitle(); only the two sources added in init write it.
     */
    private val broadcastTitle: MediatorLiveData<String> = MediatorLiveData()

    private val channel: MutableLiveData<Channel> = MutableLiveData()

    /**
     * Starts as null, so observers see no chat config until a chat settings response yields a
     * CalculationResult.
     */
    private val streamChatSettings = MutableLiveData<StreamChatConfig?>(null)

    private val streamChatState = MutableLiveData<StreamChatState>()

    private val autoRecordSettings = MutableLiveData<AutoRecord>()

    /**
     * Starts false; onStarted resets it and onSuccess sets it, so it is true only after a whole
     * batch succeeds.
     */
    private val detailsLoaded = MutableLiveData<Boolean>(false)

    /**
     * Starts as InProgress, so it reports a pending load before any batch has begun.
     */
    private val lastChannelApiCallStatus =
        MutableLiveData<RestCallAggregator.Status>(RestCallAggregator.Status.InProgress)

    /**
     * Public and mutable so the screen can write both titles directly; broadcastTitle reacts to
     * either one changing.
     */
    val defaultBroadcastTitle = MutableLiveData<String>()
    val customBroadcastTitle = MutableLiveData<String>()

    private lateinit var restCallAggregator: RestCallAggregator

    init {
        // A new default title shows only while no custom title is set. With custom "" and default
        // "News", the title becomes "News"; with custom "Live", a later default "Other" is
        // ignored.
        broadcastTitle.addSource(defaultBroadcastTitle, {
            if (customBroadcastTitle.value.isNullOrEmpty()) {
                broadcastTitle.value = it
            }
        })

        // Clearing the custom title falls back to the current default. Custom "Live" gives "Live",
        // and setting it back to "" restores, say, "News".
        broadcastTitle.addSource(customBroadcastTitle, {
            if (it.isNullOrEmpty()) {
                broadcastTitle.value = defaultBroadcastTitle.value
            } else {
                broadcastTitle.value = it
            }
        })

        // Registers this ViewModel as the listener, so the aggregator's outcome arrives in the on*
        // overrides below.
        restCallAggregator = RestCallAggregator(this)
    }

    fun autoRecordSettings(): LiveData<AutoRecord> {
        return autoRecordSettings
    }

    fun broadcastTitle(): LiveData<String> {
        return broadcastTitle
    }

    fun cancelNetworkRequest() {
        restCallAggregator.cancel()
    }

    fun channel(): LiveData<Channel> {
        return channel
    }

    fun detailsLoaded(): LiveData<Boolean> {
        return detailsLoaded
    }

    /**
     * Loads only chat and auto-record settings; the channel itself is expected to be set already,
     * as setInitialChannelData does.
     */
    fun initChannelData(apiService: VelbedexApiService, channelId: Long) {
        refreshChannelData(apiService, channelId, false)
    }

    fun lastChannelApiCallStatus(): LiveData<RestCallAggregator.Status> {
        return lastChannelApiCallStatus
    }

    override fun onCancelled(cancellationException: CancellationException) {
        lastChannelApiCallStatus.value = RestCallAggregator.Status.Cancelled
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any batch still in flight so its callbacks do not write into a cleared ViewModel.
        cancelNetworkRequest()
    }

    override fun onError(error: Exception) {
        lastChannelApiCallStatus.value = RestCallAggregator.Status.NetworkError
    }

    override fun onFailed(results: List<RestCallAggregator.RestCallResult>) {
        // Reports the status of the first result that did not succeed, for example NetworkError
        // when the chat call succeeded and the auto-record call did not.
        var index = results.indexOfFirst { it.status != RestCallAggregator.Status.Success }

        lastChannelApiCallStatus.value = results[index].status
    }

    override fun onStarted() {
        lastChannelApiCallStatus.value = RestCallAggregator.Status.InProgress
        detailsLoaded.value = false
    }

    override fun onSuccess() {
        detailsLoaded.value = true
        lastChannelApiCallStatus.value = RestCallAggregator.Status.Success
    }

    fun refreshChannelData(
        apiService: VelbedexApiService,
        channelId: Long,
        getChannelDetailsAlso: Boolean
    ) {
        // Outcome of the chat settings call, handed on to its success callback
        data class CalculationResult(val chatState: StreamChatState, val chatConfig: StreamChatConfig?)

        // The previous batch is cancelled and the aggregator cleared before this refresh adds its
        // own calls.
        cancelNetworkRequest()
        restCallAggregator.clear()

        // The channel details call is optional, because initChannelData skips it when the Channel
        // is already known.
        if (getChannelDetailsAlso) {
            var onSuccess = { holder: ChannelHolder ->
                channel.value = holder.channel
            }

            var retrofitCall = apiService.getChannelDetails(channelId, null)

            restCallAggregator.add(
                {},
                retrofitCall,
                onSuccess
            )
        }

        run {
            // Applies chat state only when the value handed back is the CalculationResult built
            // below; any other value leaves both chat fields unchanged.
            var onSuccess = {
                holder: ChatConfigHolder,
                calculatedSuccess: Any? ->

                if (calculatedSuccess is CalculationResult) {
                    streamChatState.value = calculatedSuccess.chatState
                    streamChatSettings.value = calculatedSuccess.chatConfig
                }
            }

            var retrofitCall = apiService.getStreamChatSettings(channelId.toString())

            restCallAggregator.add(
                {},
                retrofitCall,
                onSuccess,
                { it: Response<ChatConfigHolder> ->
                    var isCalculated = true
                    // A holder built from empty fields, sent along with the result in
                    // CalculatedSuccess.
                    var chatConfig: ChatConfigHolder =
                        ChatConfigHolder(
                            ChatConfig(
                                StreamData(
                                    "", "", "",
                                    "", ""
                                ),
                                ChatUser(
                                    "", "", false, ""
                                )
                            )
                        )
                    var result: CalculationResult = CalculationResult(
                        StreamChatState.DISABLED,
                        null
                    )
                    // A successful response enables chat and copies the user id and token and the
                    // stream data into a StreamChatConfig.
                    if (it.isSuccessful) {
                        val chat = it.body()!!.chat
                        result = CalculationResult(
                            StreamChatState.ENABLED,
                            StreamChatConfig(
                                chat.user.id,
                                chat.user.token,
                                chat.streamData.apiKey,
                                chat.streamData.channelId,
                                chat.streamData.channelType,
                                chat.streamData.apiBaseUrl
                            )
                        )
                    } else {
                        // Maps known error codes to chat states: 404 gives DISABLED and 402 gives
                        // UNSUPPORTED_VERSION. Any other code, such as 500, sets isCalculated to
                        // false.
                        when (it.code()) {
                            404 -> {
                                result = CalculationResult(
                                    StreamChatState.DISABLED,
                                    null
                                )
                            }
                            402 -> {
                                result = CalculationResult(
                                    StreamChatState.UNSUPPORTED_VERSION,
                                    null
                                )
                            }
                            else -> {
                                isCalculated = false
                            }
                        }
                    }

                    // Packs the flag, the holder and the CalculationResult that onSuccess receives
                    // as calculatedSuccess.
                    RestCallAggregator.CalculatedSuccess(
                        isCalculated,
                        chatConfig,
                        result
                    )
                }
            )
        }

        run {
            // The flag is true only for a 402 response; the holder it carries marks auto-record as
            // DISABLED with no second value.
            val autoRecordIsCalculatedSuccess:
                (response: Response<AutoRecordHolder>) -> RestCallAggregator.CalculatedSuccess<AutoRecordHolder> =
                {
                    RestCallAggregator.CalculatedSuccess(
                        it.code() == 402,
                        AutoRecordHolder(
                            AutoRecord(
                                AutoRecordType.DISABLED,
                                null
                            )
                        )
                    )
                }

            // Ignores calculatedSuccess and publishes the holder's autorecord directly.
            var onSuccess = {
                holder: AutoRecordHolder,
                calculatedSuccess: Any? ->
                autoRecordSettings.value = holder.autorecord
            }

            var retrofitCall = apiService.getChannelAutorecord(channelId.toString())

            restCallAggregator.add(
                {},
                retrofitCall,
                onSuccess,
                autoRecordIsCalculatedSuccess
            )
        }

        // Runs only after every call is added, so the batch covers the two or three calls
        // registered above.
        restCallAggregator.execute()
    }

    fun setInitialChannelData(newChannel: Channel, apiService: VelbedexApiService) {
        // Publishing the passed Channel first gives observers a value without fetching details
        // again.
        channel.value = newChannel
        initChannelData(apiService, newChannel.id)
    }

    fun streamChatSettings(): LiveData<StreamChatConfig?> {
        return streamChatSettings
    }

    fun streamChatState(): LiveData<StreamChatState> {
        return streamChatState
    }
}
