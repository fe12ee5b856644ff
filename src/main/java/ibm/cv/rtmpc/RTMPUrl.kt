/*
 * Parses an RTMP ingest URL into server, port, application and channel, and fills in an
 * application path and a random stream name.
 */
package ibm.cv.rtmpc

import java.util.Random
import kotlin.math.abs

/**
 * The stream prefix is abs(nextLong % 9000) + 1000, so it is always a four-digit number from 1000
 * to 9999, giving a stream name such as "broadcaster/live4821".
 */
data class RTMPUrl(
    val serverName: String,
    val port: Int,
    val application: String,
    val channelId: String,
    val applicationName: String = "$application/$channelId",
    val streamNamePrefix: String = (abs(Random(System.nanoTime())
        .nextLong() % 9000) + 1000).toString(),
    val streamName: String = "broadcaster/live$streamNamePrefix"
) {
    companion object {
        const val RTMP_BASE_PORT = 1935
        const val RTMP_TLS_PORT = 443

        fun fromURL(rtmpURL: String): RTMPUrl {
            val protocol = when {
                rtmpURL.startsWith("rtmp://") -> "rtmp://"
                rtmpURL.startsWith("rtmps://") -> "tls://"
                else -> "tls://"
            }
            val (serverName, application, channelId) = rtmpURL.substringAfter("://").split("/")
            val port = if (rtmpURL.startsWith("rtmps://")) RTMP_TLS_PORT else RTMP_BASE_PORT
            return RTMPUrl(serverName, port, application, channelId)
        }
    }
}
