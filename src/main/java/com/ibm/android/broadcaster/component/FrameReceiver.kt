/*
 * Callback for timestamped frames, with a shared receiver that ignores them.
 */
package com.ibm.android.broadcaster.component

import com.ibm.cloudvideo.android.rtmpc.TimeStampedFrame

internal val noOpFrameReceiver = NoOpFrameReceiver()

interface FrameReceiver {
    fun onFrame(frame: TimeStampedFrame)
}
