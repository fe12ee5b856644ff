package tv.velbedex.android.chat2.internal.message.inbound

import tv.velbedex.android.chat2.api.message.InboundMessage
import tv.velbedex.android.chat2.api.message.User

/**
 * When the user is informed about the amount of connected users changes.
 */
public data class UserConnect(
        val action: ConnectAction,
        val user: User,
        val usersNum: Long,
        val guestsNum: Long) : InboundMessage {
    /**
     * Constants are lowercase, so any parsing by constant name depends on this exact spelling.
     */
    public enum class ConnectAction {
        connect, disconnect, banned, unknown;
    }
}
