/*
 * Holds the serializable connection settings for one chat channel.
 */
package tv.velbedex.android.chat.stream.api

import java.io.Serializable

data class StreamChatConfig(
    val userId: String,
    val userToken: String,
    val apiKey: String,
    val channelId: String,
    val channelType: String,
    /** The chat service's base URL, from the channel's stream_data. */
    val apiBaseUrl: String
) : Serializable {

    /**
     * Joins type and id with a colon; for example, type messaging and id abc give messaging:abc.
     */
    fun formattedChannelId() = "$channelType:$channelId"

    /**
     * Shows the token and API key as stars and leaves apiBaseUrl out.
     */
    override fun toString(): String {
        return "StreamChatConfig(userId='$userId', userToken='*****', apiKey='*****', channelId='$channelId', channelType='$channelType')"
    }
}
