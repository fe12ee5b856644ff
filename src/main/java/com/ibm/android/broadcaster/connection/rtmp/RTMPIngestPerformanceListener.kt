/*
 * Receives the ingest client's audio and video queue statistics. The companion's no-op instance is
 * the default when no listener is supplied.
 */
package com.ibm.android.broadcaster.connection.rtmp

import ibm.cv.rtmpc.RTMPIngestClient

internal interface RTMPIngestPerformanceListener {
    /**
     * The values arrive unchanged from the client's buffer-stat callback.
     */
    fun onAVBufferStat(rtmpc: RTMPIngestClient, audioBytesQueued: Long, videoBytesQueued: Long, bandwidth: Long, queueWasEmpty: Boolean)

    companion object {
        val noOpRTMPIngestPerformanceListener: RTMPIngestPerformanceListener = object : RTMPIngestPerformanceListener {
                override fun onAVBufferStat(rtmpc: RTMPIngestClient, audioBytesQueued: Long, videoBytesQueued: Long, bandwidth: Long, queueWasEmpty: Boolean) {
                }

            }
    }
}
