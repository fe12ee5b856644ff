/*
 * Encodes raw audio frames into AAC with an Android MediaCodec running in asynchronous callback
 * mode, and passes each encoded buffer to a downstream FrameReceiver. The lifecycle calls are
 * annotated @AnyThread and only post events to an EncoderStateMachine on the encoder looper. That
 * machine calls back into encoderActions to select, create, configure, start, stop and release the
 * codec. Incoming frames and free codec input-buffer indices wait in two queues on the encoder
 * looper, and trySendFrames pairs them whenever either queue grows. Errors reach errorListener on
 * the callback looper, and the machine's lifecycle is mirrored into lifecycleStateProperty.
 */
package com.ibm.android.broadcaster.encoder.mediacodec.audio

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Handler
import android.os.Looper

import androidx.annotation.AnyThread

import com.ibm.android.broadcaster.component.FrameReceiver
import com.ibm.android.broadcaster.component.LifecycleComponent
import com.ibm.android.broadcaster.component.checkLooper
import com.ibm.android.broadcaster.component.LifecycleComponent.LifecycleState
import com.ibm.android.broadcaster.component.TrackingComponent
import com.ibm.android.broadcaster.encoder.mediacodec.EncoderActions
import com.ibm.android.broadcaster.encoder.mediacodec.EncoderEvent.EOSReceived
import com.ibm.android.broadcaster.encoder.mediacodec.EncoderEvent.EncoderStarted
import com.ibm.android.broadcaster.encoder.mediacodec.EncoderEvent.PrepareEncoder
import com.ibm.android.broadcaster.encoder.mediacodec.EncoderEvent.ReleaseEncoder
import com.ibm.android.broadcaster.encoder.mediacodec.EncoderEvent.StartEncoder
import com.ibm.android.broadcaster.encoder.mediacodec.EncoderEvent.StartingFailure
import com.ibm.android.broadcaster.encoder.mediacodec.EncoderEvent.StopEncoder
import com.ibm.android.broadcaster.encoder.mediacodec.EncoderLifeCycle
import com.ibm.android.broadcaster.encoder.mediacodec.EncoderStateMachine
import com.ibm.android.broadcaster.encoder.mediacodec.MediaCodecEncoderErrorListener
import com.ibm.android.broadcaster.encoder.mediacodec.MediaCodecInfo
import com.ibm.android.broadcaster.encoder.mediacodec.MediaCodecUtil
import com.ibm.android.broadcaster.encoder.mediacodec.firstCodecSelector
import com.ibm.android.broadcaster.encoder.mediacodec.MediaFormatReceiver
import com.ibm.android.broadcaster.encoder.mediacodec.noOpMediaFormatReceiver
import com.ibm.android.broadcaster.encoder.mediacodec.MimeTypes
import com.ibm.android.broadcaster.tracking.BroadcasterTracker
import com.ibm.cloudvideo.android.rtmpc.TimeStampedFrame

import java.util.LinkedList
import java.util.concurrent.TimeUnit.MICROSECONDS

import org.slf4j.LoggerFactory

import tv.velbedex.binding.ReadonlyProperty
import tv.velbedex.binding.SimpleProperty

/**
 * The init block throws IllegalStateException when channelCount is zero or negative. sampleRate
 * both filters the candidate encoders and goes into the initial format, and encoderSelector picks
 * one entry from that filtered list during prepare.
 */
internal class MediaCodecAudioEncoder(
    channelCount: Int,
    private val sampleRate: Int,
    private val frameReceiver: FrameReceiver,
    encoderLooper: Looper,
    private val encoderSelector: (List<MediaCodecInfo>) -> MediaCodecInfo,
    private val errorListener: MediaCodecEncoderErrorListener = MediaCodecEncoderErrorListener.noOpErrorListener,
    callbackLooper: Looper,
    private val mediaFormatReceiver: MediaFormatReceiver
) : FrameReceiver, LifecycleComponent, TrackingComponent {

    /**
     * Passes noOpMediaFormatReceiver so callers can ignore output format changes. callbackLooper
     * defaults to the looper of the thread that builds the encoder.
     */
    constructor(
        channelCount: Int,
        sampleRate: Int,
        frameReceiver: FrameReceiver,
        encoderLooper: Looper,
        encoderSelector: (List<MediaCodecInfo>) -> MediaCodecInfo = firstCodecSelector,
        errorListener: MediaCodecEncoderErrorListener,
        callbackLooper: Looper = Looper.myLooper()
    ) : this(
        channelCount, sampleRate, frameReceiver, encoderLooper, encoderSelector, errorListener,
        callbackLooper, noOpMediaFormatReceiver)

    /**
     * Set through setTracker. While it is null, frame drops are only logged.
     */
    private var tracker: BroadcasterTracker? = null

    /**
     * Assigned only after configure and start succeed in startEncoder, and set back to null by
     * release. onFrame forwards queued frames to the codec only while this is set.
     */
    private var mediaCodec: MediaCodec? = null

    /**
     * Every state-machine event is posted here, so transitions run one at a time on the encoder
     * looper.
     */
    private val handler: Handler = Handler(encoderLooper)
    /**
     * Used only to deliver errorListener calls, after the state machine has handled the failure.
     */
    private val callbackHandler = Handler(callbackLooper)

    override val lifecycleState: ReadonlyProperty<LifecycleState>
        @AnyThread
        get() = lifecycleStateProperty
    /**
     * Starts as UNINITIALIZED and changes only through the lifecycle subscription made in init.
     */
    private val lifecycleStateProperty = SimpleProperty.create(LifecycleState.UNINITIALIZED)

    // queue of incoming frames, and a queue with available input buffers
    private val incomingFrames = LinkedList<TimeStampedFrame>()
    /**
     * Becomes true on the first dropped frame of a run and false when the next frame is accepted,
     * so each run yields exactly one start report and one stop report.
     */
    var audioBufferDropStarted: Boolean = false

    /**
     * FIFO of input-buffer indices from onInputBufferAvailable that have not been filled yet. Both
     * queues are touched only on the encoder looper, so they are not synchronized.
     */
    private val availableInputBuffers = LinkedList<Int>()

    /**
     * Copies the whole frame into the buffer at index and queues it with offset 0, the frame's
     * size, its timestamp in microseconds and its flags, so an end-of-stream flag on the frame
     * reaches the codec.
     */
    private fun processFrame(mediaCodec: MediaCodec, index: Int, frame: TimeStampedFrame) {
        mediaCodec.getInputBuffer(index).put(frame.frame)
        mediaCodec.queueInputBuffer(
            index, 0, frame.frame.size, frame.getTimestamp(MICROSECONDS), frame.flags)
    }

    /**
     * Takes the oldest frame for the oldest free buffer until either queue is empty. With 3 free
     * buffers and 1 frame, one buffer is filled, 2 stay queued, and the loop returns on the next
     * poll. A frame is polled only after a free buffer was seen, so none is lost here.
     */
    private fun trySendFrames(mediaCodec: MediaCodec) {
        // Guards the unsynchronized queues, because this runs both from onFrame and from the
        // codec's input callback.
        checkLooper(Looper.myLooper(), looperAssertMsg)
        @Suppress("LoopWithTooManyJumpStatements")
        while (availableInputBuffers.peekFirst() != null) {
            logger.trace("Polling frame")
            val frame = incomingFrames.pollFirst()
            if (frame == null) {
                logger.debug("No frame available, will try again in next pass.")
                return
            }
            logger.trace("Read frame: w/ flags: ${frame.flags}, ${frame.getTimestamp(MICROSECONDS)} us")
            val index = availableInputBuffers.pollFirst()
            processFrame(mediaCodec, index, frame)
        }
    }

    @AnyThread
    override fun initialize() {
        // Returns before preparation happens. The PrepareEncoder event runs later on the encoder
        // looper.
        handler.post {
            stateMachine.handle(PrepareEncoder)
        }
    }

    /**
     * Must run on the encoder looper. Example: with 32 frames already waiting, an ordinary frame
     * is dropped, but an end-of-stream frame is appended as the 33rd.
     */
    override fun onFrame(frame: TimeStampedFrame) {
        checkLooper(Looper.myLooper(), looperAssertMsg)
        if (isInitialized) {
            // At most 32 frames wait for a buffer. When the queue is full, the newest frame is
            // dropped unless it carries end of stream. The tracker hears once when a run of drops
            // starts and once when the next frame is accepted, not once per frame.
            if (incomingFrames.size < INPUT_QUEUE_LIMIT ||
                (frame.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                if (audioBufferDropStarted) {
                    audioBufferDropStarted = false
                    tracker?.audioInputFrameDropStopped()
                }
                incomingFrames.offer(frame)
            } else {
                if (!audioBufferDropStarted) {
                    tracker?.audioInputFrameDropStarted(INPUT_QUEUE_LIMIT)
                    audioBufferDropStarted = true
                }
                logger.warn("Frame input queue is full (size: ${incomingFrames.size}), " +
                    "dropping frame: ${frame.getTimestamp(MICROSECONDS)} us, size: " +
                    "${frame.size}, flags: ${frame.flags}")
            }
            // Before the codec exists, accepted frames just wait in the queue until input buffers
            // are offered.
            mediaCodec?.let { trySendFrames(it) }
        } else {
            logger.warn("Codec not started, but an incoming frame have arrived. " +
                "Frame: ${frame.getTimestamp(MICROSECONDS)} us, size: " +
                "${frame.size}, flags: ${frame.flags}. Dropping it!")
        }
    }

    override fun setTracker(tracker: BroadcasterTracker) {
        this.tracker = tracker
    }

    @AnyThread
    override fun start() {
        handler.post {
            stateMachine.handle(StartEncoder)
        }
    }

    @AnyThread
    override fun stop() {
        handler.post {
            stateMachine.handle(StopEncoder)
        }
    }

    @AnyThread
    override fun unInitialize() {
        handler.post {
            stateMachine.handle(ReleaseEncoder)
        }
    }

    /**
     * Filled in init with only those encoders that accept sampleRate, and read by prepare.
     */
    private lateinit var encoderInfos: List<MediaCodecInfo>

    /**
     * Built once in init. mediaFormat is reset to it on every start and later replaced by the
     * format the codec reports.
     */
    private lateinit var initialFormat: MediaFormat
    private lateinit var mediaFormat: MediaFormat
    private lateinit var selectedEncoder: MediaCodecInfo

    @Suppress("TooGenericExceptionCaught", "LatinWordsInspection")
    private val encoderActions = object : EncoderActions {
        override fun prepare() {
            selectedEncoder = encoderSelector(encoderInfos)
        }

        // setCallback comes before configure, as asynchronous MediaCodec mode requires.
        // CodecException extends IllegalStateException, so its catch must stay ahead of the
        // IllegalStateException catch. Success and failure are posted as new events rather than
        // handled inline, so the current event finishes first.
        override fun startEncoder() {
            try {
                MediaCodec.createByCodecName(selectedEncoder.name).apply {
                    setCallback(codecCallback)
                    this@MediaCodecAudioEncoder.mediaFormat = initialFormat
                    // If configure or start throws, the codec instance is released before the
                    // error is rethrown to the outer handlers, so no half-configured codec is
                    // kept.
                    try {
                        configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                        start()
                    } catch (startError: RuntimeException) {
                        release()
                        throw startError
                    }
                    mediaCodec = this
                }
                handler.post { stateMachine.handle(EncoderStarted) }
            } catch (codecError: MediaCodec.CodecException) {
                handler.post {
                    stateMachine.handle(StartingFailure)
                    callbackHandler.post {
                        errorListener.onCodecError(
                            selectedEncoder.name,
                            codecError.message ?: "CodecException")
                    }
                }
            } catch (invalidArgument: IllegalArgumentException) {
                handler.post {
                    stateMachine.handle(StartingFailure)
                    callbackHandler.post {
                        errorListener.onEncoderConfigurationError(
                            selectedEncoder.name,
                            "The selected encoder with the provided arguments could not be " +
                                "configured.")
                    }
                }
            } catch (invalidState: IllegalStateException) {
                handler.post {
                    stateMachine.handle(StartingFailure)
                    callbackHandler.post {
                        errorListener.onEncoderStateError(
                            selectedEncoder.name,
                            "Not in the correct state, message follows: ${invalidState.message}")
                    }
                }
            }
        }

        override fun signalEndOfStream() {
            // Converts the monotonic clock to microseconds, for example 5,000,000,000 ns becomes
            // 5,000,000 µs.
            val time = System.nanoTime() / NANO_TO_MICRO_FACTOR
            val frame = TimeStampedFrame(
                TimeStampedFrame.FrameType.RAW_AUDIO, ByteArray(0),
                0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM, time, MICROSECONDS)
            logger.trace("Signaling end: ${frame.type}, ${frame.getTimestamp(MICROSECONDS)}")
            // Routed through onFrame, so the empty end-of-stream frame queues behind pending
            // frames and bypasses the 32-frame limit.
            onFrame(frame)
        }

        override fun stopEncoder() {
            logger.debug("Stopping codec")
            // Local copy, so both calls act on the same instance.
            val mediaCodec = mediaCodec
            mediaCodec?.stop()
            mediaCodec?.release()
        }

        override fun release() {
            mediaCodec?.release()
            // Clearing the field stops onFrame from handing frames to a released codec.
            mediaCodec = null
        }

        // No work is needed when execution begins. Frames flow as soon as the codec offers
        // buffers.
        override fun startExecuting() {
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private val codecCallback = object : MediaCodec.Callback() {
        override fun onInputBufferAvailable(mediaCodec: MediaCodec?, index: Int) {
            if (mediaCodec != null) {
                availableInputBuffers.offer(index)
                trySendFrames(mediaCodec)
            } else {
                throw IllegalStateException(
                    "Output buffer's codec is null, this should not have happened.")
            }
        }

        // Any codec error is fed to the state machine as StartingFailure, whatever the current
        // state. The listener call is posted afterwards to the callback looper.
        override fun onError(codec: MediaCodec?, error: MediaCodec.CodecException?) {
            handler.post {
                stateMachine.handle(StartingFailure)
                callbackHandler.post {
                    errorListener.onCodecError(
                        codec?.name ?: "AudioEncoderMediaCodec",
                        error?.message ?: "CodecException")
                }
            }
        }

        // The position and limit restrict the buffer to the valid bytes. For offset 0 and size
        // 371, exactly 371 bytes are copied into a new array, so the codec buffer can be released
        // right after frameReceiver returns.
        override fun onOutputBufferAvailable(
            codec: MediaCodec?,
            index: Int,
            bufferInfo: MediaCodec.BufferInfo?
        ) {
            if (codec != null) {
                if (bufferInfo != null) {
                    val outputBuffer = codec.getOutputBuffer(index)
                    outputBuffer.position(bufferInfo.offset)
                    outputBuffer.limit(bufferInfo.offset + bufferInfo.size)

                    val byteArray =
                        ByteArray(bufferInfo.size)
                            .also { outputBuffer.get(it, 0, it.size) }
                    val out = TimeStampedFrame(
                        TimeStampedFrame.FrameType.AAC, byteArray,
                        0, bufferInfo.size, bufferInfo.flags, bufferInfo.presentationTimeUs,
                        MICROSECONDS)

                    frameReceiver.onFrame(out)
                    codec.releaseOutputBuffer(index, false)

                    // Unlike the other events, EOSReceived is handled directly rather than posted.
                    if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM ==
                        MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                        logger.info("---- EOS on OUTPUT received")
                        logger.info("Stopping codec")
                        stateMachine.handle(EOSReceived)
                    }
                } else {
                    throw IllegalStateException(
                        "Output buffer's bufferInfo is null, this should not have happened.")
                }
            } else {
                throw IllegalStateException(
                    "Output buffer's codec is null, this should not have happened.")
            }
        }

        override fun onOutputFormatChanged(codec: MediaCodec?, format: MediaFormat?) {
            logger.info("onOutputFormatChanged $format")
            // Throws NullPointerException if the codec reports a null format.
            mediaFormat = format!!
            mediaFormatReceiver.onMediaFormat(mediaFormat)
        }
    }

    /**
     * The third argument asserts, for each event, that the caller is on the encoder looper.
     */
    private val stateMachine: EncoderStateMachine = EncoderStateMachine(
        "AudioEncoderStateMachine", encoderActions, { checkLooper(handler.looper, looperAssertMsg) })

    init {
        if (channelCount <= 0) {
            val message = "To few channels, channel numbers must be greater then 0. " +
                "Instead received a value of $channelCount."
            throw IllegalStateException(message)
        } else {
            stateMachine.lifecycle.subscribe {
                when (it) {
                    EncoderLifeCycle.Released -> {
                        lifecycleStateProperty.set(LifecycleState.UNINITIALIZED)
                    }
                    EncoderLifeCycle.Prepared -> {
                        // Clearing both queues on each preparation keeps stale buffer indices from
                        // a released codec, and frames from an earlier run, out of the next
                        // session.
                        availableInputBuffers.clear()
                        incomingFrames.clear()
                        lifecycleStateProperty.set(LifecycleState.INITIALIZED)
                    }
                    EncoderLifeCycle.Executing -> {
                        lifecycleStateProperty.set(LifecycleState.STARTED)
                    }
                    else -> {
                    }
                }
            }
            // Only encoders that report support for sampleRate stay candidates for
            // encoderSelector.
            encoderInfos = MediaCodecUtil.getEncoderInfos(MIME_TYPE)
                .filter { mediaCodecInfo ->
                    mediaCodecInfo.isAudioSampleRateSupportedV21(sampleRate)
                }
            initialFormat = MediaFormat.createAudioFormat(
                MIME_TYPE, sampleRate, channelCount).apply {
                    setInteger(MediaFormat.KEY_BIT_RATE, AAC_BITRATE)
                    setInteger(MediaFormat.KEY_AAC_PROFILE, AAC_LC)
                }
        }
    }

    companion object {
        private val MIME_TYPE = MimeTypes.AUDIO_AAC
        /**
         * 64 * 1024 = 65,536 bits per second.
         */
        private const val AAC_BITRATE = 64 * 1024
        private const val AAC_LC = 2
        /**
         * Nanoseconds per microsecond, used by signalEndOfStream.
         */
        private const val NANO_TO_MICRO_FACTOR = 1000
        /**
         * Upper bound on frames waiting for input buffers before onFrame starts dropping.
         */
        private const val INPUT_QUEUE_LIMIT = 32

        private val looperAssertMsg = { "Called from wrong thread, use encoderHandler's thread!" }
        private val logger = LoggerFactory.getLogger(MediaCodecAudioEncoder::class.java.simpleName)
    }
}
