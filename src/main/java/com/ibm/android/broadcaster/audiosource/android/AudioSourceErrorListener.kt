package com.ibm.android.broadcaster.audiosource.android

/**
 * Callback interface for errors emitted by an audio source.
 */
interface AudioSourceErrorListener {

    fun onRecorderFailure()

    fun onRecorderConfigurationError(message: String)

    companion object {
        // Shared listener that ignores both callbacks, for callers that do not need error reports.
        val noOpAudioSourceErrorListener = object : AudioSourceErrorListener {
            override fun onRecorderFailure() {
                // no-op
            }

            override fun onRecorderConfigurationError(message: String) {
                // no-op
            }
        }
    }
}
