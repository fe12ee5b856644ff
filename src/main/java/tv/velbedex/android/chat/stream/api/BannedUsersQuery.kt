/*
 * Pages through the channel's banned users, newest ban first, by calling itself with a growing
 * offset and appending each page to the shared bannedUsers list. When a page comes back short, the
 * whole list goes to the user aggregator, and the listener receives the aggregator's banned users
 * as a UserList.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.models.BannedUsersSort
import io.getstream.chat.android.client.models.User
import tv.velbedex.android.chat2.api.message.UserList

internal class BannedUsersQuery(
    private val streamChat: StreamChat,
    private val bannedUsers: MutableList<User>
) : (Int, Int) -> Unit {

    override fun invoke(offset: Int, limit: Int) {
        streamChat.channelClient
            .queryBannedUsers(
                sort = QuerySort.desc(BannedUsersSort::createdAt),
                offset = offset,
                limit = limit
            ).exec(
                success = { response ->
                    bannedUsers.addAll(
                        response.map { it.user }
                    )
                    // a full page means there may be more banned users to fetch
                    if (response.size == limit) {
                        // For example, with limit 100 a page of 100 results fetches offset 100
                        // next, and a total that is an exact multiple of the limit costs one extra
                        // empty request.
                        invoke(
                            offset + limit, limit
                        )
                    } else {
                        // This runs only after a short page; a failed request goes to
                        // generalErrorHandler and ends the paging without reporting.
                        StreamChat.logger.debug("END OF listing banned users => $response")
                        streamChat.userAggregator.addBannedUsers(bannedUsers, true)
                        streamChat.listener.onUserBanList(
                            streamChat.userAggregator.bannedUsers.mapTo(UserList()) { it.convertFrom() }
                        )
                    }
                },
                error = streamChat::generalErrorHandler,
                logMessage = "requestBannedUsers"
            )
    }
}
