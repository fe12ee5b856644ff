/*
 * Starts banned-user paging at offset 0 with pages of 100.
 */
package tv.velbedex.android.chat.stream.api

internal class BannedUsersQueryStart(private val bannedUsersQuery: BannedUsersQuery) : () -> Unit {
    override fun invoke() {
        bannedUsersQuery(0, 100)
    }

}
