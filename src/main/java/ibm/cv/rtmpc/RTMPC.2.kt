package ibm.cv.rtmpc

import java.nio.ByteBuffer
import unsigned.toUByte

/*Utility functions for RTMP*/
val marker = ByteArray(4) { if (it < 3) 0x00 else 0x01 }

/**
 * RTMP Publish Message uses AVC Video Data, whose data structure requires
 * a FLV Tag Body, whose first few bytes consist of an extra AVCC header, @see ISO/IEC 14496-15
 * Therefore we need to first transform the h264 config bytes, of NAL markers like: 0x00 0x00 0x00 0x01,
 * which is the AnnexB format, to AVCC like format, which does not have the NAL markers.
 * Read Annex B NAL, and transfer it into the AVCC format.
 */
internal fun annexBConfigToAVCC(input: ByteArray): ByteArray {
    val inp = ByteBuffer.wrap(input)
    // Two 4-byte markers are dropped and 11 header bytes are added: six fixed bytes, two 2-byte
    // lengths and the PPS count. A 30-byte input yields 33 bytes.
    val avcc = ByteArray(input.size - marker.size * 2 + 11)
    val out = ByteBuffer.wrap(avcc)

    // returns the position of the next marker, leaving the buffer positioned on it
    fun ByteBuffer.find(): Int {
        val b = ByteArray(4) // the marker is always 4 bytes long
        for (i in position() until limit()) {
            val p = position()
            get(b)
            if (marker.contentEquals(b)) {
                position(p)
                return p
            } else {
                position(i)
            }
        }
        return -1
    }

    fun ByteBuffer.skip() {
        //just skip the 4 bytes of the marker.
        get(ByteArray(4))
    }

    // Expects marker, SPS, marker, PPS. Everything after the second marker is taken as the PPS.
    inp.find()
    inp.skip()
    val firstCopyStartPosition = inp.position()
    val firstCopyEndPosition = inp.find()
    inp.skip()
    val secondCopyStartPosition = inp.position()

    // SPS
    val length1 = firstCopyEndPosition - firstCopyStartPosition
    val sps = ByteArray(length1)
    inp.position(firstCopyStartPosition)
    inp.get(sps)

    // PPS
    val length2 = inp.limit() - secondCopyStartPosition
    val pps = ByteArray(length2)
    inp.position(secondCopyStartPosition)
    inp.get(pps)

    out.put(1) //Version
    // sps[0] is the NAL header, so profile, compatibility and level sit at indexes 1 to 3.
    out.put(sps[1]) //profile
    out.put(sps[2]) //compatibility
    out.put(sps[3]) //level
    // 0xff declares 4-byte NAL length fields and 0xe1 declares exactly one SPS.
    out.put(0xff.toUByte())
    out.put(0xe1.toUByte())
    out.putShort(length1.toShort())
    out.put(sps)
    out.put(1)
    out.putShort(length2.toShort())
    out.put(pps)

    return avcc
}


fun createRTMPIngestClient(
    appId: Int,
    appVersion: Int = 1,
    description: String,
    uuid: String
): RTMPIngestClient {
    return RTMPC(appId, appVersion, description, uuid)
}


/**
 * True only when every bit of flag is set, so a zero flag is always true.
 */
fun Int.hasFlag(flag: Int) = this.and(flag) == flag
