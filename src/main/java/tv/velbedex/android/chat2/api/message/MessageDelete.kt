/*
 * Inbound backend message that names one message only by its id.
 */
package tv.velbedex.android.chat2.api.message

data class MessageDelete(
        val msgId: String
) : InboundMessage
