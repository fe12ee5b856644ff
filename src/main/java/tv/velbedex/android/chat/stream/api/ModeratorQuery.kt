package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.User

/**
 * Fetches one page of moderators. ModeratorsQueryPage receives the query, the page size and the
 * offset, and invokes the query again for a later page with the same filter and sort.
 */
internal class ModeratorQuery(
    val chat: StreamChat,
    val moderators: MutableList<User>,
    val onSuccess: (List<User>) -> Unit
) : (Int, Int) -> Unit {

    override fun invoke(offset: Int, limit: Int) {
        // Only moderators with a non-empty name are returned, most recently updated first.
        chat.channelClient.queryMembers(
            offset = offset,
            limit = limit,
            filter = Filters.and(
                Filters.eq("is_moderator", true),
                Filters.ne("name", "")
            ),
            sort = QuerySort<Member>().desc("updated_at")
        ).exec(
            success = ModeratorsQueryPage(this, limit, offset),
            error = ModeratorsQueryError(chat),
            logMessage = "requestModeratorsList.recursiveQuery"
        )
    }
}
