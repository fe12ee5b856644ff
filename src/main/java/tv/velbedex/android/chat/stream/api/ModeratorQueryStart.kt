/*
 * Logs, then starts moderator paging at offset 0 with pages of 100.
 */
package tv.velbedex.android.chat.stream.api

internal class ModeratorQueryStart(private val moderatorQuery: ModeratorQuery) : () -> Unit {
    override fun invoke() {
        StreamChat.logger.debug("querying channel moderators")
        moderatorQuery(0, 100)
    }

}
