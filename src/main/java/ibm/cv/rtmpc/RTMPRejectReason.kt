package ibm.cv.rtmpc

/**
 * Why the ingest refused or dropped the connection; the native code sends the ordinal.
 */
enum class RTMPRejectReason {
    NoReason,
    ConnectRejected,
    PublishBadName,
    PublishRejected,
    ConnectionLost
}
