package broadcaster.app.chat.logic

import java.io.Serializable
import tv.velbedex.android.chat2.api.message.User

/**
 * Chat user.
 *
 * @property userId User ID.
 * @property nick User nick.
 * @property isGuest Guest user if true.
 * @property isSecure Secure user if true.
 * @property isModerator Moderator user if true.
 * @property lastSeenTimeStamp Last seen timestamp.
 * @property image User profile image.
 * @property ip User IP.
 * @property isConnected Connected state if true.
 * @property isBanned Banned state if true.
 */
data class ChatUser (
    val userId: String,
    val nick: String,
    val isGuest: Boolean? = null,
    val isSecure: Boolean? = null,
    val isModerator: Boolean? = null,
    val lastSeenTimeStamp: Long? = null,
    val image: String? = null,
    val ip : String? = null,
    val isConnected : Boolean = true,
    val isBanned : Boolean? = null
) : Serializable {

    /**
     * Falls back to userId only when nick is empty, e.g. nick "" and userId "42" gives "42"; a
     * nick of spaces is still returned.
     */
    fun nickOrUserId() : String {
        return if (nick.isNotEmpty()) nick else userId
    }

    /**
     * Update chat user with the incoming user's property values, keeping current values where the incoming ones are missing.
     */
    fun update(incomingUser: User, isConnected: Boolean = true, isBanned: Boolean? = null) : ChatUser {
        // userId and nick always come from the incoming user, while other fields keep the current
        // value when the incoming one is null. isConnected is always replaced, so the default
        // marks the user connected; a null isBanned keeps the current ban state.
        return this.copy(
            userId = incomingUser.userId,
            nick = incomingUser.nick,
            isGuest = incomingUser.isGuest ?: this.isGuest,
            isSecure = incomingUser.isSecure ?: this.isSecure,
            isModerator = incomingUser.isModerator ?: this.isModerator,
            lastSeenTimeStamp = incomingUser.lastSeenTimeStamp ?: this.lastSeenTimeStamp,
            image = incomingUser.image ?: this.image,
            ip = incomingUser.ip ?: this.ip,
            isConnected = isConnected,
            isBanned = isBanned ?: this.isBanned
        )
    }

    companion object {

        /**
         * Create chat user from user.
         */
        fun from(incomingUser: User, isConnected: Boolean = true, isBanned: Boolean? = null): ChatUser {
            // Unlike update, nulls are taken as is, so missing fields stay unknown.
            return ChatUser(
                userId = incomingUser.userId,
                nick = incomingUser.nick,
                isGuest = incomingUser.isGuest,
                isSecure = incomingUser.isSecure,
                isModerator = incomingUser.isModerator,
                lastSeenTimeStamp = incomingUser.lastSeenTimeStamp,
                image = incomingUser.image,
                ip = incomingUser.ip,
                isConnected = isConnected,
                isBanned = isBanned
            )
        }
    }
}
