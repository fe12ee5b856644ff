/*
 * Camera2Listener implementation whose open and close callbacks ignore the camera id and do
 * nothing.
 */
package com.ibm.android.broadcaster.videosource.camera2

class NoOpCamera2Listener : Camera2Listener {

    override fun onCameraOpened(cameraId: String) {
        // do nothing
    }

    override fun onCameraClosed(cameraId: String) {
        // do nothing
    }
}
