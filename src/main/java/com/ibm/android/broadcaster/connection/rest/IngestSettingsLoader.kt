/*
 * Fetches a channel's ingest address and streaming key over REST and exposes them once loaded.
 * start enqueues an asynchronous request with the access token. On success the callback fills
 * rtmpUrl and streamingKey and sets the state to STARTED. On any failure it reports an
 * IngestSettingsLoaderError to errorListener and leaves the state at INITIALIZED. Callers
 * therefore wait for lifecycleState to become STARTED before reading the two fields. The other
 * lifecycle methods only change the state.
 */
package com.ibm.android.broadcaster.connection.rest

import android.content.Context
import com.ibm.android.broadcaster.AndroidBroadcasterErrorEvent.IngestSettingsLoaderError
import com.ibm.android.broadcaster.component.LifecycleComponent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tv.velbedex.api.VelbedexApiClient
import tv.velbedex.api.data.IngestSettings
import tv.velbedex.binding.Property
import tv.velbedex.binding.ReadonlyProperty
import tv.velbedex.binding.SimpleProperty

internal class IngestSettingsLoader(val context: Context,
                                    val channelId: String,
                                    val accessToken: String,
                                    val errorListener: ErrorListener = ErrorListener.noOpErrorListener
) : LifecycleComponent {

    /**
     * Backing property for lifecycleState, written by the lifecycle methods and by the request
     * callbacks.
     */
    private val initializationState: Property<LifecycleComponent.LifecycleState> = SimpleProperty.create(LifecycleComponent.LifecycleState.UNINITIALIZED)
    /**
     * Assigned only by a successful response; reading either field earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rtmpUrl: String
    lateinit var streamingKey: String

    override val lifecycleState: ReadonlyProperty<LifecycleComponent.LifecycleState>
        get() = initializationState

    override fun initialize() {
        initializationState.set(LifecycleComponent.LifecycleState.INITIALIZED)
    }

    override fun start() {
        val client = VelbedexApiClient()
        client.setAccessToken(accessToken)
        val call = client.getVelbedexApiService().getIngestSettings(channelId)
        call.enqueue(object : Callback<IngestSettings> {
            override fun onFailure(call: Call<IngestSettings>, throwable: Throwable) {
                // A failure with no HTTP response is reported with code -1, no body and the
                // throwable.
                errorListener.onError(IngestSettingsLoaderError(-1, null, throwable))
                initializationState.set(LifecycleComponent.LifecycleState.INITIALIZED)
            }

            override fun onResponse(call: Call<IngestSettings>, response: Response<IngestSettings>) {
                // A successful status with no body takes the error branch too, e.g. a 204 is
                // reported with code 204.
                if (response.isSuccessful && response.body() != null) {
                    val settings = response.body()!!
                    // RTMPS is preferred when the server offers it
                    rtmpUrl = settings.ingest.rtmpsUrl ?: settings.ingest.rtmpUrl
                    streamingKey = settings.ingest.streamingKey
                    initializationState.set(LifecycleComponent.LifecycleState.STARTED)
                }
                else {
                    errorListener.onError(IngestSettingsLoaderError(response.code(), response.errorBody()?.string(), null))
                    initializationState.set(LifecycleComponent.LifecycleState.INITIALIZED)

                }
            }
        })
    }

    override fun stop() {
        initializationState.set(LifecycleComponent.LifecycleState.INITIALIZED)
    }

    override fun unInitialize() {
        initializationState.set(LifecycleComponent.LifecycleState.UNINITIALIZED)
    }

    internal interface ErrorListener {
        companion object {
            /**
             * Default listener; errors are dropped when none is supplied.
             */
            val noOpErrorListener = object : ErrorListener {
                override fun onError(error: IngestSettingsLoaderError) {}
            }
        }

        fun onError(error: IngestSettingsLoaderError)
    }
}
