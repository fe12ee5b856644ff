/*
 * Holds one chat user as an inbound message, where only userId and nick are required and every
 * other field defaults to null when not given.
 */
package tv.velbedex.android.chat2.api.message

data class User(
        val userId: String,
        val nick: String,
        val isModerator: Boolean? = null,
        val isGuest: Boolean? = null,
        val isSecure: Boolean? = null,
        val lastSeenTimeStamp: Long? = null,
        val image: String? = null,
        val ip: String? = null
) : InboundMessage
