package com.ibm.android.broadcaster.encoder.mediacodec

import android.media.MediaCodecList
import android.util.Size

object MediaCodecUtil {

    /**
     * The device's encoders for the MIME type, in the platform's order.
     */
    fun getEncoderInfos(mimeType: String): List<MediaCodecInfo> =
        MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
            .filter { info -> info.isEncoder && info.supportedTypes.any { it.equals(mimeType, ignoreCase = true) } }
            .map { MediaCodecInfo(it, mimeType) }

    /**
     * The sizes among the candidates that an H.264 encoder of the device can encode.
     */
    fun getSupportedResolutions(candidates: List<Size>): List<Size> {
        val encoders = getEncoderInfos(MimeTypes.VIDEO_H264)
        return candidates.filter { size ->
            encoders.any { it.isVideoSizeAndRateSupportedV21(size.width, size.height, 30.0) }
        }
    }
}
