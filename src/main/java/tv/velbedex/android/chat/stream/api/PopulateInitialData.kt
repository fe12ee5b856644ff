/*
 * Processes the banned-user list. Every banned user is added to the aggregator. If the current
 * user is among them, the chat stops. Otherwise the moderator query starts, which leads to
 * ModeratorsLoaded and then to watching the channel.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.models.BannedUser

class PopulateInitialData(private val chat: StreamChat) : (List<BannedUser>) -> Unit {
    override fun invoke(bannedUsers: List<BannedUser>) {
        // Results that arrive during a reconnect are ignored entirely, so neither the aggregator
        // nor the flow below is touched.
        if (chat.reconnectInProgress) {
            return
        }

        chat.userAggregator.addBannedUsers(bannedUsers.map(BannedUser::user), true)
        // The match is by user id alone, and it only runs after every ban has already been
        // recorded in the aggregator.
        val bannedUser = bannedUsers.find { it.user.id == chat.streamUser.id }
        if (bannedUser != null) {
            StreamChat.logger.debug("User '${chat.streamUser.id}' is banned. Disconnecting.")
            chat.userBannedStop(chat.streamUser)
        } else {
            chat.queryModerators(ModeratorsLoaded(chat))
        }
    }
}
