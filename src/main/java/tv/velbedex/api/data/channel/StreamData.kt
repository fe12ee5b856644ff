/*
 * Five-string Serializable record; every field is a String, so serialization needs nothing extra.
 */
package tv.velbedex.api.data.channel

import java.io.Serializable

data class StreamData(
    val apiBaseUrl: String,
    val apiKey: String,
    val channelId: String,
    val channelType: String,
    val team: String
) : Serializable
