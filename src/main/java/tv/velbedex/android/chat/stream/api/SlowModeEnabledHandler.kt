/*
 * Logs the returned channel once slow mode is enabled and takes no other action.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.models.Channel

object SlowModeEnabledHandler : (Channel) -> Unit {
    override fun invoke(channel: Channel) {
        StreamChat.logger.debug("slow mode enabled /WO ERROR: $channel")
    }
}
