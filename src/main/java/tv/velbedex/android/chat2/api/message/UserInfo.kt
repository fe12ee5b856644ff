/*
 * Describes one user as an inbound message, requiring the guest, secure and moderator flags that
 * User leaves nullable.
 */
package tv.velbedex.android.chat2.api.message

data class UserInfo(
        val userId: String,
        val nick: String,
        val isGuest: Boolean,
        val isSecure: Boolean,
        val isModerator: Boolean
) : InboundMessage
