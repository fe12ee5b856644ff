/*
 * Logs, then starts watcher and member paging at offset 0 with pages of 100.
 */
package tv.velbedex.android.chat.stream.api

internal class WatchersQueryStart(private val watchersQuery: WatchersQuery) : () -> Unit {
    override fun invoke() {
        StreamChat.logger.debug("querying channel watcher")
        watchersQuery(0, 100)
    }

}
