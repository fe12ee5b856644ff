/*
 * Handles one page of channel members during the moderator listing. Each member's user is appended
 * to the query's shared list. A page with exactly limit entries requests the next offset, and a
 * shorter page hands the full list to onSuccess.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.models.Member

internal class ModeratorsQueryPage(
        private val page: ModeratorQuery,
        private val limit: Int,
        private val offset: Int
) : (List<Member>) -> Unit {
    override fun invoke(data: List<Member>) {
        // A page that arrives during a reconnect is dropped, so the listing stops without calling
        // onSuccess.
        if (page.chat.reconnectInProgress) {
            return
        }

        page.moderators.addAll(data.map(Member::user))
        // A full page means more moderators may follow
        if (data.size == limit) {
            // For example, with limit 25 and 50 moderators, the pages at offsets 0 and 25 are
            // full, so offset 50 is fetched too; it returns 0 entries and ends the listing.
            page.invoke(offset + limit, limit)
        } else {
            StreamChat.logger.debug("END OF listing channel moderators => ${page.moderators}")
            page.onSuccess(page.moderators)
        }
    }
}
