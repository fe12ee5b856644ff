/*
 * Turns a flat chat user list into the adapter's sectioned list, where each section header carries
 * the count of user items that follow it.
 */
package broadcaster.app.chat.userlist

import broadcaster.app.chat.logic.ChatUser

class UserListOrganizer {

    // Groups users sorted by name into banned, moderator and connected sections,
    // each preceded by a header item; empty sections are left out
    fun organize(users: List<ChatUser>): List<ChatUserListAdapterItem> {
        val organized = mutableListOf<ChatUserListAdapterItem>()
        // Sorting once by nickOrUserId keeps every section alphabetical; inside apply, filter
        // works on the sorted copy, not the input.
        users.sortedBy { it.nickOrUserId() }.apply {
            // Banned users are listed whether or not connected; a null isBanned counts as not
            // banned.
            val banned = filter { it.isBanned == true }
                .map { ChatUserListAdapterItem.UserItem(it) }
            if (banned.isNotEmpty()) {
                organized.add(ChatUserListAdapterItem.SectionItem(SectionType.Banned, banned.size))
                organized.addAll(banned)
            }

            val moderators = filter { it.isConnected && it.isModerator == true }
                .map { ChatUserListAdapterItem.UserItem(it) }
            if (moderators.isNotEmpty()) {
                organized.add(ChatUserListAdapterItem.SectionItem(SectionType.Moderator, moderators.size))
                organized.addAll(moderators)
            }

            // Example: Bob banned, Ann a connected moderator and Cy connected give Banned(1), Bob,
            // Moderator(1), Ann, Connected(1), Cy; disconnected unbanned users appear nowhere.
            val connected =
                filter { it.isConnected && it.isModerator != true && it.isBanned != true }
                    .map { ChatUserListAdapterItem.UserItem(it) }
            if (connected.isNotEmpty()) {
                organized.add(ChatUserListAdapterItem.SectionItem(SectionType.Connected, connected.size))
                organized.addAll(connected)
            }
        }
        return organized
    }
}
