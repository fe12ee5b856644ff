/*
 * Default codec selector that returns the first list entry; an empty list throws.
 */
package com.ibm.android.broadcaster.encoder.mediacodec

val firstCodecSelector: (List<MediaCodecInfo>) -> MediaCodecInfo =
    { mediaCodecList: List<MediaCodecInfo> -> mediaCodecList.first() }
