/*
 * Inbound backend message that carries only the affected room name.
 */
package tv.velbedex.android.chat2.api.message

data class MessagesClear(
        val room: String
) : InboundMessage
