/*
 * Camera2ErrorListener implementation that ignores every reported error.
 */
package com.ibm.android.broadcaster.videosource.camera2

class NoOpCamera2ErrorListener : Camera2ErrorListener {

    override fun onError(error: Camera2Error) {
        // do nothing
    }
}
