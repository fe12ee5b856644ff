/*
 * Events for the encoder's states: commands to prepare, start, stop and release, and codec
 * outcomes.
 */
package com.ibm.android.broadcaster.encoder.mediacodec

sealed class EncoderEvent {
    object PrepareEncoder : EncoderEvent()
    object StartEncoder : EncoderEvent()
    object EncoderStarted : EncoderEvent()
    object StartingFailure : EncoderEvent()
    object StopEncoder : EncoderEvent()
    object EOSReceived : EncoderEvent()
    object ReleaseEncoder : EncoderEvent()
}
