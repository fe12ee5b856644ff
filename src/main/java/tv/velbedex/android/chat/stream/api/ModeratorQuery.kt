package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.Member

/**
 * Fetches one page of moderators. ModeratorsPageSuccess receives the page size, the offset and
 * ::invoke, which lets a later page reuse the same filter and sort.
 */
internal class ModeratorQuery(
    private val streamChat: StreamChat,
    private val moderators: List<Member>,
    private val onSuccess: (List<Member>) -> Unit
) : (Int, Int) -> Unit {

    override fun invoke(offset: Int, limit: Int) {
        // Only moderators with a non-empty name are returned, most recently updated first.
        streamChat.channelClient.queryMembers(
            offset = offset,
            limit = limit,
            filter = Filters.and(
                Filters.eq("is_moderator", true),
                Filters.ne("name", "")
            ),
            sort = QuerySort<Member>().desc("updated_at")
        ).exec(
            success = ModeratorsPageSuccess(
                pageSize = limit,
                offset = offset,
                moderators = moderators,
                onRecursive = ::invoke,
                onSuccess = onSuccess
            ),
            error = ModeratorsPageFailure(streamChat),
            logMessage = "requestModeratorsList.recursiveQuery"
        )
    }
}
