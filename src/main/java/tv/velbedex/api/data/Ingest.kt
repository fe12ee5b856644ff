/*
 * Streaming ingest details: channel and streaming keys plus an RTMP address, and an RTMPS address
 * that may be null.
 */
package tv.velbedex.api.data

import java.io.Serializable

data class Ingest(
    val channelKey: String,
    val streamingKey: String,
    val rtmpUrl: String,
    val rtmpsUrl: String?
) : Serializable
