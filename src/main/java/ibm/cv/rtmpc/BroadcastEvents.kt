/*
 * Callbacks an RTMPIngestClient raises during a broadcast: published, audio/video queue and
 * bandwidth statistics, stopped, sleeping and removed.
 */
package ibm.cv.rtmpc

interface BroadcastEvents {
    fun onPublished(rtmpc: RTMPIngestClient)

    fun onAVBufferStat(
        rtmpc: RTMPIngestClient,
        audioBytesQueued: Long,
        videoBytesQueued: Long,
        bandwidth: Long,
        queueWasEmpty: Boolean
    )

    fun onStopped(rtmpc: RTMPIngestClient)

    fun onSleep(rtmpc: RTMPIngestClient)

    fun onRemoved(rtmpc: RTMPIngestClient)
}
