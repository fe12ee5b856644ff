/*
 * Builds the whole capture-to-ingest pipeline in property initializers and drives it through
 * RTMPIngestLogic. The camera surface feeds the video encoder and the microphone feeds the audio
 * encoder; both encoders pass frames to interleaverInput, which moves them onto the interleaver
 * looper before they reach the RTMP ingest, whose settings come from the REST loader. Kotlin runs
 * initializers in declaration order, so each component is declared after the loopers and listeners
 * it takes. Callers prepare, start and stop through the public methods and call destroy once at
 * the end, which also quits every HandlerThread created here.
 */
package com.ibm.android.broadcaster

import android.content.Context
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.util.Size
import android.view.TextureView
import com.ibm.android.broadcaster.AndroidBroadcasterErrorEvent.IngestSettingsLoaderError
import com.ibm.android.broadcaster.audiosource.android.AudioSource
import com.ibm.android.broadcaster.audiosource.android.AudioSourceErrorListener
import com.ibm.android.broadcaster.component.FrameReceiver
import com.ibm.android.broadcaster.component.checkLooper
import com.ibm.android.broadcaster.connection.rest.IngestSettingsLoader
import com.ibm.android.broadcaster.connection.rtmp.RTMPIngest
import com.ibm.android.broadcaster.connection.rtmp.RTMPIngestErrorListener
import com.ibm.android.broadcaster.encoder.mediacodec.MediaCodecEncoderErrorListener
import com.ibm.android.broadcaster.encoder.mediacodec.audio.MediaCodecAudioEncoder
import com.ibm.android.broadcaster.encoder.mediacodec.video.MediaCodecSurfaceManager
import com.ibm.android.broadcaster.encoder.mediacodec.video.MediaCodecVideoEncoder
import com.ibm.android.broadcaster.interleaver.Interleaver
import com.ibm.android.broadcaster.tracking.CentralLogTracker
import com.ibm.android.broadcaster.tracking.CentralLogTrackingJob
import com.ibm.android.broadcaster.videosource.camera2.Camera2Error
import com.ibm.android.broadcaster.videosource.camera2.Camera2ErrorListener
import com.ibm.android.broadcaster.videosource.camera2.Camera2Listener
import com.ibm.android.broadcaster.videosource.camera2.Camera2VideoSource
import com.ibm.android.broadcaster.videosource.camera2.TextureViewSurfaceManager
import com.ibm.cloudvideo.android.rtmpc.TimeStampedFrame
import ibm.cv.rtmpc.RTMPRejectReason

/**
 * The broadcast engine: camera and microphone into H.264 and AAC encoders, interleaved and
 * published over RTMP to the channel's ingest. Each component runs on a looper of its own; the
 * lifecycle and error callbacks arrive on the main thread. Must be created on the main thread.
 */
class AndroidBroadcaster(
    private val context: Context,
    cameraPreviewSurface: TextureView,
    cameras: Array<String>,
    lifeCycleListener: Broadcaster.LifeCycleListener,
    private val cameraPreviewSize: Size,
    private val errorHandler: AndroidBroadcasterErrorListener,
    cameraOpenListener: Camera2Listener,
    channelId: String,
    token: String
) : Broadcaster {

    /**
     * Bits per second from the pixel count: a 1280×720 preview gives 1280·720·3 = 2,764,800.
     */
    private val videoBitrate = cameraPreviewSize.width * cameraPreviewSize.height * BITS_PER_PIXEL
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Every thread started by looper(), kept so that destroy can quit them all.
     */
    private val threads = mutableListOf<HandlerThread>()

    /**
     * Each call starts a new HandlerThread named broadcaster-<name> and returns its looper, so two
     * calls with one name make two threads.
     */
    private fun looper(name: String): Looper =
        HandlerThread("broadcaster-$name").also { it.start(); threads += it }.looper

    /**
     * Components report from their own loopers; posting moves every report onto the main thread
     * before errorHandler sees it.
     */
    private fun report(event: AndroidBroadcasterErrorEvent) {
        mainHandler.post { errorHandler.onError(event) }
    }

    /**
     * Configuration and state errors both become EncoderError; only codec errors get their own
     * event.
     */
    private val encoderErrors = object : MediaCodecEncoderErrorListener {
        override fun onCodecError(encoderName: String, msg: String) =
            report(AndroidBroadcasterErrorEvent.CodecError(encoderName, msg))

        override fun onEncoderConfigurationError(encoderName: String, msg: String) =
            report(AndroidBroadcasterErrorEvent.EncoderError(encoderName, msg))

        override fun onEncoderStateError(encoderName: String, msg: String) =
            report(AndroidBroadcasterErrorEvent.EncoderError(encoderName, msg))
    }

    /**
     * Its correlation id, also handed to the ingest below, ties every logged event to this
     * instance.
     */
    private val tracker = CentralLogTracker(context, channelId)
    private val trackingJob = CentralLogTrackingJob()
    /**
     * Declared before interleaverInput and the encoders, which all need it while they are
     * initialized.
     */
    private val interleaverLooper = looper("interleaver")

    private val ingestSettingsLoader = IngestSettingsLoader(context, channelId, token, object : IngestSettingsLoader.ErrorListener {
        override fun onError(error: IngestSettingsLoaderError) = report(error)
    })

    /**
     * The ingest gets the main looper, and its errors go through report like the rest.
     */
    private val ingest = RTMPIngest(
        context,
        ingestSettingsLoader,
        object : RTMPIngestErrorListener {
            // The reject reason is dropped here, while a reject error keeps the reason's name.
            override fun onConnectionError(reason: RTMPRejectReason) = report(AndroidBroadcasterErrorEvent.ConnectionError)
            override fun onRTMPRejectError(reason: RTMPRejectReason) =
                report(AndroidBroadcasterErrorEvent.RTMPRejectError(reason.name))
            override fun onBroadcastOverride() = report(AndroidBroadcasterErrorEvent.BroadcastOverride)
        },
        trackingJob,
        Looper.getMainLooper(),
        tracker.getCorrelationId()
    )

    /**
     * The lambda gives the interleaver a check against interleaverLooper.
     */
    private val interleaver = Interleaver(ingest) { checkLooper(interleaverLooper, Interleaver.looperAssertMessage) }

    /** The encoders put out frames on their own loopers; the interleaver takes them on its own. */
    private val interleaverInput = object : FrameReceiver {
        // Bound to interleaverLooper, so either encoder's thread can call onFrame while
        // interleaver.onFrame runs on the interleaver's own looper.
        private val handler = Handler(interleaverLooper)
        override fun onFrame(frame: TimeStampedFrame) {
            handler.post { interleaver.onFrame(frame) }
        }
    }

    /**
     * One shared surface manager: the camera gets it as its consumer surface and the video encoder
     * is built on it.
     */
    private val encoderSurface = MediaCodecSurfaceManager()

    /**
     * The encoder's callbacks use interleaverLooper, the same thread the interleaver runs on.
     */
    private val videoEncoder = MediaCodecVideoEncoder(
        cameraPreviewSize,
        TARGET_FPS,
        videoBitrate,
        encoderSurface,
        interleaverInput,
        looper("video-encoder"),
        encoderErrors,
        interleaverLooper
    )

    /** The audio source hands its frames to the encoder on the encoder's own looper. */
    private val audioLooper = looper("audio")

    /**
     * Runs on audioLooper, which AudioSource also receives, so the source and the encoder share
     * one thread.
     */
    private val audioEncoder = MediaCodecAudioEncoder(
        AUDIO_CHANNELS,
        AUDIO_SAMPLE_RATE,
        interleaverInput,
        audioLooper,
        errorListener = encoderErrors,
        callbackLooper = interleaverLooper
    )

    private val audioSource = AudioSource(
        audioEncoder,
        audioLooper,
        audioSampleRate = AUDIO_SAMPLE_RATE,
        errorListener = object : AudioSourceErrorListener {
            override fun onRecorderFailure() = report(AndroidBroadcasterErrorEvent.AudioRecorderFailure)
            override fun onRecorderConfigurationError(message: String) =
                report(AndroidBroadcasterErrorEvent.AudioRecorderInitializationError(message))
        }
    )

    /**
     * The preview is set up for cameraPreviewSize, the same size the video encoder was built with.
     */
    private val videoSource = Camera2VideoSource(
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager,
        cameras,
        previewSurfaceManager = TextureViewSurfaceManager(cameraPreviewSurface).apply { configureForResolution(cameraPreviewSize) },
        consumerSurfaceManager = encoderSurface,
        cameraLooper = looper("camera"),
        errorListener = object : Camera2ErrorListener {
            override fun onError(error: Camera2Error) = report(AndroidBroadcasterErrorEvent.CameraError(error))
        },
        camera2Listener = cameraOpenListener
    )

    /** When the broadcast went live (elapsed real time), or null while it is not live. */
    @Volatile
    private var liveSince: Long? = null
    /**
     * Set when a stop begins and cleared by the ready that follows, so only a ready that ends a
     * stop logs broadcastStopped; volatile, so a write on one thread is seen on another.
     */
    @Volatile
    private var stopping = false

    /**
     * Passes each lifecycle change to the caller on the main thread, and keeps the event log and
     * the performance job in step with the broadcast.
     */
    private val mainThreadLifeCycleListener = object : Broadcaster.LifeCycleListener {
        // The tracker logs at once on the calling thread; only the caller's listener is deferred
        // to the main thread.
        private fun post(state: String, action: Broadcaster.LifeCycleListener.() -> Unit) {
            tracker.broadcasterStateEvent(state)
            mainHandler.post { lifeCycleListener.action() }
        }

        override fun onUninitialized() = post("uninitialized") { onUninitialized() }
        override fun onPreparing() = post("preparing") { onPreparing() }
        override fun onReleasing() = post("releasing") { onReleasing() }
        override fun onStarting() = post("starting") { onStarting() }

        // A ready reached straight from preparing leaves stopping false and logs nothing extra.
        override fun onReady() {
            if (stopping) {
                stopping = false
                tracker.broadcastStopped()
            }
            post("ready") { onReady() }
        }

        // Performance tracking ends as the stop begins and restarts only on the next executing.
        override fun onStopping() {
            trackingJob.stopPerformanceTracking()
            stopping = true
            post("stopping") { onStopping() }
        }

        // Records the live start time that stopBroadcast uses for its duration, then starts
        // sampling the video encoder and interleaver.
        override fun onExectuing() {
            tracker.broadcastStarted()
            liveSince = SystemClock.elapsedRealtime()
            trackingJob.startPerformanceTracking(videoEncoder, interleaver)
            post("executing") { onExectuing() }
        }
    }

    private val logic = RTMPIngestLogic(
        // Sources come before their encoders, so a stop ends the camera's recording before the
        // encoder's surface goes away.
        listOf(ingestSettingsLoader, ingest, interleaver, audioSource, videoSource, videoEncoder, audioEncoder, trackingJob),
        mainThreadLifeCycleListener,
        tracker
    )

    /**
     * Runs after every initializer above, so the sources already exist and can report their names
     * to the event log.
     */
    init {
        tracker.broadcasterSDKstarted()
        tracker.availableCameras(videoSource.getAvailableCameraNames())
        val camera = videoSource.getName()
        tracker.videoInputDeviceSet(camera)
        tracker.audioInputDeviceSet(audioSource.getName())
        tracker.videoInputResolutionSet(camera, cameraPreviewSize.height, cameraPreviewSize.width)
        // The output size is logged as the preview size, the same size the video encoder was built
        // with.
        tracker.videoOutputResolutionSet(cameraPreviewSize.height, cameraPreviewSize.width)
        tracker.preferredVideoEncoderBitrateSet(videoBitrate)
        trackingJob.preferredVideoEncoderBitrateSet(videoBitrate)
    }

    fun prepareComponents() = logic.prepare()

    fun releaseComponents() = logic.release()

    fun startBroadcast() {
        // The start request is logged before logic.start, with the preview size given for both
        // input and output.
        tracker.broadcastStartRequested(
            videoSource.getName(),
            cameraPreviewSize.width,
            cameraPreviewSize.height,
            videoBitrate,
            audioSource.getName(),
            cameraPreviewSize.width,
            cameraPreviewSize.height
        )
        logic.start()
    }

    /**
     * Stops the broadcast. A source that failed while live (the camera, the microphone) dropped to
     * UNINITIALIZED, and ready needs every component INITIALIZED, so such a component is prepared
     * again: the engine comes back to ready after the error's stop.
     */
    fun stopBroadcast() {
        // Time since going live: live at 10,000 ms and stopped at 70,000 ms gives 60,000; a stop
        // without a live phase reports 0.
        tracker.broadcastStopRequested(liveSince?.let { SystemClock.elapsedRealtime() - it } ?: 0L)
        liveSince = null
        // Read before logic.stop changes the component states.
        val wasLive = logic.lifecycleComponents.any { it.isStarted }
        logic.stop()
        // Only after a live stop; a stop from ready leaves the components alone.
        if (wasLive) logic.lifecycleComponents.filterNot { it.isInitialized }.forEach { it.initialize() }
    }

    /**
     * Releases the components and ends the component threads; the instance is not used again.
     */
    fun destroy() {
        // Sampling stops first, then the components are released and destroyed and the log is
        // closed; the threads quit last, and quitSafely still runs messages already due.
        trackingJob.stopPerformanceTracking()
        logic.release()
        logic.destroy()
        tracker.destroy(context)
        threads.forEach { it.quitSafely() }
    }

    fun mute() {
        // Each control change is applied first and then logged as a control event.
        audioSource.setMute(true)
        tracker.broadcasterControlEvents("mute")
    }

    fun unMute() {
        audioSource.setMute(false)
        tracker.broadcasterControlEvents("unmute")
    }

    fun setFlashOn() {
        // The torch is switched through a capture request setting on the camera source.
        videoSource.applyCameraSettings { it[CaptureRequest.FLASH_MODE] = CaptureRequest.FLASH_MODE_TORCH }
        tracker.broadcasterControlEvents("torch on")
    }

    fun setFlashOf() {
        videoSource.applyCameraSettings { it[CaptureRequest.FLASH_MODE] = CaptureRequest.FLASH_MODE_OFF }
        tracker.broadcasterControlEvents("torch off")
    }

    /**
     * The id that ties this broadcast's events in the event log together.
     */
    fun getDiagnosticId(): String = tracker.getCorrelationId()

    /**
     * Frame rate, bits per pixel for videoBitrate, and mono audio at
     * AudioSource.AAC_SAMPLE_RATE_44K.
     */
    private companion object {
        const val TARGET_FPS = 30.0
        const val BITS_PER_PIXEL = 3
        const val AUDIO_CHANNELS = 1
        const val AUDIO_SAMPLE_RATE = AudioSource.AAC_SAMPLE_RATE_44K
    }
}
