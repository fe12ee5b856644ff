/*
 * This stateless success callback for clearing message history only logs the channel that is
 * returned.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.models.Channel

object ClearMessageHistorySuccess : (Channel) -> Unit {
    override fun invoke(result: Channel) {
        StreamChat.logger.debug("messages cleared /WO ERROR: $result")
    }
}
