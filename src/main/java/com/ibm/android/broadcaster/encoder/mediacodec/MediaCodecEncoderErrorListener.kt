package com.ibm.android.broadcaster.encoder.mediacodec

/**
 * Listener for errors being fired from [MediaCodecEncoder]
 */
interface MediaCodecEncoderErrorListener {

    /**
     * Triggers when a codec error occurred
     *
     * @param encoderName Name of the encoder the error occurred on.
     * @param msg Error message describing the error.
     */
    fun onCodecError(encoderName: String, msg: String)

    /**
     * Triggers when an encoder configuration error occurred
     *
     * @param encoderName The encoder name the configuration error occurred on.
     * @param msg Error message describing the error.
     */
    fun onEncoderConfigurationError(encoderName: String, msg: String)

    /**
     * Triggers when an invalid state error occurred.
     *
     * @param encoderName The encoder name the invalid state error occurred on.
     * @param msg Error message describing the error.
     */
    fun onEncoderStateError(encoderName: String, msg: String)

    /**
     * Default listener that silently drops every error. It is one shared instance, usable wherever
     * reporting is not wanted.
     */
    companion object {
        val noOpErrorListener = object : MediaCodecEncoderErrorListener {
            override fun onCodecError(encoderName: String, msg: String) {
                // no op
            }

            override fun onEncoderConfigurationError(encoderName: String, msg: String) {
                // no op
            }

            override fun onEncoderStateError(encoderName: String, msg: String) {
                // no op
            }
        }
    }

}
