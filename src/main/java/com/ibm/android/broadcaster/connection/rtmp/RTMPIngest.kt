/*
 * Wraps an RTMP ingest client in the component lifecycle, so that the settings loader, rather than
 * start(), triggers connection. initialize creates and allocates the client and attaches the two
 * callback objects below. It then subscribes to the settings loader, and whenever the loader
 * reaches STARTED the client connects with the loaded URL and key. A successful connection starts
 * the broadcast, and only the onPublished callback moves the state to STARTED, which is the gate
 * onFrame checks before forwarding frames. Errors and removal drop the state back to INITIALIZED,
 * and error notifications are posted to the callback looper. unInitialize drops the subscription
 * and tears the client down.
 */
package com.ibm.android.broadcaster.connection.rtmp

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.ibm.android.broadcaster.component.FrameReceiver
import com.ibm.android.broadcaster.component.LifecycleComponent
import com.ibm.android.broadcaster.component.LifecycleComponent.LifecycleState
import com.ibm.android.broadcaster.connection.rest.IngestSettingsLoader
import com.ibm.cloudvideo.android.rtmpc.TimeStampedFrame

import ibm.cv.rtmpc.BroadcastEvents
import ibm.cv.rtmpc.ConnectionEvents
import ibm.cv.rtmpc.RTMPEvent
import ibm.cv.rtmpc.RTMPIngestClient
import ibm.cv.rtmpc.RTMPRejectReason
import ibm.cv.rtmpc.createRTMPIngestClient

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import tv.velbedex.binding.Binder
import tv.velbedex.binding.ChangeListener
import tv.velbedex.binding.Property
import tv.velbedex.binding.ReadonlyProperty
import tv.velbedex.binding.SimpleProperty

/**
 * you can install stream listeners to monitor the stream. use initialize
 * function to create the RTMP connection and add frames to the component using
 * onFrame which will attempt to send the video to the RTMP server
 */
internal class RTMPIngest(
        private val context: Context,
        private val ingestSettingsLoader: IngestSettingsLoader,
        internal val errorListener: RTMPIngestErrorListener = RTMPIngestErrorListener.noOpRTMPIngestErrorListener,
        internal val performanceListener: RTMPIngestPerformanceListener = RTMPIngestPerformanceListener.noOpRTMPIngestPerformanceListener,
        callbackLooper: Looper = Looper.myLooper()!!,
        private val correlationId: String? = null
) : LifecycleComponent, FrameReceiver {

    /**
     * Assigned only in initialize; unInitialize checks isInitialized, so it can run even if
     * initialize never did.
     */
    private lateinit var ingestClient: RTMPIngestClient
    private lateinit var uuid: IngestUUID
    val logger: Logger = LoggerFactory.getLogger("RTMPIngest")
    /**
     * The default looper is the constructing thread's, and the `!!` throws there if that thread
     * has no looper.
     */
    internal val callbackHandler: Handler = Handler(callbackLooper)

    /**
     * The only mutable lifecycle state; lifecycleState exposes this same object as a read-only
     * view.
     */
    internal val initializationState: Property<LifecycleState> = SimpleProperty.create(LifecycleState.UNINITIALIZED)
    override val lifecycleState = initializationState as ReadonlyProperty<LifecycleState>
    /**
     * Holds the settings-loader subscription so unInitialize can drop it in one call.
     */
    private val lifecycleBinder = Binder()

    /**
     * initialize the ingest client - reinits the component.
     */
    override fun initialize() {
        uuid = IngestUUID(context)
        ingestClient = createRTMPIngestClient(
                313,
                1,
                "",
                uuid.getStoredUUID())
        // The callback objects are attached before alloc and connect, so events from the client
        // reach this component.
        ingestClient.broadcastEvents = broadcastListener
        ingestClient.connectionEvents = connectionListener
        ingestClient.alloc()

        // Each STARTED from the loader disconnects and then connects again with the current URL
        // and key. The state stays INITIALIZED until the client reports publication.
        lifecycleBinder.subscribe(ingestSettingsLoader.lifecycleState, object : ChangeListener<LifecycleState> {
            override fun onChange(newValue: LifecycleState) {
                if (newValue == LifecycleState.STARTED) {
                    if (::ingestClient.isInitialized) {
                        ingestClient.disconnect()
                    }
                    ingestClient.connect(
                        ingestSettingsLoader.rtmpUrl,
                        ingestSettingsLoader.streamingKey,
                        correlationId)
                    ingestClient.start()
                }
            }
        })

        initializationState.set(LifecycleState.INITIALIZED)

    }

    /**
     * add a frame to be sent to the RTMP server. frames received while the
     * component is not started are dropped and logged as an error.
     */
    override fun onFrame(frame: TimeStampedFrame) {
        // Frames arriving before onPublished, or after an error or removal, are dropped rather
        // than queued.
        if (initializationState.get() == LifecycleState.STARTED) {
            ingestClient.addFrame(frame)
        } else {
            logger.error("receiving frame in stopped state")
        }
    }

    /**
     * While STARTED, this only asks the client to stop the broadcast and leaves the state
     * unchanged; later state changes come from the client callbacks. In any other state it moves
     * straight to INITIALIZED.
     */
    override fun stop() {
        if (initializationState.get() == LifecycleState.STARTED) {
            logger.debug("stop & wait @ ingest client")
            ingestClient.stopBroadcast(false)
        } else {
            logger.debug("just go to INITIALIZED state")
            initializationState.set(LifecycleState.INITIALIZED)
        }
    }

    /**
     * stops & terminates the ingest client and prepares it to be garbage
     * collected
     */
    override fun unInitialize() {
        // Unsubscribing first keeps a late STARTED from the loader from reconnecting the client
        // during teardown.
        lifecycleBinder.unsubscribe()
        if (::ingestClient.isInitialized) {
            ingestClient.stopBroadcast(true)
            ingestClient.stop()
            ingestClient.disconnect()
            ingestClient.free()
        }
        initializationState.set(LifecycleState.UNINITIALIZED)
    }

    /**
     * On success, the broadcast and the broadcaster are both started, but the STARTED state waits
     * for onPublished.
     */
    private val connectionListener = object : ConnectionEvents {
        override fun onSuccess(rtmpc: RTMPIngestClient) {
            logger.debug("ConnectionEvents.onSuccess()")
            rtmpc.startBroadcast()
            rtmpc.startBroadcaster()
        }

        override fun onError(rtmpc: RTMPIngestClient, event: RTMPEvent, reason: RTMPRejectReason) {
            logger.error("ConnectionEvents.onError: $event | reason: $reason")
            rtmpc.disconnect()
            // Every error disconnects and returns to INITIALIZED. Only the connection and
            // communication errors and rejections also notify the error listener, posted to the
            // callback thread. For example, RTMPConnectionRejected with a reason r posts
            // onRTMPRejectError(r).
            when (event) {
                RTMPEvent.RTMPConnectionError, RTMPEvent.RTMPCommunicationError -> {
                    callbackHandler.post { errorListener.onConnectionError(reason) }
                    initializationState.set(LifecycleState.INITIALIZED)
                }
                RTMPEvent.RTMPConnectionRejected -> {
                    callbackHandler.post { errorListener.onRTMPRejectError(reason) }
                    initializationState.set(LifecycleState.INITIALIZED)
                }
                RTMPEvent.RTMPConnectionSuccess -> {
                    initializationState.set(LifecycleState.INITIALIZED)
                }
                else -> {
                    initializationState.set(LifecycleState.INITIALIZED)
                }
            }
        }

    }

    private val broadcastListener = object : BroadcastEvents {
        override fun onPublished(rtmpc: RTMPIngestClient) {
            logger.debug("BroadcastEvents.onPublished()")
            initializationState.set(LifecycleState.STARTED)
        }

        override fun onStopped(rtmpc: RTMPIngestClient) {
            logger.debug("BroadcastEvents.onStopped()")
            rtmpc.stopBroadcaster()
        }

        // Reported to the error listener as a broadcast override; the state is left as it is.
        override fun onSleep(rtmpc: RTMPIngestClient) {
            logger.debug("BroadcastEvents.onSleep()")
            callbackHandler.post { errorListener.onBroadcastOverride() }
        }

        // Stops the client and leaves STARTED, so onFrame then drops incoming frames.
        override fun onRemoved(rtmpc: RTMPIngestClient) {
            logger.error("BroadcastEvents.onRemoved()")
            ingestClient.stop()
            initializationState.set(LifecycleState.INITIALIZED)
        }

        override fun onAVBufferStat(rtmpc: RTMPIngestClient, audioBytesQueued: Long, videoBytesQueued: Long, bandwidth: Long, queueWasEmpty: Boolean) {
            logger.debug("BroadcastEvents.onAVBufferStat(abq: $audioBytesQueued, vbq: $videoBytesQueued, bw: $bandwidth, qWasEmpty: $queueWasEmpty)")
            // Called directly on whichever thread the client reports on, unlike the error
            // listener, whose calls are posted to the callback handler.
            performanceListener.onAVBufferStat(rtmpc, audioBytesQueued, videoBytesQueued, bandwidth, queueWasEmpty)
        }
    }

    override fun start() {

    }
}
