/*
 * Callback contract through which a MediaFormat is handed to a receiver.
 */
package com.ibm.android.broadcaster.encoder.mediacodec

import android.media.MediaFormat

interface MediaFormatReceiver {
    fun onMediaFormat(mediaFormat: MediaFormat)
}
