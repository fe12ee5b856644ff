package tv.velbedex.android.chat2.api.client

import tv.velbedex.android.chat2.api.message.Message
import tv.velbedex.android.chat2.api.message.MessageList
import tv.velbedex.android.chat2.api.message.PrivateMessage
import tv.velbedex.android.chat2.api.message.User
import tv.velbedex.android.chat2.api.message.UserList

/**
 * Any callback may arrive on any thread, so each implementation switches to its own thread before
 * touching UI or shared state. Requests are answered here, not by return values. requestUserList
 * leads to onUserListReceived, requestBannedUsers to onUserBanList, and requestLastMessages to
 * onMessageHistory. After stop, call start again before relying on reconnection. onError reports
 * non-fatal ChatError codes, while onDisconnectedWithError carries a FatalError and a
 * willReconnect flag.
 */
interface ChatListener {
    /**
     * MUST: It's expected to switch to any thread.
     */
    fun onConnected()

    /**
     * MUST: It's expected to switch to any thread.
     * @param willReconnect flag if the chat will reconnect on any failure. In such cases, [Chat.start] is required to call, after [Chat.stop] is called
     */
    fun onDisconnected(willReconnect: Boolean)

    /**
     * MUST: It's expected to switch to any thread.
     * @param error reason of the disconnection
     * @param willReconnect true if the chat lib will try to recover after receiving error
     */
    fun onDisconnectedWithError(error: FatalError, willReconnect: Boolean)

    /**
     * MUST: It's expected to switch to any thread.
     */
    fun onUserListReceived(userList: UserList)

    /**
     * MUST: It's expected to switch to any thread.
     */
    fun onUserConnected(user: User)

    /**
     * MUST: It's expected to switch to any thread.
     */
    fun onUserDisconnected(user: User)

    /**
     * MUST: It's expected to switch to any thread.
     */
    fun onUserNickChange(userNickChange: User)

    /**
     * MUST: It's expected to switch to any thread.
     */
    fun onMessage(message: Message)

    /**
     * MUST: It's expected to switch to any thread.
     */
    fun onMessageHistoryCleared()

    /**
     * MUST: It's expected to switch to any thread.
     * @param messageList The newest non-deleted public chat messages.
     */
    fun onMessageHistory(messageList: MessageList)

    /**
     * MUST: It's expected to switch to any thread.
     */
    fun onAllowURLs(allow: Boolean)

    /**
     * MUST: It's expected to switch to any thread.
     */
    fun onStatePauseMode(enabled: Boolean)

    /**
     * MUST: It's expected to switch to any thread.
     */
    fun onStateSlowMode(enabled: Boolean, delay: Long)

    /**
     * MUST: It's expected to switch to any thread.
     */
    fun onUserBanList(userList: UserList)

    /**
     * MUST: It's expected to switch to any thread.
     */
    fun onUserBanned(user: User)

    /** The connected users and the banned users, both as the server lists them now. */
    fun onUserList(connectedUsers: UserList, bannedUsers: UserList)

    /** Another user's ban was lifted. */
    fun onUserUnbanned(user: User)

    /**
     * MUST: It's expected to switch to any thread.
     */
    fun onMessageDeleted(msgId: String)

    /**
     * Messages that are not an error/warning, but informative facts.
     * MUST: It's expected to switch to any thread.
     */
    fun onError(error: ChatError)

    /**
     * MUST: It's expected to switch to any thread.
     */
    fun onPrivateMessage(message: PrivateMessage)

    /**
     * It's sent right after the [Chat.start] call
     * MUST: It's expected to switch to any thread.
     */
    fun onSelfUserInfo(userInfo: User)

    /**
     * We receive this update occasionally if the server calculates that we have the wrong number of users.
     * It's noted that the user count will never go negative.
     * MUST: It's expected to switch to any thread.
     */
    fun onUserCountChange(users: Long, guests: Long)
}
