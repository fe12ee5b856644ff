/*
 * One public chat message from the backend, with its author and date.
 */
package tv.velbedex.android.chat2.api.message

data class Message(
        val id: String,
        val text: String,
        val user: User,
        val date: Long
) : InboundMessage
