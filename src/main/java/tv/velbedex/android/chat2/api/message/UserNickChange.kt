/*
 * Pairs a user's id with a nick as an inbound message.
 */
package tv.velbedex.android.chat2.api.message

data class UserNickChange(
        val userId: String,
        val nick: String
) : InboundMessage
