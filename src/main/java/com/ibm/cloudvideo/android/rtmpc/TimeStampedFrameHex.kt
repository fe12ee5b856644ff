/*
 * Formats a byte list as lowercase hex, each byte as "0x" and two digits plus a space; -1 becomes
 * "0xff ".
 */
@file:JvmName("TimeStampedFrameKt")

package com.ibm.cloudvideo.android.rtmpc

private const val HEXES = "0123456789abcdef"

fun List<Byte>.toHex(): String {
    val hex = StringBuilder(size * 5)
    forEach { byte ->
        hex.append("0x").append(HEXES[(byte.toInt() and 0xF0) shr 4])
                .append(HEXES[byte.toInt() and 0x0F]).append(' ')
    }
    return hex.toString()
}
