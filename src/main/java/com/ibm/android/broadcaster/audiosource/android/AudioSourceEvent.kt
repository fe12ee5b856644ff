/*
 * Events driving the audio source state machine: recorder commands, recorder ready or failure
 * reports, and mute changes carrying the new flag.
 */
package com.ibm.android.broadcaster.audiosource.android

sealed class AudioSourceEvent {
    object ConfigureRecorder : AudioSourceEvent()
    object StartRecorder : AudioSourceEvent()
    object StopRecorder : AudioSourceEvent()
    object ReleaseRecorder : AudioSourceEvent()
    object RecorderReady : AudioSourceEvent()
    object RecorderFailure : AudioSourceEvent()
    data class MuteChange(val muted: Boolean) : AudioSourceEvent()
}
