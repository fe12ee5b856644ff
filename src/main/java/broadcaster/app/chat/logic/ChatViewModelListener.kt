/*
 * Translates the chat client's callbacks into ChatViewModel calls and issues a few follow-up
 * commands. Connection events become a status, and a pending reconnect is shown as Connecting. An
 * Unauthorized failure asks for new credentials. Own user info registers the user, stores its id
 * and, for moderators, requests the ban list. History is reversed before being merged, while live
 * messages are appended one by one. The view model sets LiveData values directly, so these
 * callbacks need to arrive on the main thread.
 */
package broadcaster.app.chat.logic

import org.slf4j.Logger
import org.slf4j.LoggerFactory
import tv.velbedex.android.chat2.api.client.ChatError
import tv.velbedex.android.chat2.api.client.ChatListener
import tv.velbedex.android.chat2.api.client.FatalError
import tv.velbedex.android.chat2.api.message.Message
import tv.velbedex.android.chat2.api.message.MessageList
import tv.velbedex.android.chat2.api.message.PrivateMessage
import tv.velbedex.android.chat2.api.message.User
import tv.velbedex.android.chat2.api.message.UserList

class ChatViewModelListener(private val chatViewModel: ChatViewModel) : ChatListener {
    private val logger: Logger = LoggerFactory.getLogger(ChatViewModelListener::class.java.canonicalName)

    override fun onConnected() {
        logger.debug("onConnected")
        chatViewModel.setConnectionStatus(ChatConnectionStatus.Connected)
    }

    override fun onDisconnected(willReconnect: Boolean) {
        logger.debug("onDisconnected: willReconnect: $willReconnect")
        // While a reconnect is pending the status is Connecting, which still disables moderator
        // actions because only Connected enables them.
        chatViewModel.setConnectionStatus(if (willReconnect) ChatConnectionStatus.Connecting else ChatConnectionStatus.Disconnected(null))
    }

    override fun onDisconnectedWithError(error: FatalError, willReconnect: Boolean) {
        logger.debug("onDisconnectedWithError: error: $error willReconnect: $willReconnect")
        // The error is kept in the status only when no reconnect follows.
        chatViewModel.setConnectionStatus(if (willReconnect) ChatConnectionStatus.Connecting else ChatConnectionStatus.Disconnected(error))
        // The credentials command is sent whether or not a reconnect is pending.
        if (error == FatalError.Unauthorized) {
            chatViewModel.sendCommandAsync(ChatCommand.UpdateChatCredentials)
        }
    }

    override fun onError(error: ChatError) {
        logger.debug("onError: $error")
        chatViewModel.sendErrorAsync(error)
    }

    override fun onMessage(message: Message) {
        logger.debug("##### onMessage: ${message.text} ${message.date}")
        chatViewModel.appendMessage(message)
    }

    override fun onMessageDeleted(msgId: String) {
        chatViewModel.deleteMessage(msgId)
    }

    override fun onMessageHistory(messageList: MessageList) {
        logger.debug("onMessageHistory")
        // Reversing puts the list's last entry first, and addNewMessages then drops ids that are
        // already shown.
        chatViewModel.addNewMessages(messageList.reversed())
    }

    override fun onMessageHistoryCleared() {
        chatViewModel.clearMessages()
    }

    /**
     * Private messages are only logged and never reach the view model.
     */
    override fun onPrivateMessage(message: PrivateMessage) {
        logger.debug("onPrivateMessage")
    }

    override fun onSelfUserInfo(userInfo: User) {
        // Adds the user before setting the id, so that the id-triggered recomputation can find the
        // entry and read its moderator flag.
        chatViewModel.userConnected(userInfo)
        chatViewModel.setSelfUserId(userInfo.userId)
        // isModerator is compared with true, so a null value counts as not a moderator.
        if (userInfo.isModerator == true) {
            logger.debug("I'm a moderator, requesting banned user list...")
            chatViewModel.sendCommandAsync(ChatCommand.RequestBannedUsersList)
        }
    }

    override fun onStatePauseMode(enabled: Boolean) {
        chatViewModel.setPauseMode(enabled)
    }

    override fun onStateSlowMode(enabled: Boolean, delay: Long) {
        // The delay is kept only when slow mode is on.
        chatViewModel.setSlowMode(if (enabled) SlowMode.On(delay) else SlowMode.Off)
    }

    override fun onAllowURLs(allow: Boolean) {
        chatViewModel.setAllowURLs(allow)
    }

    override fun onUserConnected(user: User) {
        chatViewModel.userConnected(user)
    }

    override fun onUserDisconnected(user: User) {
        logger.debug("onUserDisconnected: $user")
        chatViewModel.userDisconnected(user)
    }

    override fun onUserNickChange(userNickChange: User) {
        // A nick change takes the same aggregator path as a connect.
        chatViewModel.userConnected(userNickChange)
    }

    override fun onUserListReceived(userList: UserList) {
        chatViewModel.updateConnectedUsers(userList)
    }

    override fun onUserBanned(user: User) {
        // Goes through selfUserBanned, which sets the own-ban flag and also marks the user in the
        // list.
        chatViewModel.selfUserBanned(user)
    }

    override fun onUserList(connectedUsers: UserList, bannedUsers: UserList) {
        chatViewModel.updateConnectedUsers(connectedUsers)
        // An empty ban list here means the bans came separately through onUserBanList.
        if (bannedUsers.isNotEmpty()) {
            chatViewModel.updateBannedUsers(bannedUsers)
        }
    }

    override fun onUserUnbanned(user: User) {
        chatViewModel.userUnbanned(user)
    }

    override fun onUserBanList(userList: UserList) {
        chatViewModel.updateBannedUsers(userList)
    }

    /**
     * User and guest counts are not stored.
     */
    override fun onUserCountChange(users: Long, guests: Long) {}
}
