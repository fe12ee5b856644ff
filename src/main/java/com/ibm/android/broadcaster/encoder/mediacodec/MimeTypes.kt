/*
 * MIME strings for AAC audio and H.264 video that encoder lookups match against.
 */
package com.ibm.android.broadcaster.encoder.mediacodec

object MimeTypes {
    const val AUDIO_AAC = "audio/mp4a-latm"
    const val VIDEO_H264 = "video/avc"
}
