package com.ibm.android.broadcaster.connection.rtmp

import ibm.cv.rtmpc.RTMPRejectReason

/**
 * implementation must notify in a mainLooper Thread. this is not to be
 * confused with invoking the listener in the mainLooper Thread. for example, if
 * you do a network call on a separate thread and receive a network error, you
 * can handle this from that thread as long as you direct message the listener
 * through a mainLooper Thread.
 */
internal interface RTMPIngestErrorListener {
    /**
     * subclass of connectivity error. indicates the TCP/IP connection was
     * rejected/unavailable
     */
    fun onConnectionError(reason: RTMPRejectReason)

    /**
     * The protocol could not be established but a rejection was sent
     */
    fun onRTMPRejectError(reason: RTMPRejectReason)

    /**
     * The broadcast stopped
     */
    fun onBroadcastOverride()

    /**
     * Default for RTMPIngest when no listener is given; every event is ignored. RTMPIngest posts
     * these calls through its callback Handler.
     */
    companion object {
        val noOpRTMPIngestErrorListener: RTMPIngestErrorListener = object : RTMPIngestErrorListener {

                override fun onConnectionError(reason: RTMPRejectReason) {

                }

                override fun onRTMPRejectError(reason: RTMPRejectReason) {

                }

                override fun onBroadcastOverride() {

                }
            }
    }
}
