package broadcaster.app.chat.userlist

import broadcaster.app.chat.logic.ChatUser

/**
 * A row of the user list: a section header with its user count, or a user.
 */
sealed class ChatUserListAdapterItem {
    data class SectionItem(val type: SectionType, val count: Int) : ChatUserListAdapterItem()
    data class UserItem(val user: ChatUser) : ChatUserListAdapterItem()
}
