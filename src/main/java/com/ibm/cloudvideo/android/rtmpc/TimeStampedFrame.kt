/*
 * Holds one media frame's bytes with its type, flags and a timestamp kept in its own time unit.
 * Construction rejects a negative timestamp unless the frame array is empty; getTimestamp converts
 * on read, and withTimeStamp copies the frame with a new time.
 */
package com.ibm.cloudvideo.android.rtmpc

import java.util.concurrent.TimeUnit

data class TimeStampedFrame(
        val type: FrameType,
        val frame: ByteArray,
        val offset: Int,
        val size: Int,
        val flags: Int,
        private val timestamp: Long,
        private val timeUnit: TimeUnit
) {

    init {
        check(
            timestamp >= 0 || timestamp < 0 && frame.isEmpty(),
            {
                "timestamp must be greater or equals with 0 or if smaller than 0 frame must by empty\n" +
                        "details => type: $type | flags: $flags | ts: $timestamp | frame size: ${frame.size}"
            }
        )
    }

    /**
     * Needed because a data class compares ByteArray by reference; units are compared as well, so
     * 1000 ms and 1 s are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TimeStampedFrame

        if (type != other.type) return false
        // compare the frame bytes by content, not by reference
        if (!frame.contentEquals(other.frame)) return false
        if (offset != other.offset) return false
        if (size != other.size) return false
        if (flags != other.flags) return false
        if (timestamp != other.timestamp) return false
        return timeUnit == other.timeUnit
    }

    /**
     * Uses contentHashCode so equal frames hash equally.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + frame.contentHashCode()
        result = 31 * result + offset
        result = 31 * result + size
        result = 31 * result + flags
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + timeUnit.hashCode()
        return result
    }

    enum class FrameType {
        RAW_AUDIO, RAW_VIDEO, AAC, H264
    }

    /**
     * TimeUnit.convert truncates, so 1,500 µs read in milliseconds gives 1.
     */
    fun getTimestamp(targetTimeUnit: TimeUnit): Long {
        return targetTimeUnit.convert(timestamp, timeUnit)
    }

    /**
     * Each flag is its own bit, so they combine with or: KEY_FRAME or CODEC_CONFIG is 3.
     */
    object Flag {
        const val KEY_FRAME = 1
        const val CODEC_CONFIG = 2
        const val END_OF_STREAM = 4
        const val PARTIAL_FRAME = 8
    }

    /**
     * The copy shares the same frame array.
     */
    fun withTimeStamp(timestamp: Long, timeUnit: TimeUnit): TimeStampedFrame {
        return copy(timestamp = timestamp, timeUnit = timeUnit)
    }

}
