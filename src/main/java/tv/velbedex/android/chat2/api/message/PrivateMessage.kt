/*
 * Inbound private message, the type ChatListener.onPrivateMessage receives, with its sender.
 */
package tv.velbedex.android.chat2.api.message

data class PrivateMessage(
        val id: String,
        val text: String,
        val from: User,
        val date: Long
) : InboundMessage
