package com.ibm.android.broadcaster.encoder.mediacodec

/**
 * One encoder of the device for one MIME type, with the checks the encoders choose by.
 */
class MediaCodecInfo(private val codecInfo: android.media.MediaCodecInfo, private val mimeType: String) {

    val name: String get() = codecInfo.name

    private val capabilities get() = codecInfo.getCapabilitiesForType(mimeType)

    fun isAudioSampleRateSupportedV21(sampleRate: Int): Boolean =
        capabilities.audioCapabilities?.isSampleRateSupported(sampleRate) ?: false

    fun isVideoSizeAndRateSupportedV21(width: Int, height: Int, frameRate: Double): Boolean =
        capabilities.videoCapabilities?.areSizeAndRateSupported(width, height, frameRate) ?: false
}
