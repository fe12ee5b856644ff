package com.ibm.android.broadcaster.encoder.mediacodec

/**
 * What the encoder's states ask of the codec.
 */
interface EncoderActions {
    fun prepare()
    fun release()
    fun startEncoder()
    fun stopEncoder()
    fun startExecuting()
    fun signalEndOfStream()
}
