package ibm.cv.rtmpc

/**
 * The AAC packet type of an RTMP audio message; the ordinal is the byte on the wire.
 */
enum class AACPacketType {
    AACSequenceHeader,
    AACRaw
}
