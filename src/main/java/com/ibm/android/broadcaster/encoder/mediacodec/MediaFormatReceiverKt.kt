/*
 * Shared top-level instance of the receiver that ignores every MediaFormat it gets.
 */
package com.ibm.android.broadcaster.encoder.mediacodec

val noOpMediaFormatReceiver = NoOpMediaFormatReceiver()
