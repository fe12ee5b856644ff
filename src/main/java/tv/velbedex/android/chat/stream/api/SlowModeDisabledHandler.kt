/*
 * Logs the returned channel once slow mode is disabled and takes no other action.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.models.Channel

object SlowModeDisabledHandler : (Channel) -> Unit {
    override fun invoke(channel: Channel) {
        StreamChat.logger.debug("slow mode disabled /WO ERROR: $channel")
    }
}
