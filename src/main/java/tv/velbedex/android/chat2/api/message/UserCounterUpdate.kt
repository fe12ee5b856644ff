/*
 * Carries two counts, one of users and one of guests, as an inbound message.
 */
package tv.velbedex.android.chat2.api.message

data class UserCounterUpdate(
        val usersNum: Long,
        val guestsNum: Long
) : InboundMessage
