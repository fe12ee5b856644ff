/*
 * Pairs a time-stamped frame with an integer status, printed as (frame, status).
 */
package com.ibm.android.broadcaster.audiosource.android

import com.ibm.cloudvideo.android.rtmpc.TimeStampedFrame

data class FrameAndStatus(val frame: TimeStampedFrame, val status: Int) {
    override fun toString(): String = "($frame, $status)"
}
