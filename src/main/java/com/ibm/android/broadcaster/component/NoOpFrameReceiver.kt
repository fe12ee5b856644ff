/*
 * Frame receiver whose onFrame discards every frame without doing anything.
 */
package com.ibm.android.broadcaster.component

import com.ibm.cloudvideo.android.rtmpc.TimeStampedFrame

internal class NoOpFrameReceiver : FrameReceiver {

    override fun onFrame(frame: TimeStampedFrame) {
    }
}
