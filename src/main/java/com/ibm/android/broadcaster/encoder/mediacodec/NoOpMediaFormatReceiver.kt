/*
 * Implements MediaFormatReceiver by discarding each format it is given.
 */
package com.ibm.android.broadcaster.encoder.mediacodec

import android.media.MediaFormat

class NoOpMediaFormatReceiver : MediaFormatReceiver {
    override fun onMediaFormat(mediaFormat: MediaFormat) {
        // no op
    }
}
