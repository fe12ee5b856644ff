package com.ibm.android.broadcaster.audiosource.android

/**
 * What the audio source's states ask of the recorder.
 */
interface AudioSourceActions {
    fun initializeRecorder()
    fun releaseRecorder()
    fun startRecording()
    fun stopRecording()
    fun setMute(value: Boolean)
}
