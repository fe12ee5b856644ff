package ibm.cv.rtmpc

/**
 * The connection outcomes rtmp_c reports; the native code sends the ordinal.
 */
enum class RTMPEvent {
    RTMPConnectionSuccess,
    RTMPConnectionError,
    RTMPConnectionRejected,
    RTMPCommunicationError
}
