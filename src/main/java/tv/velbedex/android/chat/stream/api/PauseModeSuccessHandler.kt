/*
 * Logs the returned channel once pause mode is enabled and takes no other action.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.models.Channel

object PauseModeSuccessHandler : (Channel) -> Unit {
    override fun invoke(channel: Channel) {
        StreamChat.logger.debug("pause mode enabled /WO ERROR: $channel")
    }
}
