/*
 * Events fed to the camera state machine. Singleton objects stand for requests and camera
 * callbacks. Data classes carry a surface availability flag or a settings mutation.
 */
package com.ibm.android.broadcaster.videosource.camera2

sealed class Camera2Event {

    object OpenCamera : Camera2Event()

    object StartPreview : Camera2Event()

    object StartRecording : Camera2Event()

    object CaptureStarted : Camera2Event()

    object CameraOpened : Camera2Event()

    object CloseCamera : Camera2Event()

    data class PreviewSurfaceChanged(val previewSurfaceAvailable: Boolean) : Camera2Event()

    data class EncoderSurfaceChanged(val encoderSurfaceAvailable: Boolean) : Camera2Event()

    /**
     * The lambda has the same type that CameraActions.storeSettings accepts, and it mutates a
     * Camera2Settings.
     */
    data class ApplySettings(val cameraSettings: (Camera2Settings) -> (Unit)) : Camera2Event()
}
