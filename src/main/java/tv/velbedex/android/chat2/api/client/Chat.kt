package tv.velbedex.android.chat2.api.client

import tv.velbedex.android.chat2.api.message.User

/**
 * Start, then wait for ChatListener.onConnected before changing state. Results come back through
 * ChatListener callbacks; only currentUser and isStarted return values.
 */
interface Chat {
    /**
     * Attempt to poll transport and free resources.
     */
    fun stop()

    /**
     * After calling this, you have to wait for the [ChatListener.onConnected] before modifying any state.
     */
    fun start()

    /**
     * Default is set to false. This call is ignored if not connected
     */
    fun setAllowURLs(allow: Boolean)

    /**
     * This call is ignored if not connected
     * @return the current user, null if not connected / not initialized yet
     */
    fun currentUser(): User?

    /**
     * Default is set to false. This call is ignored if not connected
     */
    fun setPauseMode(enabled: Boolean)

    /**
     * Default is set to false and 0. Delay is millis. This call is ignored if not connected
     */
    fun setSlowMode(enabled: Boolean, delay: Long)

    /**
     * Request a ban list update, this will call [ChatListener.onUserBanList]. This call is ignored if not connected
     */
    fun requestBannedUsers()

    /**
     * This will return the list of newest non-deleted public chat messages. This call is ignored if not connected
     */
    fun requestLastMessages()

    /**
     * This call is ignored if not connected
     */
    fun clearMessageHistory()

    /**
     * Requesting a user list update, this will call [ChatListener.onUserListReceived]. This call is ignored if not connected
     */
    fun requestUserList()

    /**
     * This call is ignored if not connected
     */
    fun sendPrivateMessage(recipient: User, message: String)

    /**
     * This call is ignored if not connected
     */
    fun sendMessage(message: String)

    /**
     * This call is ignored if not connected
     * @param hashLockObject use [HashLock.generate] with [HashLock.userName] and [HashLock.channelSecret]
     */
    fun updateHashLockObject(hashLockObject: String)

    /**
     * @param userId can be anything that is fit to identify a user
     * @param ip use it if available, or anything you want to note
     */
    fun unbanUser(userId: String, ip: String)

    /**
     * This call is ignored if not connected
     * @param userId can be anything that is fit to identify a user
     */
    fun banUser(userId: String)

    /**
     * This call is ignored if not connected
     */
    fun deleteMessage(msgId: String)

    fun changeNick(newNick: String)

    /**
     * @return true if the Chat instance was started and not stopped
     */
    fun isStarted(): Boolean

    /**
     * Carries the room name, so the message can say which room has chat turned off.
     */
    class ChatIsDisabledException(val room: String) : Exception("Chat is disabled for the room '$room'.")
    /**
     * Used for configuration problems; the caller supplies the whole message text.
     */
    class ChatInvalidConfigurationException(message: String) : Exception(message)
}
