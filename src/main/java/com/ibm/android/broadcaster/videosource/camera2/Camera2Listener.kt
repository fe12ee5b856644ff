/*
 * Callbacks that report, by camera id, when a camera has opened or closed.
 */
package com.ibm.android.broadcaster.videosource.camera2

interface Camera2Listener {

    fun onCameraOpened(cameraId: String)

    fun onCameraClosed(cameraId: String)
}
