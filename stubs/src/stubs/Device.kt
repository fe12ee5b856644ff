// Stand-in for the device: a back and a front camera, an H.264 and an AAC encoder and a
// microphone, given to the app through Robolectric's shadows for the start command and the tests.
package stubs

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import android.util.Size
import java.nio.ByteBuffer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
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
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, ShadowMediaCodec.CodecConfig(1 shl 20, 1 shl 20, copy))
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, ShadowMediaCodec.CodecConfig(1 shl 14, 1 shl 14, copy))

        // The microphone hears a tone: a sawtooth of 16-bit samples.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            private var sample = 0

            private fun next(): Int {
                sample = (sample + 300) and 0x7fff
                return sample
            }

            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                for (i in 0 until sizeInBytes / 2) {
                    val value = next()
                    audioData[offsetInBytes + 2 * i] = (value and 0xff).toByte()
                    audioData[offsetInBytes + 2 * i + 1] = (value shr 8).toByte()
                }
                return sizeInBytes / 2 * 2
            }

            override fun readInDirectBuffer(buffer: ByteBuffer, sizeInBytes: Int, isBlocking: Boolean): Int {
                val count = minOf(sizeInBytes, buffer.remaining()) / 2
                repeat(count) { val value = next(); buffer.put((value and 0xff).toByte()).put((value shr 8).toByte()) }
                return count * 2
            }
        })
    }
}
