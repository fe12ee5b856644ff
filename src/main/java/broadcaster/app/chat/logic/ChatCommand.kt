/*
 * Sealed set of chat actions: objects carry no data and data classes carry their argument, so a
 * `when` can cover every case.
 */
package broadcaster.app.chat.logic

import tv.velbedex.android.chat2.api.message.Message

sealed class ChatCommand {
    object Connect : ChatCommand()
    object Disconnect : ChatCommand()
    data class ChangeNick(val nick: String) : ChatCommand()
    data class Send(val msg: String) : ChatCommand()
    /**
     * Takes a whole Message, while DeleteMessage below carries only its id.
     */
    data class Delete(val msg: Message) : ChatCommand()
    data class BanUser(val userId: String) : ChatCommand()
    data class UnbanUser(val userId: String, val ip: String) : ChatCommand()
    object UpdateChatCredentials : ChatCommand()
    data class DeleteMessage(val msgId: String) : ChatCommand()
    data class AllowURLs(val allowURLs: Boolean) : ChatCommand()
    data class PauseMode(val pauseMode: Boolean) : ChatCommand()
    /**
     * The full path selects the outer SlowMode type, since this subclass's own name would shadow
     * it.
     */
    data class SlowMode(val slowMode: broadcaster.app.chat.logic.SlowMode) : ChatCommand()
    object ClearRoom : ChatCommand()
    object RequestBannedUsersList : ChatCommand()
    object RequireNickName : ChatCommand()
}
