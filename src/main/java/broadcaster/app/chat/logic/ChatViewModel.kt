/*
 * Holds the chat screen's state as LiveData: messages, users with moderator and ban flags, the own
 * user id, connection status and the pause, slow and URL modes. Each setter assigns a whole new
 * list or value, so observers get a fresh emission per change. isModeratorActionsEnabled is
 * recomputed whenever the own id, the connection status or the user list changes. Commands and
 * errors leave through two unbounded channels, sent from coroutines on the main dispatcher. The
 * setters assign .value, which LiveData only allows on the main thread.
 */
package broadcaster.app.chat.logic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import tv.velbedex.android.chat2.api.client.ChatError
import tv.velbedex.android.chat2.api.message.Message
import tv.velbedex.android.chat2.api.message.User
import tv.velbedex.android.chat2.api.message.UserList

class ChatViewModel : ViewModel() {
    private val _messages: MutableLiveData<List<Message>> = MutableLiveData()
    /**
     * Starts as an empty list rather than unset, because the `!!` reads below depend on it never
     * being null.
     */
    private val _users: MutableLiveData<List<ChatUser>> = MutableLiveData(emptyList())
    private val _selfUserId: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts disconnected with no error attached.
     */
    private val _chatConnectionStatus: MutableLiveData<ChatConnectionStatus> = MutableLiveData(ChatConnectionStatus.Disconnected(null))
    private val _isSelfUserBanned: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _isPauseMode: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _isSlowMode: MutableLiveData<SlowMode> = MutableLiveData(SlowMode.Off)
    private val _isAllowURLs: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Has no initial value and only recomputes while observed, since a MediatorLiveData listens to
     * its sources only while active.
     */
    private val _isModeratorActionsEnabled: MediatorLiveData<Boolean> = MediatorLiveData()

    /**
     * UNLIMITED capacity means send never suspends; each element reaches only one receiver.
     */
    val commands = Channel<ChatCommand>(Channel.UNLIMITED)
    val errors = Channel<ChatError>(Channel.UNLIMITED)

    fun messages(): LiveData<List<Message>> = _messages
    fun users(): LiveData<List<ChatUser>> = _users
    fun selfUserId(): LiveData<String> = _selfUserId
    fun chatConnectionStatus(): LiveData<ChatConnectionStatus> = _chatConnectionStatus
    val isSelfUserBanned: LiveData<Boolean>
        get() = _isSelfUserBanned
    val isPauseMode: LiveData<Boolean>
        get() = _isPauseMode
    val isSlowMode: LiveData<SlowMode>
        get() = _isSlowMode
    val isAllowURLs: LiveData<Boolean>
        get() = _isAllowURLs
    val isModeratorActionsEnabled: LiveData<Boolean> = _isModeratorActionsEnabled

    init {
        _isModeratorActionsEnabled.addSource(_selfUserId) { userId ->
            _isModeratorActionsEnabled.value = combineDataForModeratorActionsEnabled(userId, _chatConnectionStatus.value)
        }
        _isModeratorActionsEnabled.addSource(_chatConnectionStatus) { connectionStatus ->
            _isModeratorActionsEnabled.value = combineDataForModeratorActionsEnabled(_selfUserId.value, connectionStatus)
        }
        // Ignores the emitted list and re-reads both inputs, because the own user's moderator flag
        // lives in the list and may arrive after the id.
        _isModeratorActionsEnabled.addSource(_users) {
            _isModeratorActionsEnabled.value = combineDataForModeratorActionsEnabled(_selfUserId.value, _chatConnectionStatus.value)
        }
    }

    // Moderator actions are only available while connected and when the own user is a moderator
    private fun combineDataForModeratorActionsEnabled(selfUserId: String?, connectionStatus: ChatConnectionStatus?): Boolean =
            selfUserId?.let { findUser(it) }?.isModerator == true && connectionStatus == ChatConnectionStatus.Connected


    /**
     * Merges by id, keeping existing order. Example: current [a, b], incoming [b, c] gives [a, b,
     * c]. If nothing is new, no value is emitted.
     */
    fun addNewMessages(incomingMessages: List<Message>) {
        val currentMessages: List<Message> = _messages.value ?: emptyList()
        val newMessages: List<Message> = if (currentMessages.isNotEmpty()) {
            incomingMessages.filter { newMessage ->
                currentMessages.find { it.id == newMessage.id } == null
            }
        } else {
            incomingMessages
        }
        if (newMessages.isNotEmpty()) {
            _messages.value = currentMessages + newMessages
        }
    }

    /**
     * Appends without an id check; the first message turns an unset list into a one-item list.
     */
    fun appendMessage(message: Message) {
        _messages.value = _messages.value?.let { currentMessages ->
            currentMessages + message
        } ?: listOf(message)
    }

    /**
     * A new own id clears any earlier own-ban flag.
     */
    fun setSelfUserId(userId: String) {
        _selfUserId.value = userId
        _isSelfUserBanned.value = false
    }

    fun setConnectionStatus(connectionStatus: ChatConnectionStatus) {
        _chatConnectionStatus.value = connectionStatus
    }

    fun userConnected(connectedUser: User) {
        // The aggregator builds a new list from the current one, which is never null because of
        // the initial empty list.
        _users.value = ChatUserAggregator.updateConnectedUser(_users.value!!, connectedUser)
    }

    fun userDisconnected(disconnectedUser: User) {
        _users.value = ChatUserAggregator.updateDisconnectedUser(_users.value!!, disconnectedUser)
    }

    fun updateConnectedUsers(connectedUsers: UserList) {
        _users.value = ChatUserAggregator.updateConnectedUsers(_users.value!!, connectedUsers)
    }

    fun updateBannedUsers(bannedUserList: UserList) {
        _users.value = ChatUserAggregator.updateBannedUsers(_users.value!!, bannedUserList)
    }

    fun userUnbanned(unbannedUser: User) {
        // Only clears the flag on an existing entry; an unknown user is not added.
        _users.value = _users.value!!.map { if (it.userId == unbannedUser.userId) it.copy(isBanned = false) else it }
    }

    /**
     * Sets the own-ban flag before marking the user banned in the list.
     */
    fun selfUserBanned(bannedUser: User) {
        _isSelfUserBanned.value = true
        _users.value = ChatUserAggregator.updateBannedUser(_users.value!!, bannedUser)
    }

    fun setPauseMode(enabled: Boolean) {
        _isPauseMode.value = enabled
    }

    fun setSlowMode(newSlowMode: SlowMode) {
        _isSlowMode.value = newSlowMode
    }

    fun setAllowURLs(allowURLs: Boolean) {
        _isAllowURLs.value = allowURLs
    }

    fun clearMessages() {
        _messages.value = emptyList()
    }

    fun deleteMessage(messageId: String) {
        // While no messages have been set, the value stays null.
        _messages.value = _messages.value?.filter { it.id != messageId }
    }

    /**
     * Returns null when the id is not listed, which makes moderator actions disabled.
     */
    fun findUser(userId: String): ChatUser? =
        _users.value!!.find { it.userId == userId }

    /**
     * Runs in GlobalScope, so the send is not tied to the ViewModel's lifetime.
     */
    fun sendCommandAsync(chatCommand: ChatCommand) {
        GlobalScope.launch(Dispatchers.Main) {
            commands.send(chatCommand)
        }
    }

    fun sendErrorAsync(chatError: ChatError) {
        GlobalScope.launch(Dispatchers.Main) {
            errors.send(chatError)
        }
    }
}
