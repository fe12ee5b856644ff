/*
 * A mutable list of chat messages that is itself an inbound message, so a batch can be delivered
 * as one item.
 */
package tv.velbedex.android.chat2.internal.message.inbound

import tv.velbedex.android.chat2.api.message.InboundMessage
import tv.velbedex.android.chat2.api.message.Message

internal class Messages : ArrayList<Message>(), InboundMessage {

    /**
     * Alias of [size].
     */
    @Deprecated(
        message = "",
        replaceWith = ReplaceWith("size")
    )
    fun getSize() = super.size

    /**
     * Alias of [removeAt].
     */
    @Deprecated(
        message = "",
        replaceWith = ReplaceWith("removeAt(i)")
    )
    /**
     * Takes a position, not an element, and returns the removed message via removeAt.
     */
    fun remove(i: Int) = removeAt(i)
}
