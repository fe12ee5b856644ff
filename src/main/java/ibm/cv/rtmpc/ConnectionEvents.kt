/*
 * Reports success, or an error event with its reject reason, for an RTMPIngestClient.
 */
package ibm.cv.rtmpc

interface ConnectionEvents {
    fun onError(rtmpc: RTMPIngestClient, event: RTMPEvent, reason: RTMPRejectReason)
    fun onSuccess(rtmpc: RTMPIngestClient)
}
