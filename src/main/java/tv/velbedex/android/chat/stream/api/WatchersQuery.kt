/*
 * Pages through a channel's watchers and members together. Watchers are appended to users, and
 * only members whose user is online are appended to onlineMembers. Paging calls itself with offset
 * plus limit. Once neither list fills a page, both lists go to the user aggregator, and the
 * listener receives the aggregator's users as a UserList. A failure goes to fatalErrorHandler and
 * ends paging.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.client.models.User
import tv.velbedex.android.chat2.api.message.UserList

internal class WatchersQuery(
    private val streamChat: StreamChat,
    private val users: MutableList<User>,
    private val onlineMembers: MutableList<User>
) : (Int, Int) -> Unit {

    override fun invoke(offset: Int, limit: Int) {
        streamChat.channelClient
            .query(
                request = QueryChannelRequest()
                    .withWatchers(limit, offset)
                    .withMembers(limit, offset)
                    .withState()
            ).exec(
                success = { response ->
                    users.addAll(response.watchers)
                    val onlineList = response.members.mapNotNull { member ->
                        member.takeIf { it.user.online }
                    }
                    onlineMembers.addAll(onlineList.map { it.user })
                    // keep paging while either watchers or members came back as a full page
                    if (response.watchers.size != limit && response.members.size != limit) {
                        // For example, with limit 100, 100 watchers and 30 members keep paging,
                        // while 40 watchers and 30 members end here.
                        StreamChat.logger.debug("END OF listing channel watchers => $users")
                        streamChat.userAggregator.addUsers(users)
                        streamChat.userAggregator.addUsers(onlineMembers)
                        streamChat.listener.onUserListReceived(
                            streamChat.userAggregator.getUsers().mapTo(UserList()) { it.convertFrom() }
                        )
                    } else {
                        invoke(offset + limit, limit)
                    }
                },
                error = streamChat::fatalErrorHandler,
                logMessage = "requestWatchersList"
            )
    }
}
