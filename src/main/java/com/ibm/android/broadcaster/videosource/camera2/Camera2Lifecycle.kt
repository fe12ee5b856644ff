/*
 * States of the camera source: stopped, showing a preview, or recording.
 */
package com.ibm.android.broadcaster.videosource.camera2

enum class Camera2Lifecycle {
    Stopped,
    Previewing,
    Recording
}
