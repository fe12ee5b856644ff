/*
 * Bundles stream data with its chat user into one Serializable value.
 */
package tv.velbedex.api.data.channel

import java.io.Serializable

data class ChatConfig(val streamData: StreamData, val user: ChatUser) : Serializable
