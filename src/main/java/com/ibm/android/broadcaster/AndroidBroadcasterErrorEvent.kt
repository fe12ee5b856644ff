/*
 * Models broadcaster failures as a sealed hierarchy, so a when over an event can be exhaustive.
 * Data classes carry failure details, and the objects mark failures that have none.
 */
package com.ibm.android.broadcaster

import com.ibm.android.broadcaster.videosource.camera2.Camera2Error

/**
 * No subclass here passes or overrides isTransitive, so every event shown reports false.
 */
sealed class AndroidBroadcasterErrorEvent(open val isTransitive: Boolean = false) {
    data class AudioRecorderInitializationError(val message: String) : AndroidBroadcasterErrorEvent()
    object AudioRecorderFailure : AndroidBroadcasterErrorEvent()
    data class CameraError(val error: Camera2Error) : AndroidBroadcasterErrorEvent()
    data class CodecError(val codecName: String, val message: String) : AndroidBroadcasterErrorEvent()
    data class EncoderError(val encoderName: String, val message: String) : AndroidBroadcasterErrorEvent()
    object ConnectionError : AndroidBroadcasterErrorEvent()
    object BroadcastOverride : AndroidBroadcasterErrorEvent()
    data class RTMPRejectError(val rejectReason: String) : AndroidBroadcasterErrorEvent()
    /**
     * Both errorBody and throwable are nullable, so a loader failure may arrive with either one,
     * both or neither.
     */
    data class IngestSettingsLoaderError(
        val errorCode: Int,
        val errorBody: String?,
        val throwable: Throwable?
    ) : AndroidBroadcasterErrorEvent()
}
