// Stand-in for the device: a back and a front camera, an H.264 and an AAC encoder and a
// microphone, given to the app through Robolectric's shadows for the start command and the tests.
// Where Robolectric lacks a piece, the shadows at the end (registered in robolectric.properties)
// add it: an encoder input surface whose encoder puts out H.264 frames, a preview TextureView with
// its SurfaceTexture, and a capture session that shows the camera's current request.
package stubs

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.MediaCodec
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.view.TextureView
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowTextureView
import org.robolectric.shadows.StreamConfigurationMapBuilder

object Device {
    val previewSizes = listOf(Size(640, 360), Size(1280, 720), Size(1920, 1080))

    fun install(context: Context) {
        val cameras = shadowOf(context.getSystemService(CameraManager::class.java))
        listOf("0" to CameraCharacteristics.LENS_FACING_BACK, "1" to CameraCharacteristics.LENS_FACING_FRONT).forEach { (id, facing) ->
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
            shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, facing == CameraCharacteristics.LENS_FACING_BACK)
            shadowOf(characteristics).set(
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().apply { previewSizes.forEach { addOutputSize(it) } }.build()
            )
            cameras.addCamera(id, characteristics)
        }

        val video = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080)
        val audio = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1)
        listOf("stand-in.avc.encoder" to video, "stand-in.aac.encoder" to audio).forEach { (name, format) ->
            val capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setIsEncoder(true)
            if (format == video) {
                capabilities.setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatSurface))
                // The level is what bounds the sizes and rates the encoder takes.
                capabilities.setProfileLevels(arrayOf(CodecProfileLevel().apply {
                    profile = CodecProfileLevel.AVCProfileHigh
                    level = CodecProfileLevel.AVCLevel51
                }))
            }
            ShadowMediaCodecList.addCodec(
                MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(true).setCapabilities(capabilities.build()).build()
            )
        }
        // The encoders pass their input on as output, so what goes in comes out in order.
        val copy = ShadowMediaCodec.CodecConfig.Codec { input: ByteBuffer, output: ByteBuffer -> output.put(input) }
        // The app creates them by name, which is what Robolectric looks their buffer sizes up by.
        ShadowMediaCodec.addEncoder("stand-in.avc.encoder", ShadowMediaCodec.CodecConfig(1 shl 20, 1 shl 20, copy))
        ShadowMediaCodec.addEncoder("stand-in.aac.encoder", ShadowMediaCodec.CodecConfig(1 shl 14, 1 shl 14, copy))

        // The microphone hears a tone: a sawtooth of 16-bit mono samples at 44.1 kHz, which a
        // blocking read hands over no faster than they are heard.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            private var sample = 0
            private var heardUntilNanos = 0L

            private fun pace(bytes: Int, isBlocking: Boolean) {
                val now = System.nanoTime()
                heardUntilNanos = maxOf(heardUntilNanos, now) + bytes / 2 * 1_000_000_000L / 44_100
                if (isBlocking && heardUntilNanos > now) Thread.sleep((heardUntilNanos - now) / 1_000_000)
            }

            private fun next(): Int {
                sample = (sample + 300) and 0x7fff
                return sample
            }

            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                pace(sizeInBytes, isBlocking)
                for (i in 0 until sizeInBytes / 2) {
                    val value = next()
                    audioData[offsetInBytes + 2 * i] = (value and 0xff).toByte()
                    audioData[offsetInBytes + 2 * i + 1] = (value shr 8).toByte()
                }
                return sizeInBytes / 2 * 2
            }

            override fun readInDirectBuffer(buffer: ByteBuffer, sizeInBytes: Int, isBlocking: Boolean): Int {
                val count = minOf(sizeInBytes, buffer.remaining()) / 2
                pace(count * 2, isBlocking)
                repeat(count) { val value = next(); buffer.put((value and 0xff).toByte()).put((value shr 8).toByte()) }
                return count * 2
            }
        })
    }
}

/**
 * The codecs, with what Robolectric's lack. An encoder fed from an input surface: nothing draws
 * camera frames under Robolectric, so once started it queues H.264 access units itself at 30
 * frames a second (first the codec config, SPS and PPS in Annex B, then a key frame each second
 * between inter frames) through the codec's own input buffers, and ends with an end-of-stream
 * buffer after signalEndOfInputStream.
 */
@Implements(MediaCodec::class)
class DeviceMediaCodec : ShadowMediaCodec() {
    @RealObject private lateinit var codec: MediaCodec
    private var surfaceInput = false
    private val inputs = LinkedBlockingQueue<Int>()
    private var handler: Handler? = null
    private var frames = 0
    @Volatile private var endOfStream = false
    private var configSent = false
    private var inputEnded = false

    /** An input buffer comes cleared, as on a device; Robolectric hands it back as the last copy left it. */
    @Implementation
    override fun getBuffer(input: Boolean, index: Int): ByteBuffer? = super.getBuffer(input, index)?.also { if (input) it.clear() }

    @Implementation
    protected fun createInputSurface(): Surface {
        surfaceInput = true
        return Surface(SurfaceTexture(0))
    }

    @Implementation
    override fun native_start() {
        super.native_start()
        configSent = false
        inputEnded = false
        if (surfaceInput) {
            // Robolectric's codec hands out input buffer 0 at start; a buffer comes back once its output is released.
            inputs.clear()
            inputs.add(0)
            frames = 0
            endOfStream = false
            handler = Handler(Looper.myLooper()!!).apply { post(::encode) }
        }
    }

    @Implementation
    override fun releaseOutputBuffer(index: Int, render: Boolean) {
        super.releaseOutputBuffer(index, render)
        if (surfaceInput) inputs.put(index)
    }

    /**
     * The AAC encoder's first output is its AudioSpecificConfig (AAC LC with the configured rate
     * and channels), flagged as codec config, as a device's encoder puts it out before the audio.
     */
    @Implementation
    override fun native_queueInputBuffer(index: Int, offset: Int, size: Int, presentationTimeUs: Long, flags: Int) {
        // After end of stream a device's codec takes no more input until it starts again.
        if (inputEnded) return
        inputEnded = flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
        val format = inputFormat
        if (!configSent && format?.getString(MediaFormat.KEY_MIME) == MediaFormat.MIMETYPE_AUDIO_AAC) {
            configSent = true
            val rate = AAC_RATES.indexOf(format.getInteger(MediaFormat.KEY_SAMPLE_RATE))
            val channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
            val config = (2 shl 11) or (rate shl 7) or (channels shl 3)
            getBuffer(true, index)!!.put(byteArrayOf((config shr 8).toByte(), config.toByte()))
            return super.native_queueInputBuffer(index, 0, 2, presentationTimeUs, flags or MediaCodec.BUFFER_FLAG_CODEC_CONFIG)
        }
        if (inputEnded && !surfaceInput) {
            // A device's encoder takes a while to drain before its end of stream comes out, and the
            // microphone's last read arrives meanwhile.
            Handler(Looper.myLooper()!!).postDelayed({ super.native_queueInputBuffer(index, offset, size, presentationTimeUs, flags) }, 200)
            return
        }
        super.native_queueInputBuffer(index, offset, size, presentationTimeUs, flags)
    }

    @Implementation
    protected fun signalEndOfInputStream() {
        endOfStream = true
    }

    @Implementation
    protected fun native_stop() = halt()

    @Implementation
    protected fun native_release() = halt()

    private fun halt() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    private fun encode() {
        val index = inputs.poll()
        if (index != null) {
            val buffer = codec.getInputBuffer(index)!!
            val flags = when {
                endOfStream -> MediaCodec.BUFFER_FLAG_END_OF_STREAM
                frames == 0 -> MediaCodec.BUFFER_FLAG_CODEC_CONFIG
                frames % 30 == 1 -> MediaCodec.BUFFER_FLAG_KEY_FRAME
                else -> 0
            }
            when (flags) {
                MediaCodec.BUFFER_FLAG_CODEC_CONFIG ->
                    buffer.put(START_CODE).put(byteArrayOf(0x67, 100, 0, 51, 0xac.toByte(), 0x2b)).put(START_CODE).put(byteArrayOf(0x68, 0xee.toByte(), 0x3c, 0x80.toByte()))
                MediaCodec.BUFFER_FLAG_END_OF_STREAM -> Unit
                // A slice whose bytes carry the frame number: an IDR slice for key frames.
                else -> buffer.put(START_CODE).put(if (flags == 0) 0x41 else 0x65).put(ByteArray(200) { (frames + it).toByte() })
            }
            // Frames carry the monotonic clock's time, as camera frames and the microphone's reads do.
            val presentationTimeUs = System.nanoTime() / 1000
            codec.queueInputBuffer(index, 0, buffer.position(), presentationTimeUs, flags)
            frames++
            if (endOfStream) return halt()
        }
        handler?.postDelayed(::encode, if (index == null) 5L else 1000L / 30)
    }

    private companion object {
        val START_CODE = byteArrayOf(0, 0, 0, 1)
        val AAC_RATES = listOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350)
    }
}

/** A TextureView whose SurfaceTexture is there at once, as on a device once the view is shown. */
@Implements(TextureView::class)
class DeviceTextureView : ShadowTextureView() {
    private val texture by lazy { SurfaceTexture(0) }

    @Implementation
    protected fun isAvailable() = true

    @Implementation
    protected fun getSurfaceTexture(): SurfaceTexture = texture
}

/** The camera's capture session, keeping the repeating request the app set last. */
@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
class DeviceCaptureSession : ShadowCameraCaptureSessionImpl() {
    @Implementation
    override fun setRepeatingRequest(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
        repeatingRequest = request
        return super.setRepeatingRequest(request, callback, handler)
    }

    companion object {
        @Volatile var repeatingRequest: CaptureRequest? = null
    }
}
