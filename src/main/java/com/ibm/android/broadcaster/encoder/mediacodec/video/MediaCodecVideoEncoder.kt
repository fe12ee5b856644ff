package com.ibm.android.broadcaster.encoder.mediacodec.video

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Size
import android.view.Surface

import androidx.annotation.AnyThread

import com.ibm.android.broadcaster.component.FrameReceiver
import com.ibm.android.broadcaster.component.LifecycleComponent
import com.ibm.android.broadcaster.component.LifecycleComponent.LifecycleState
import com.ibm.android.broadcaster.encoder.mediacodec.EncoderActions
import com.ibm.android.broadcaster.encoder.mediacodec.EncoderEvent
import com.ibm.android.broadcaster.encoder.mediacodec.EncoderLifeCycle
import com.ibm.android.broadcaster.encoder.mediacodec.EncoderStateMachine
import com.ibm.android.broadcaster.encoder.mediacodec.MediaCodecEncoderErrorListener
import com.ibm.android.broadcaster.encoder.mediacodec.MediaCodecInfo
import com.ibm.android.broadcaster.encoder.mediacodec.MediaCodecUtil
import com.ibm.android.broadcaster.encoder.mediacodec.MediaFormatReceiver
import com.ibm.android.broadcaster.encoder.mediacodec.MimeTypes
import com.ibm.android.broadcaster.encoder.mediacodec.firstCodecSelector
import com.ibm.android.broadcaster.encoder.mediacodec.noOpMediaFormatReceiver
import com.ibm.cloudvideo.android.rtmpc.TimeStampedFrame

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock

import kotlin.concurrent.read
import kotlin.concurrent.write

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import tv.velbedex.binding.ChangeListener
import tv.velbedex.binding.ReadonlyProperty
import tv.velbedex.binding.SimpleProperty

/**
 * Video Encoder based on android Mediacodec that outputs H264 encoded buffers.
 *
 * @param resolution The frame resolution in pixels.
 * @param targetFps The target framerate of the encoder.
 * @param targetBitrate The target bitrate of the encoder.
 * @param mediaCodecSurfaceManager The target [Surface] to encode  video frames from.
 * @param frameReceiver The target [FrameReceiver] to receive h264 frames.
 * @param encoderLooper The [Looper] to perform encoding operation on. Should be unique or a thread's looper solely dedicated to a MediaCodecVideoEncoder.
 * @param errorListener The [MediaCodecEncoderErrorListener] to report errors to. Optional.
 * @param callbackLooper The [Looper] to callback on. Ideally should be pointed towards another thread handler.
 * @param mediaFormatReceiver A [MediaFormatReceiver] to receive media format for the selected encoder after initialization.
 * @param encoderSelector A function that takes a [List] of [MediaCodecInfo] that fulfill the requirements of the [MediaCodecVideoEncoder] and should return only one.
 */
class MediaCodecVideoEncoder(
        private val resolution: Size,
        private val targetFps: Double,
        private val targetBitrate: Int,
        private val mediaCodecSurfaceManager: MediaCodecSurfaceManager,
        private val frameReceiver: FrameReceiver,
        encoderLooper: Looper,
        private val errorListener: MediaCodecEncoderErrorListener = MediaCodecEncoderErrorListener.noOpErrorListener,
        callbackLooper: Looper = Looper.myLooper(),
        private val mediaFormatReceiver: MediaFormatReceiver = noOpMediaFormatReceiver,
        private val encoderSelector: (codecs: List<MediaCodecInfo>) -> MediaCodecInfo = firstCodecSelector): LifecycleComponent {

    companion object {
        private val logger : Logger = LoggerFactory.getLogger("MediaCodecVideoEncoder")

        // H.264 Advanced Video Coding
        private val MIME_TYPE = MimeTypes.VIDEO_H264

        /**
         * 1 048 576 bits; ThreeMbit is 3 145 728.
         */
        const val OneMbit = 1024*1024
        const val ThreeMbit = 1024*1024*3

        // frame interval
        private const val I_FRAME_INTERVAL = 1      // seconds between I-frames

        /**
         * A lambda so the message is only built when the check fails.
         */
        private val looperAssertMsg = { "Called from wrong thread, use encoderHandler's thread!" }
    }

    private lateinit var encoderInfos: List<MediaCodecInfo>

    private lateinit var initialFormat: MediaFormat

    // support procedure:
    // 1. get CODECs supporting MIMETYPE and current req.
    // 2. apply codecSelector to choose CODEC.

    private var mediaCodec: MediaCodec? = null

    private val codecCallback = object: MediaCodec.Callback() {
        override fun onError(codec: MediaCodec?, e: MediaCodec.CodecException?) {
            // The state machine only accepts calls on the encoder looper; the listener is then
            // notified on the callback looper.
            encoderHandler.post {
                stateMachine.handle(EncoderEvent.StartingFailure)
                callbackHandler.post {
                    errorListener.onCodecError(codec?.name ?: "VideoEncoderMediaCodec", e?.message?: "CodecException")
                }
            }
        }

        override fun onInputBufferAvailable(codec: MediaCodec?, index: Int) {
            // With input from a surface the codec never hands out input buffers.
            logger.warn("onInputBufferAvailable - This should not have happened, is the encoder in read from surface mode?")
        }

        override fun onOutputBufferAvailable(codec: MediaCodec?, index: Int, info: MediaCodec.BufferInfo?) {
            // Runs on the encoder looper, since the codec was created there and setCallback
            // without a Handler delivers on the creating thread's looper; that is why the state
            // machine may be called directly below.
            codec ?: throw IllegalStateException("Output buffer's codec is null, this should not have happened.")
            info ?: throw IllegalStateException("Output buffer's bufferInfo is null, this should not have happened.")

            // Position and limit restrict the read to the bytes this BufferInfo describes.
            val byteBuffer = codec.getOutputBuffer(index)
            byteBuffer.position(info.offset)
            byteBuffer.limit(info.offset + info.size)

            val h264Frame = ByteArray(info.size)
            byteBuffer.get(h264Frame, 0, info.size)

            frameReceiver.onFrame(TimeStampedFrame(
                    TimeStampedFrame.FrameType.H264, h264Frame, 0, info.size, info.flags,
                    info.presentationTimeUs, TimeUnit.MICROSECONDS))
            performanceInfo.reportFrame(h264Frame.size)

            // The bytes were copied into h264Frame, so the buffer can be handed back. Render is
            // false because no output surface was configured.
            codec.releaseOutputBuffer(index, false)

            // Checked after delivery, so the last frame reaches frameReceiver before the state
            // machine sees EOS.
            if ((info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                logger.debug("---- EOS on OUTPUT received")
                stateMachine.handle(EncoderEvent.EOSReceived)
            }
        }

        override fun onOutputFormatChanged(codec: MediaCodec?, format: MediaFormat?) {
            logger.info("onOutputFormatChanged " + format)
            mediaFormatReceiver.onMediaFormat(format!!)
        }

    }

    private lateinit var selectedEncoder: MediaCodecInfo

    inner class VideoEncoderActions : EncoderActions {
        lateinit var surface: Surface

        override fun prepare() {
            encoderInfos = MediaCodecUtil.getEncoderInfos(MIME_TYPE)
                    .filter { it.isVideoSizeAndRateSupportedV21(resolution.width, resolution.height, targetFps) }

            initialFormat = MediaFormat.createVideoFormat(MIME_TYPE, resolution.width, resolution.height)
            // Surface color format is required for input-surface mode.
            initialFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
            initialFormat.setInteger(MediaFormat.KEY_BIT_RATE, targetBitrate)
            initialFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL)
            initialFormat.setFloat(MediaFormat.KEY_FRAME_RATE, targetFps.toFloat())

            // Receives only encoders that support the size and rate, which may be an empty list.
            selectedEncoder = encoderSelector(encoderInfos)
        }

        override fun release() {
            // signalEndOfStream already releases the surface manager, so it is released here only
            // while still available.
            if (mediaCodecSurfaceManager.isAvailable()) {
                mediaCodecSurfaceManager.release()
            }
            mediaCodec?.release()
        }

        override fun signalEndOfStream() {
            try {
                logger.debug("SIGNAL EOS")
                mediaCodec!!.signalEndOfInputStream()
                mediaCodecSurfaceManager.release()
            } catch (e: IllegalStateException) {
                logger.error("Not in the correct state, message follows: ${e.message}")
            }
        }

        override fun startEncoder() {
            var created: MediaCodec? = null
            var createdSurface: Surface? = null
            try {
                val codec = MediaCodec.createByCodecName(selectedEncoder.name)
                created = codec
                // The callback has to be set before configure for the codec to run in asynchronous
                // mode.
                codec.setCallback(codecCallback)
                codec.configure(initialFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                // Must come between configure and start; the codec then reads frames from this
                // surface rather than from input buffers.
                surface = codec.createInputSurface()
                createdSurface = surface
                codec.start()
                // Assigned only once start succeeded, so release and stop never see a codec whose
                // start threw.
                mediaCodec = codec
                // Posted rather than handled inline, so the event is processed after the current
                // action has returned.
                encoderHandler.post { stateMachine.handle(EncoderEvent.EncoderStarted) }
            } catch (e: MediaCodec.CodecException) {
                encoderHandler.post {
                    stateMachine.handle(EncoderEvent.StartingFailure)
                    callbackHandler.post {
                        errorListener.onCodecError(selectedEncoder.name, e.message?: "CodecException")
                    }
                }
            } catch (e: IllegalArgumentException) {
                encoderHandler.post {
                    stateMachine.handle(EncoderEvent.StartingFailure)
                    callbackHandler.post {
                        errorListener.onEncoderConfigurationError(selectedEncoder.name, "The selected encoder with the provided arguments could not be configured.")
                    }
                }
            } catch (e: IllegalStateException) {
                encoderHandler.post {
                    stateMachine.handle(EncoderEvent.StartingFailure)
                    callbackHandler.post {
                        errorListener.onEncoderStateError(selectedEncoder.name, "Not in the correct state, message follows: ${e.message}")
                    }
                }
            } finally {
                // A codec created here that did not become mediaCodec is released with its surface.
                if (mediaCodec !== created) {
                    createdSurface?.release()
                    created?.release()
                }
            }
        }

        override fun startExecuting() {
            // surface is only set when startEncoder got past createInputSurface; otherwise this
            // throws.
            mediaCodecSurfaceManager.setSurface(surface)
        }

        override fun stopEncoder() {
            logger.debug("Stopping codec")
            mediaCodec?.stop()
            mediaCodec?.release()
        }

    }

    //updated from the state machine's lifecycle events.
    private val lifecycleStateProperty = SimpleProperty.create(LifecycleState.UNINITIALIZED)

    @get:AnyThread
    override val lifecycleState: ReadonlyProperty<LifecycleState> get() = lifecycleStateProperty

    private val stateMachine = EncoderStateMachine(
            "VideoEncoderStateMachine",
            VideoEncoderActions(),
            {
                // state machine actions must run on the encoder looper's thread
                val looper = encoderHandler.looper
                // The thread rule is enforced on every state machine action. encoderHandler is
                // read when the check runs, not at construction, so declaring it further down is
                // fine.
                check(Looper.myLooper() == looper, looperAssertMsg)
            }
    ).apply {
        lifecycle.subscribe(object : ChangeListener<EncoderLifeCycle> {
            override fun onChange(value: EncoderLifeCycle?) {
                when (value!!) {
                    EncoderLifeCycle.Released -> lifecycleStateProperty.set(LifecycleState.UNINITIALIZED)
                    EncoderLifeCycle.Prepared -> lifecycleStateProperty.set(LifecycleState.INITIALIZED)
                    EncoderLifeCycle.Executing -> lifecycleStateProperty.set(LifecycleState.STARTED)
                    // Starting has no public lifecycle state; the last one stays visible until
                    // Executing.
                    EncoderLifeCycle.Starting -> Unit
                }
            }
        })
    }

    private val encoderHandler = Handler(encoderLooper)

    private val callbackHandler = Handler(callbackLooper)

    @AnyThread
    override fun initialize() {
        // Every event is posted to the single encoder thread, so they are handled one at a time in
        // posting order whatever thread calls.
        encoderHandler.post {
            stateMachine.handle(EncoderEvent.PrepareEncoder)
        }
    }

    @AnyThread
    override fun start() {
        encoderHandler.post {
            stateMachine.handle(EncoderEvent.StartEncoder)
        }
    }

    @AnyThread
    override fun stop() {
        encoderHandler.post {
            stateMachine.handle(EncoderEvent.StopEncoder)
        }
    }

    @AnyThread
    override fun unInitialize() {
        encoderHandler.post {
            stateMachine.handle(EncoderEvent.ReleaseEncoder)
        }
    }


    val performanceInfo = PerformanceInfo(AndroidSystemClock())

    inner class AndroidSystemClock : PerformanceInfo.PlatformSystemClock {
        override val elapsedRealTime: Long
            get() = SystemClock.elapsedRealtime()
    }

    /**
     * This [PerformanceInfo] class is a means to introspect current bitrate and fps being encoded
     * at runtime.
     * */
    class PerformanceInfo(private val clock: PlatformSystemClock) {

        /**
         * A type that represents time.
         * Useful for wrapping clocks and enabling unit testing.
         * */
        interface PlatformSystemClock {
            val elapsedRealTime: Long
        }

        /**
         * Pairs of (elapsedRealtime in ms, frame size in bytes). Written from the codec callback
         * thread and read from any thread, hence the lock.
         */
        private val measurements = mutableListOf<Pair<Long, Int>>()
        private val lock = ReentrantReadWriteLock()

        @Synchronized
        private fun purgeList() {
            // Keeps a sliding window of the last second; entries older than 1000 ms are dropped.
            val cutoffMills = clock.elapsedRealTime - 1000

            lock.write {
                measurements.removeAll(measurements.filter { it.first < cutoffMills })
            }
        }

        private fun getEllapsedTimeInSec(from: Long, to: Long) = (to - from).toDouble() / 1000

        fun getBitrate(): Double {
            purgeList()
            // At least one measurement has to be present to read from the beginning to take timestamp of it.
            return lock.read {
                if (measurements.isNotEmpty()) {
                    // Bits per second over the span from the oldest kept frame to now. Example:
                    // three 10 000 byte frames, oldest 500 ms ago, give 30 000 * 8 / 0.5 = 480 000. If
                    // the oldest frame was taken at the current millisecond the divisor is 0 and
                    // the result is Infinity.
                    measurements.map { it.second }.sum() * 8.0 / getEllapsedTimeInSec(measurements.first().first, clock.elapsedRealTime)
                } else 0.0
            }
        }

        fun getFps(): Int {
            purgeList()
            // At least one measurement has to be present to read from the beginning to take timestamp of it.
            return lock.read {
                if (measurements.isNotEmpty()) {
                    val divisor = getEllapsedTimeInSec(measurements.first().first,  clock.elapsedRealTime)
                    (measurements.size / divisor).toInt()
                } else 0
            }
        }

        fun reportFrame(size: Int) {
            lock.write {
                measurements.add(clock.elapsedRealTime to size)
            }

            // Purged after every frame, so the list never holds more than about one second of
            // frames.
            purgeList()
        }

    }

}
