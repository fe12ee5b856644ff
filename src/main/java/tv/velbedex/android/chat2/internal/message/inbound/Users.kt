package tv.velbedex.android.chat2.internal.message.inbound

import tv.velbedex.android.chat2.api.message.InboundMessage
import tv.velbedex.android.chat2.api.message.User

/**
 * A user list together with separate counts of non-guest users and guests.
 */
public data class Users(
        val users: ArrayList<User>,
        /** the amount of non-guest users in the channel */
        val usersNum: Long,
        /** the amount of guest users in the channel */
        val guestsNum: Long) : InboundMessage
