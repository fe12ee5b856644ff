/*
 * Adapts a ChatClient and the ChannelClient of one configured channel to the app's Chat interface,
 * turning its commands into channel requests and turning SDK results and channel events into
 * ChatListener callbacks. start() runs connect(), which builds or reuses the client, connects the
 * configured user and sets streamUser. It then chains the loading of bans, moderators and the
 * channel watch by passing this instance to helper objects. Most commands go through
 * ensureConnected, which reports NotConnected instead of running while the socket is down. Two
 * socket listeners drive reconnect and shutdown, and userAggregator holds the known users and ban
 * state that requests and event handlers share.
 */
package tv.velbedex.android.chat.stream.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.NeutralFilterObject
import io.getstream.chat.android.client.api.models.WatchChannelRequest
import io.getstream.chat.android.client.channel.ChannelClient
import io.getstream.chat.android.client.clientstate.DisconnectCause
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.errors.ChatNetworkError
import io.getstream.chat.android.client.events.ChannelTruncatedEvent
import io.getstream.chat.android.client.events.ChannelUpdatedByUserEvent
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.events.ConnectedEvent
import io.getstream.chat.android.client.events.MessageDeletedEvent
import io.getstream.chat.android.client.events.NewMessageEvent
import io.getstream.chat.android.client.events.UserStartWatchingEvent
import io.getstream.chat.android.client.events.UserStopWatchingEvent
import io.getstream.chat.android.client.models.BannedUser
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.models.Message as StreamMessage
import io.getstream.chat.android.client.notifications.handler.ChatNotificationHandler
import io.getstream.chat.android.client.notifications.handler.NotificationConfig
import io.getstream.chat.android.client.socket.SocketListener
import io.getstream.chat.android.client.utils.observable.Disposable
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import tv.velbedex.android.chat2.api.client.Chat
import tv.velbedex.android.chat2.api.client.ChatListener
import tv.velbedex.android.chat2.api.client.FatalError
import tv.velbedex.android.chat2.api.client.ChatError as VelbedexChatError
import tv.velbedex.android.chat2.api.message.Message
import tv.velbedex.android.chat2.api.message.MessageList
import tv.velbedex.android.chat2.api.message.User as VelbedexUser
import tv.velbedex.android.chat2.api.message.UserList

/**
 * streamChatConfig is a var because connect() swaps in a pending config. applicationContext is
 * used only when a new ChatClient has to be built.
 */
class StreamChat(
        internal var streamChatConfig: StreamChatConfig,
        internal val listener: ChatListener,
        private val applicationContext: Context,
) : Chat {

    /**
     * Set by updateStreamChatConfig and applied only at the start of the next connect(), so a live
     * connection keeps its old settings until then.
     */
    private var pendingStreamChatConfig: StreamChatConfig? = null

    /**
     * These lateinit fields are first set in connect(), so any ensureConnected command, or
     * currentUser(), called before the first start() throws UninitializedPropertyAccessException.
     */
    internal lateinit var chatClient: ChatClient
    internal lateinit var channelClient: ChannelClient
    internal lateinit var streamUser: User
    /**
     * Read by handleDisconnect; while true, a disconnect never schedules an automatic reconnect.
     */
    private var banned = false

    private var started = false
    /**
     * Becomes true when handleDisconnect schedules a reconnect. It is cleared by the reconnect
     * branch of connect() or by stop(). While it is set, populateInitialData does nothing and
     * NetworkNotAvailable drops are not re-reported.
     */
    internal var reconnectInProgress = false

    /**
     * Written by disconnectListener from the socket error. handleDisconnect or handleShutDown
     * reads it and resets it to null, so each stored error is reported at most once.
     */
    private var fatalError: FatalError? = null

    internal val userAggregator = UserAggregator()

    internal lateinit var channelEventDisposable: Disposable

    /**
     * Bound to the looper of the constructing thread; the !! makes construction on a thread
     * without a Looper throw.
     */
    internal val handler = Handler(Looper.myLooper()!!)

    /**
     * Added on every clean connect. It stays registered while a reconnect is pending, because
     * handleDisconnect calls freeResources(false), and only stop() removes it.
     */
    private val disconnectListener = object : SocketListener() {
        override fun onDisconnected(cause: DisconnectCause) {
            super.onDisconnected(cause)
            // Error records the mapped error and may reconnect. NetworkNotAvailable is handled
            // only when no reconnect is already pending, so repeated drops while waiting are
            // reported once. UnrecoverableError and ConnectionReleased always end the session
            // without reconnecting.
            when (cause) {
                is DisconnectCause.Error -> {
                    logger.error("error cause is => ${cause.error}")
                    fatalError = fatalErrorOf(cause.error)
                    handleDisconnect()
                }
                is DisconnectCause.NetworkNotAvailable -> {
                    logger.error("cause is => $cause")
                    if (!reconnectInProgress) {
                        handleDisconnect()
                    }
                }
                is DisconnectCause.UnrecoverableError,
                DisconnectCause.ConnectionReleased -> {
                    logger.error("cause is => $cause")
                    if (cause is DisconnectCause.UnrecoverableError) fatalError = fatalErrorOf(cause.error)
                    handleShutDown()
                }
            }
        }
    }

    /**
     * Registered only by handleDisconnect. On the next onConnected, connect() sees
     * reconnectInProgress set, takes the reconnect branch and removes this listener, so it fires
     * once per reconnect.
     */
    private val willReconnectListener = object : SocketListener() {
        override fun onConnected(event: ConnectedEvent) {
            super.onConnected(event)
            logger.debug("SocketListener.onConnected => $event")
            connect()
        }
    }

    ///////////////////////////////////////////////
    // public properties
    ///////////////////////////////////////////////

    override fun currentUser(): VelbedexUser {
        return streamUser.convertFrom()
    }

    override fun isStarted(): Boolean {
        return started
    }

    ///////////////////////////////////////////////
    // public methods
    ///////////////////////////////////////////////

    override fun banUser(userId: String) {
        ensureConnected {
            // Only users this instance has already recorded can be banned; an unknown id reports
            // UnknownUser and sends no request.
            val user = userAggregator.findUserById(userId)
            if (user == null) {
                listener.onError(VelbedexChatError.UnknownUser)
            } else {
                try {
                    channelClient.banUser(user.id, null, null)
                            .enqueue { result ->
                                if (result.isSuccess) {
                                    // The third argument is true here and false in unbanUser, so
                                    // the aggregator's bannedUsers list follows the request
                                    // result.
                                    userAggregator.updateUser(user, false, true)
                                    if (user.id == streamUser.id) {
                                        logger.debug("self ban received")
                                        // Banning one's own user reports onUserBanned and stops
                                        // the whole chat.
                                        userBannedStop(user)
                                    } else {
                                        // onUserBanned is the own user's ban; another user's ban
                                        // resends the ban list, as a ban event does.
                                        listener.onUserBanList(userAggregator.bannedUsers.mapTo(UserList()) { it.convertFrom() })
                                    }
                                } else {
                                    generalErrorHandler(result.error(), "banUser")
                                }
                            }
                } catch (ex: Exception) {
                    // This catch covers only exceptions thrown while building or enqueuing the
                    // call. Failures reported in the callback go to generalErrorHandler.
                    listener.onError(VelbedexChatError.Unknown)
                }
            }
        }
    }

    /**
     * ChangeNickRequest sends only the name; its success reports the server's user to the
     * listener, and a taken nick comes back as NickAlreadyInUse.
     */
    override fun changeNick(newNick: String) {
        ensureConnected(ChangeNickRequest(this, newNick))
    }

    override fun clearMessageHistory() {
        ensureConnected {
            // The channel is addressed by the config's type and id rather than channelClient.
            // Success only logs, because onMessageHistoryCleared is sent only from
            // channelTruncatedEvent.
            chatClient.truncateChannel(
                    streamChatConfig.channelType,
                    streamChatConfig.channelId
            ).exec(
                    { logger.debug("truncated channel: $it") },
                    { error, _ ->
                        logger.error("failed to truncate channel: ${error.message}")
                        listener.onError(VelbedexChatError.UnableToClearMessageHistory)
                    },
                    "truncateChannel"
            )
        }
    }

    override fun deleteMessage(msgId: String) {
        ensureConnected {
            logger.debug("deleting message $msgId")
            // Success only logs; the listener's onMessageDeleted comes from messageDeletedEvent.
            chatClient.deleteMessage(msgId).exec(
                    { logger.debug("deleted message is: $it") },
                    { error, _ ->
                        logger.error("failed to delete message: ${error.message}")
                        listener.onError(VelbedexChatError.Unknown)
                    },
                    "deleteMessage"
            )
        }
    }

    override fun requestBannedUsers() {
        val bannedUsers = mutableListOf<User>()
        // Pages through bans 1024 at a time, using the number collected so far as the next offset.
        // For example, a full first page leads to a request at offset 1024. The first empty page
        // sends the whole list once, and any failure is reported as NotConnected, whatever its
        // cause.
        fun requestBannedUsers(offset: Int = 0) {
            channelClient.queryBannedUsers(offset = offset, limit = 1024)
                    .exec({ result ->
                        when (result.isNotEmpty()) {
                            true -> {
                                bannedUsers += result.map(BannedUser::user)
                                requestBannedUsers(bannedUsers.size)
                            }
                            false -> listener.onUserBanList(bannedUsers.mapTo(UserList()) { it.convertFrom() })
                        }
                    }, { error, _ ->
                        logger.error("errorHandler: ${error.message}")
                        listener.onError(VelbedexChatError.NotConnected)
                    }, "requestBannedUsers")
        }
        ensureConnected {
            requestBannedUsers()
        }
    }

    override fun requestLastMessages() {
        ensureConnected(LastMessagesQuery(this))
    }

    override fun requestUserList() {
        val connectedUsers = mutableListOf<Member>()
        val bannedUsers = mutableListOf<User>()
        fun requestConnectedUsers(offset: Int = 0) {
            // Pages through all members 1024 at a time with no filter. The role check is done
            // here, on the client side.
            channelClient.queryMembers(offset, 1024, NeutralFilterObject)
                    .exec({ result ->
                        when (result.isNotEmpty()) {
                            true -> {
                                result.filterTo(connectedUsers) { member ->
                                    when (member.user.role) {
                                        "member", "moderator", "admin", "channel_moderator" -> true
                                        "guest", "anonymous" -> false
                                        else -> false.also {
                                            logger.warn("Implemented roles are moderator, admin, channel_moderator, member, guest and anonymous. Unknown role: ${member.user.role}")
                                        }
                                    }
                                }
                                // The offset advances by the page size, not by the kept count. For
                                // example, a page of 1024 members that includes 10 guests keeps
                                // 1014, and the next request starts at 1024.
                                requestConnectedUsers(offset + result.size)
                            }
                            false -> {
                                // Banned users come from userAggregator rather than a server
                                // query, so they reflect only the bans this instance has loaded or
                                // seen in events.
                                bannedUsers += userAggregator.bannedUsers
                                Pair(
                                        connectedUsers.map(Member::user),
                                        bannedUsers
                                ).let {
                                    logger.debug("onUserList(connectedUsers: ${it.first}, bannedUsers: ${it.second})")
                                    listener.onUserList(
                                            it.first.mapTo(UserList()) { user -> user.convertFrom() },
                                            it.second.mapTo(UserList()) { user -> user.convertFrom() }
                                    )
                                }
                            }
                        }
                    }, { error, _ ->
                        logger.error("errorHandler: ${error.message}")
                        listener.onError(VelbedexChatError.NotConnected)
                    }, "requestUserList")
        }
        ensureConnected {
            requestConnectedUsers()
        }
    }

    override fun sendMessage(message: String) {
        ensureConnected(SendMessageAction(this, message))
    }

    override fun sendPrivateMessage(recipient: VelbedexUser, message: String) {
        ensureConnected {
            logger.debug("[${hashCode()}] sendPrivateMessage: recipient:$recipient, message:$message")
            TODO("sendPrivateMessage not implemented yet.")
        }
    }

    override fun setAllowURLs(allow: Boolean) {
        TODO("setAllowURLs is not implemented yet")
    }

    override fun setPauseMode(enabled: Boolean) {
        ensureConnected {
            // Success only logs; the listener's pause state is set only through
            // setStatesByChannel.
            channelClient.updatePartial(mapOf("frozen" to enabled))
                    .exec({ logger.debug("frozen channel: ${it.frozen}") }, { error, _ ->
                        logger.error("failed to frozen channel: ${error.message}")
                        listener.onError(VelbedexChatError.CannotSetChannelMode)
                    }, "frozen channel")
        }
    }

    override fun setSlowMode(enabled: Boolean, delay: Long) {
        ensureConnected {
            when (enabled) {
                true -> {
                    // delay is narrowed with toInt, so callers must pass a value that fits in an
                    // Int.
                    channelClient.enableSlowMode(delay.toInt())
                            .exec({ logger.debug("slow mode enabled, cooldown: ${it.cooldown}") }, { error, _ ->
                                logger.error("failed to enable slow mode on channel: ${error.message}")
                                listener.onError(VelbedexChatError.CannotSetSlowMode)
                            }, "enable slow mode on channel")
                }
                false -> {
                    channelClient.disableSlowMode()
                            .exec({ logger.debug("slow mode disabled, cooldown: ${it.cooldown}") }, { error, _ ->
                                logger.error("failed to disable slow mode on channel: ${error.message}")
                                listener.onError(VelbedexChatError.CannotSetSlowMode)
                            }, "disable slow mode on channel")
                }
            }
        }
    }

    override fun start() {
        if (!isStarted()) {
            logger.debug("starting chat connect")
            // started is set before connect() so that a disconnect arriving during the connection
            // attempt is handled as a running session.
            started = true
            connect()
        }
    }

    override fun stop() {
        logger.debug("[${hashCode()}] stop()")
        if (isStarted()) {
            // freeResources removes both socket listeners before disconnect(), so this disconnect
            // does not loop back through disconnectListener. Calling stop() when not started does
            // nothing.
            reconnectInProgress = false
            started = false
            freeResources()
            chatClient.disconnect()
        }
    }

    override fun unbanUser(userId: String, ip: String) {
        ensureConnected {
            val user = userAggregator.findUserById(userId)
            if (user == null) {
                listener.onError(VelbedexChatError.UnknownUser)
            } else {
                try {
                    channelClient.unbanUser(user.id)
                            .enqueue { result ->
                                if (result.isSuccess) {
                                    // updateUser returns the aggregator's record, and its online
                                    // flag decides whether the user is also announced as connected
                                    // again.
                                    val convertedUser = userAggregator.updateUser(user, false, false)
                                    logger.debug("unbanUser: user: $user")
                                    listener.onUserUnbanned(convertedUser.convertFrom())
                                    if (convertedUser.online) {
                                        listener.onUserConnected(convertedUser.convertFrom())
                                    }
                                } else {
                                    generalErrorHandler(result.error(), "unbanUser")
                                }
                            }
                } catch (ex: Exception) {
                    listener.onError(VelbedexChatError.Unknown)
                }
            }
        }
    }

    override fun updateHashLockObject(hashLockObject: String) {
        // void, not supported
    }

    fun updateStreamChatConfig(newStreamChatConfig: StreamChatConfig) {
        // A new channel type or id takes effect only on a clean connect, since the reconnect
        // branch of connect() keeps the existing channelClient.
        pendingStreamChatConfig = newStreamChatConfig
    }

    ///////////////////////////////////////////////
    // private helpers
    ///////////////////////////////////////////////

    internal fun channelNewMessageEvent(event: NewMessageEvent) {
        logger.debug("channelNewMessageEvent(event: $event)")
        // System and deleted messages are dropped here, although incomingMessages does not filter
        // history by type.
        if (!IGNORED_MESSAGE_TYPES.contains(event.message.type)) {
            // The newness check runs before updateUser, so it sees the aggregator's state as it
            // was before this message.
            val newlyConnectedUser = userAggregator.isNewlyConnectedUser(event.user)
            val user = userAggregator.updateUser(event.user, false).convertFrom()
            if (newlyConnectedUser) {
                listener.onUserConnected(user)
            }
            // createdAt is asserted non-null here, whereas incomingMessages falls back to the
            // current time.
            listener.onMessage(Message(event.message.id, event.message.text, user, event.message.createdAt!!.time))
        }
    }

    internal fun channelTruncatedEvent(event: ChannelTruncatedEvent) {
        logger.debug("ChannelTruncatedEvent: $event")
        listener.onMessageHistoryCleared()
    }

    internal fun channelUnhandledEvent(event: ChatEvent) {
        logger.debug("unhandled event is: $event")
    }

    internal fun channelUpdatedByUserEvent(event: ChannelUpdatedByUserEvent) {
        logger.debug("ChannelUpdatedByUserEvent")
        // A channel change made by a user re-announces both pause mode and slow mode from the
        // updated channel.
        setStatesByChannel(event.channel)
    }

    private fun connect() {
        // The pending config is applied before either branch, so both branches use the newest
        // settings.
        pendingStreamChatConfig?.let {
            streamChatConfig = it
            pendingStreamChatConfig = null
        }

        if (::chatClient.isInitialized) {
            logger.debug("==> connect() - chatClient.getCurrentUser() -> ${chatClient.getCurrentUser()} | " +
                    "reconnectInProgress: $reconnectInProgress")
        } else {
            logger.debug("==> connect() - chatClient isn't initialized")
        }

        // if the client exists
        // and there is a user
        // and it's a reconnect, then only drop the reconnect listener and reload the data,
        // otherwise it's a new connect that starts from the beginning
        if (::chatClient.isInitialized &&
                chatClient.getCurrentUser() != null &&
                reconnectInProgress) {
            logger.debug("==> connect() - reconnect")
            reconnectInProgress = false
            chatClient.removeSocketListener(willReconnectListener)

            // streamUser can still be unset if the drop happened before the first connectUser
            // succeeded, so it is taken from the client's current user.
            if (!::streamUser.isInitialized) {
                setAndUpdateUser(chatClient.getCurrentUser()!!)
            }

            // reconnectInProgress was cleared above, which is required: otherwise
            // populateInitialData would return at once.
            populateInitialData()
        } else {
            logger.debug("==> connect() - clean connect")
            // A cached ChatClient may be reused, so disconnectListener is added again on each
            // clean connect.
            chatClient = ensureChatClient(streamChatConfig.apiKey).also {
                it.addSocketListener(disconnectListener)
            }
            channelClient = chatClient.channel(
                    streamChatConfig.channelType,
                    streamChatConfig.channelId
            )

            chatClient.connectUser(User(streamChatConfig.userId), streamChatConfig.userToken)
                    .exec({ connectionData ->
                        if (!reconnectInProgress) {
                            setAndUpdateUser(connectionData.user)
                            populateInitialData()
                        }
                    }, ::connectionErrorHandler, "connectUser")
        }
    }

    /**
     * Used for connectUser, the initial ban query and the channel watch. It reports the mapped
     * error with no reconnect and then stops.
     */
    private fun connectionErrorHandler(error: ChatError, source: String?) {
        logger.error("connection error($source): object: $error =>  ${error.message}")
        val fatalError = fatalErrorOf(error)
        listener.onDisconnectedWithError(fatalError, false)
        stop()
    }

    /** The connection errors and socket errors that the listener is told of. */
    private fun fatalErrorOf(error: ChatError?) =
            when (error) {
                is ChatNetworkError -> when (error.statusCode) {
                    // 401 maps to Unauthorized, which handleDisconnect treats as a reason not to
                    // reconnect. 404 maps to Disabled. Other statuses, non-network errors and null
                    // map to NetworkError.
                    401 -> FatalError.Unauthorized
                    404 -> FatalError.Disabled
                    else -> FatalError.NetworkError
                }
                else -> FatalError.NetworkError
            }

    private fun ensureChatClient(apiKey: String) =
            if (ChatClient.isInitialized && ChatClient.instance().config.apiKey == apiKey) {
                ChatClient.instance()
            } else {
                ChatClient.Builder(streamChatConfig.apiKey, applicationContext)
                        .baseUrl(streamChatConfig.apiBaseUrl)
                        .notifications(ChatNotificationHandler(applicationContext, NotificationConfig()))
                        .build()
            }

    private fun ensureConnected(command: () -> Unit) {
        // The socket state is checked on every call, so a command issued during a drop is reported
        // as NotConnected and is not queued.
        if (chatClient.isSocketConnected()) {
            command()
        } else {
            listener.onError(VelbedexChatError.NotConnected)
        }
    }

    /**
     * During a pending reconnect, a failure only reports onDisconnected(true) and leaves the
     * reconnect in place. Otherwise it is treated as final, and the session stops.
     */
    internal fun fatalErrorHandler(error: ChatError, source: String?) {
        logger.error("fatal error($source): ${error.message}")
        if (reconnectInProgress) {
            listener.onDisconnected(true)
        } else {
            listener.onDisconnectedWithError(FatalError.NetworkError, false)
            stop()
        }
    }

    /**
     * stop() uses the default and removes both listeners. handleDisconnect passes false so
     * disconnectListener keeps seeing drops while it waits.
     */
    private fun freeResources(
            removeSocketListeners: Boolean = true,
    ) {
        logger.debug("==> freeResources(removeSocketListeners: $removeSocketListeners)")
        if (removeSocketListeners) {
            chatClient.removeSocketListener(willReconnectListener)
            chatClient.removeSocketListener(disconnectListener)
        }

        // Stops watching without waiting for a result, then disposes the channel event
        // subscription if one was ever set.
        channelClient.stopWatching().enqueue()
        if (::channelEventDisposable.isInitialized) {
            channelEventDisposable.dispose()
        }
    }

    internal fun generalErrorHandler(error: ChatError, source: String?) {
        logger.error("errorHandler($source): message: '${error.message}', class: ${error.javaClass.canonicalName}")
        if (error is ChatNetworkError) {
            // Only a network error with status 403 becomes Forbidden; every other failure is
            // reported as Unknown.
            when (error.statusCode) {
                403 -> listener.onError(VelbedexChatError.Forbidden)
                else -> listener.onError(VelbedexChatError.Unknown)
            }
        } else {
            listener.onError(VelbedexChatError.Unknown)
        }
    }

    private fun handleDisconnect() {
        val storedFatalError = fatalError
        // For example, a started, unbanned session with a stored NetworkError reports
        // onDisconnectedWithError(NetworkError, true) and schedules a reconnect. With Unauthorized
        // it reports (Unauthorized, false) and stops.
        val willAutoReconnect = isStarted() && !banned && storedFatalError != FatalError.Unauthorized

        logger.debug("isStarted: ${isStarted()} | banned: $banned | lastFatalError: $fatalError")

        logger.debug("lastFatalError => $storedFatalError | willReconnect: $willAutoReconnect ")
        // The stored error is cleared before the listener runs, so it cannot be reported a second
        // time by a later disconnect.
        fatalError = null
        if (storedFatalError != null) {
            listener.onDisconnectedWithError(storedFatalError, willAutoReconnect)
        } else {
            listener.onDisconnected(willAutoReconnect)
        }

        if (willAutoReconnect) {
            if (!reconnectInProgress) {
                logger.debug("no reconnect in progress, adding a listener")
                reconnectInProgress = true

                // Channel resources are released, but the client connection handling stays in
                // place, and willReconnectListener waits for the next onConnected.
                freeResources(removeSocketListeners = false)
                chatClient.addSocketListener(willReconnectListener)
            } else {
                logger.debug("reconnect in progress, listener setup skipped")
            }
        } else {
            logger.debug("handleDisconnect - stopping")
            stop()
        }
    }

    private fun handleShutDown() {
        // stop() runs first, so listeners are removed and the state is reset before the final
        // callback, which never offers a reconnect.
        stop()
        started = false
        val storedFatalError = fatalError
        fatalError = null

        storedFatalError?.let {
            listener.onDisconnectedWithError(it, false)
        } ?: run {
            listener.onDisconnected(false)
        }
    }

    internal fun incomingMessages(messages: List<StreamMessage>) {
        listener.onMessageHistory(messages.mapTo(MessageList()) { message ->
            val time = message.createdAt?.time ?: System.currentTimeMillis()
            val user = userAggregator.updateUser(message.user, false)
            Message(message.id, message.text, user.convertFrom(), time)
        })
    }

    internal fun messageDeletedEvent(event: MessageDeletedEvent) {
        // The deleting user is recorded before the deletion is reported.
        userAggregator.updateUser(event.user, false)
        listener.onMessageDeleted(event.message.id)
    }

    private fun populateInitialData() {
        // The reconnect branch of connect() clears this flag before calling here, so data loads
        // once per successful connection.
        if (reconnectInProgress) {
            return
        }

        // Only bans created at or after the current user's creation time are loaded, in one
        // request. PopulateInitialData goes on to the moderators and the channel watch, which
        // reports the connection.
        channelClient.queryBannedUsers(
                createdAtAfterOrEqual = streamUser.createdAt
        ).exec(PopulateInitialData(this), ::connectionErrorHandler, "queryBannedUsers")
    }

    internal fun queryModerators(onSuccess: (List<User>) -> Unit) {
        // Wrapped in ensureConnected, so onSuccess is never called while the socket is down; the
        // listener gets NotConnected instead.
        ensureConnected(ModeratorQueryStart(ModeratorQuery(this, mutableListOf(), onSuccess)))
    }

    private fun setAndUpdateUser(user: User) {
        // streamUser and the aggregator are updated together so currentUser() and user lookups
        // agree.
        streamUser = user
        userAggregator.updateUser(user, false)
    }

    internal fun setStatesByChannel(channel: Channel) {
        listener.onStatePauseMode(channel.frozen)

        // For example, a cooldown of 30 reports onStateSlowMode(true, 30), while a cooldown of 0
        // reports (false, 0).
        if (channel.cooldown > 0) {
            listener.onStateSlowMode(true, channel.cooldown.toLong())
        } else {
            listener.onStateSlowMode(false, 0)
        }
    }

    internal fun userBannedEvent(user: User) {
        logger.debug("userBannedEvent: $user")
        userAggregator.updateUser(user, false, true)
        // For one's own user, the chat stops before onUserDisconnected below is still sent from
        // the aggregator's record.
        if (user.id == streamUser.id) {
            userBannedStop(user)
        } else {
            listener.onUserBanList(userAggregator.bannedUsers.mapTo(UserList()) { it.convertFrom() })
        }
        listener.onUserDisconnected(userAggregator.getUser(user).convertFrom())
    }

    internal fun userBannedStop(user: User) {
        // onUserBanned is reported before stop() so the listener learns the cause ahead of
        // teardown.
        listener.onUserBanned(user.convertFrom())
        stop()
    }

    internal fun userConnectedEvent(event: UserStartWatchingEvent) {
        userAggregator.updateUser(event.user, false)
        listener.onUserConnected(event.user.convertFrom())
    }

    internal fun userDisconnectedEvent(event: UserStopWatchingEvent) {
        // The user is removed from the aggregator before being reported as disconnected.
        userAggregator.removeUser(event.user)
        listener.onUserDisconnected(event.user.convertFrom())
    }

    internal fun userUnbannedEvent(user: User) {
        logger.debug("userUnbannedEvent: $user")
        userAggregator.updateUser(user, false, false)
        // The full ban list is resent, and a user who is still online is announced again as
        // connected.
        listener.onUserBanList(userAggregator.bannedUsers.mapTo(UserList()) { it.convertFrom() })
        if (user.online) {
            listener.onUserConnected(userAggregator.getUser(user).convertFrom())
        }
    }

    internal fun watchChannel() {
        // The watch result goes to WatchChannelAction, and any failure ends the session through
        // connectionErrorHandler.
        channelClient.watch(WatchChannelRequest()).exec(WatchChannelAction(this), ::connectionErrorHandler, "currentChannelClient.watch")
    }

    ///////////////////////////////////////////////
    // companion object
    ///////////////////////////////////////////////

    companion object {
        private const val MESSAGE_TYPE_SYSTEM = "system"
        private const val MESSAGE_TYPE_DELETED = "deleted"
        /**
         * Only channelNewMessageEvent checks this list.
         */
        internal val IGNORED_MESSAGE_TYPES = listOf(MESSAGE_TYPE_SYSTEM, MESSAGE_TYPE_DELETED)

        internal val logger: Logger = LoggerFactory.getLogger(StreamChat::class.java)
    }
}
