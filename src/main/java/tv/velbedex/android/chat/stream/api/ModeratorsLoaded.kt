/*
 * Runs after all moderator pages are collected. It stores the moderators in the aggregator,
 * replaces the current user with the aggregator's version, reports it to the listener, and then
 * starts watching the channel.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.models.User

class ModeratorsLoaded(private val chat: StreamChat) : (List<User>) -> Unit {
    override fun invoke(listOfModerators: List<User>) {
        chat.userAggregator.addModeratorUsers(listOfModerators, true)
        chat.streamUser = chat.userAggregator.getUser(chat.streamUser)
        chat.listener.onSelfUserInfo(chat.streamUser.convertFrom())
        chat.watchChannel()
    }
}
