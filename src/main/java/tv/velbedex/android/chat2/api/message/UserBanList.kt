/*
 * Holds banned users in a list that is itself an inbound message, with size reading ArrayList's
 * own count.
 */
package tv.velbedex.android.chat2.api.message

class UserBanList : ArrayList<User>(), InboundMessage {
    override val size: Int
        get() = super.size
}
