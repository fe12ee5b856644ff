/*
 * Camera operations that the state machine's states invoke, from opening and capturing to storing
 * settings.
 */
package com.ibm.android.broadcaster.videosource.camera2

interface CameraActions {

    fun openCamera()

    fun closeCamera()

    fun startPreview()

    fun startRecording()

    fun applySettings()

    fun storeSettings(cameraSettings: (Camera2Settings) -> (Unit))

    fun stopCapturing()
}
