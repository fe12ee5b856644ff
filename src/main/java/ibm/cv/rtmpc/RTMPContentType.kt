package ibm.cv.rtmpc

/**
 * a client directly requests data by content type.
 */
enum class RTMPContentType(val type: Int) {
    /**
     * Set chunk size
     */
    RTMPChunkSizePacketType(1),

    /**
     * Send every X bytes received from the client.
     */
    RTMPBytesReadPacketType(3),

    /**
     * The client or the server sends the message to notify
     * the peer about the user control events.
     */
    RTMPControlPacketType(4),

    /**
     * Send every X bytes read by the client
     */
    RTMPWindowSizePacketType(5),

    /**
     * Limits the output bandwidth of the peer
     */
    RTMPPeerBandwidthPacketType(6),

    /**
     * A message with type ID = 8 is an audio message. The receiver SHOULD
     * attempt to render the received data. It is recommended that audio messages
     * use the same message stream ID, so that whenever needed, all audio
     * messages can be discarded by sending the delete stream message
     */
    RTMPAudioDataPacketType(8),
    /**
     * A message with type ID = 9 is a video message. The receiver SHOULD
     * attempt to render the received data.
     */
    RTMPVideoDataPacketType(9),

    /**
     * Metadata
     */
    RTMPNotifyPacketType(18),
    /**
     * This is used to pass shared object messages, which
     * are applicable for Flash Player client. Stream
     * ID = 19.
     */
    RTMPSharedObjectPacketType(19),

    /**
     * rtmp invoke command, latest rtmp supports AMF3 as well.
     */
    RTMPInvokePacketType(20),

    /**
     * Flash metadata is used to transmit metadata, audio/video data, etc. FLV-formatted packaging is used for the RTMP message type definition. Stream ID =
     * 22 is used when sending FLV messages.
     */
    RTMPFLVTagPacketType(22);

    /**
     * Maps a received numeric message type back to its constant.
     */
    companion object {
        /**
         * Built once from values(). Ids must stay unique, since associateBy keeps only the last
         * constant for a repeated id.
         */
        private val BY_TYPE: Map<Int, RTMPContentType> = values().associateBy { it.type }

        /**
         * Throws IllegalKeyException for ids with no constant, such as 2, 7, 10 to 17 and 21,
         * instead of returning null.
         */
        @Throws(IllegalKeyException::class)
        fun of(fromType: Int) = BY_TYPE[fromType] ?: throw IllegalKeyException(fromType)
    }

}
