package com.ibm.android.broadcaster.videosource.camera2

sealed class Camera2Error {
    /** The camera could not be opened or used. */
    object CameraAccessError : Camera2Error()

    /** A capture session could not be configured with the surfaces. */
    object CameraConfigurationError : Camera2Error()

    object CameraDisconnected : Camera2Error()

    /** The device offers no camera through the camera2 API. */
    object Camera2ApiNotSupported : Camera2Error()
}
