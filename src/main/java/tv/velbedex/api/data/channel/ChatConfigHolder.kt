/*
 * Wraps one ChatConfig under the property chat, keeping it Serializable.
 */
package tv.velbedex.api.data.channel

import java.io.Serializable

data class ChatConfigHolder(val chat: ChatConfig) : Serializable
