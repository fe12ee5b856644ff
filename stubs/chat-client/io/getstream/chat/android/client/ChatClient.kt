// Stand-in for ChatClient of the io.getstream chat client library (no registry serves it): the
// members the app calls, talking to the chat service at the builder's base URL. Events come by
// long-poll and reach subscribers and socket listeners on the main thread.
package io.getstream.chat.android.client

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.call.ChatErrorException
import io.getstream.chat.android.client.call.WorkCall
import io.getstream.chat.android.client.channel.ChannelClient
import io.getstream.chat.android.client.clientstate.DisconnectCause
import io.getstream.chat.android.client.errors.ChatNetworkError
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.events.ConnectedEvent
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.notifications.handler.ChatNotificationHandler
import io.getstream.chat.android.client.socket.SocketListener
import io.getstream.chat.android.client.utils.observable.Disposable
import java.util.concurrent.CopyOnWriteArrayList

class ChatClient private constructor(val config: Config) {

    class Config(val apiKey: String, val baseUrl: String)

    class ConnectionData(val user: User, val connectionId: String)

    class Builder(private val apiKey: String, private val appContext: Context) {
        private var baseUrl = DEFAULT_BASE_URL

        fun baseUrl(value: String) = apply { baseUrl = value }

        /**
         * The handler is ignored in this stub, unlike the library, whose builder keeps it for push
         * notifications.
         */
        fun notifications(handler: ChatNotificationHandler) = apply { }

        fun build(): ChatClient = ChatClient(Config(apiKey, baseUrl)).also { instance = it }
    }

    internal val api = ChatApi(config.baseUrl, config.apiKey)
    private val mainThread = Handler(Looper.getMainLooper())
    private val socketListeners = CopyOnWriteArrayList<SocketListener>()
    private val subscribers = CopyOnWriteArrayList<(ChatEvent) -> Unit>()

    @Volatile private var currentUser: User? = null
    @Volatile private var connected = false
    @Volatile private var poller: Thread? = null

    fun connectUser(user: User, token: String): Call<ConnectionData> = WorkCall {
        api.token = token
        val me = api.read(api.request("POST", "connect", mapOf("user_id" to user.id)).get("me"), User::class.java)
        currentUser = me
        connected = true
        startPolling(me)
        ConnectionData(me, me.id)
    }

    fun getCurrentUser(): User? = currentUser

    fun isSocketConnected(): Boolean = connected

    fun disconnect() {
        poller?.interrupt()
        poller = null
        currentUser = null
        if (connected) {
            connected = false
            notifySocket { it.onDisconnected(DisconnectCause.ConnectionReleased) }
        }
    }

    fun addSocketListener(listener: SocketListener) {
        socketListeners += listener
    }

    fun removeSocketListener(listener: SocketListener) {
        socketListeners -= listener
    }

    fun channel(channelType: String, channelId: String) = ChannelClient(channelType, channelId, this)

    fun partialUpdateUser(id: String, set: Map<String, Any>): Call<User> = WorkCall {
        api.read(api.request("PATCH", "users", mapOf("id" to id, "set" to set)).get("user"), User::class.java)
    }

    fun truncateChannel(channelType: String, channelId: String): Call<Channel> = WorkCall {
        api.read(api.request("POST", "channels/$channelType/$channelId/truncate").get("channel"), Channel::class.java)
    }

    fun deleteMessage(messageId: String): Call<Message> = WorkCall {
        api.read(api.request("DELETE", "messages/$messageId").get("message"), Message::class.java)
    }

    internal fun subscribe(listener: (ChatEvent) -> Unit): Disposable {
        subscribers += listener
        return object : Disposable {
            override fun dispose() {
                subscribers -= listener
            }
        }
    }

    /** Asks the service for events after the last one seen; a lost connection is retried each second. */
    private fun startPolling(me: User) {
        poller?.interrupt()
        poller = Thread({
            var after = api.request("GET", "events", query = mapOf("after" to -1, "wait" to 0)).get("last").asLong
            while (!Thread.currentThread().isInterrupted) {
                try {
                    val answer = api.request("GET", "events", query = mapOf("after" to after, "wait" to 20))
                    if (!connected) {
                        connected = true
                        notifySocket { it.onConnected(ConnectedEvent(me)) }
                    }
                    after = answer.get("last").asLong
                    answer.getAsJsonArray("events").map { api.event(it.asJsonObject) }.forEach { event ->
                        mainThread.post { subscribers.forEach { it(event) } }
                    }
                } catch (e: ChatErrorException) {
                    if (Thread.currentThread().isInterrupted) break
                    val unauthorized = (e.error as? ChatNetworkError)?.statusCode == 401
                    if (connected || unauthorized) {
                        connected = false
                        notifySocket {
                            it.onDisconnected(
                                if (unauthorized) DisconnectCause.UnrecoverableError(e.error) else DisconnectCause.NetworkNotAvailable
                            )
                        }
                    }
                    if (unauthorized) break
                    try {
                        Thread.sleep(1000)
                    } catch (interrupted: InterruptedException) {
                        break
                    }
                }
            }
        }, "chat-events").apply { isDaemon = true; start() }
    }

    private fun notifySocket(action: (SocketListener) -> Unit) {
        mainThread.post { socketListeners.forEach(action) }
    }

    companion object {
        private const val DEFAULT_BASE_URL = "https://chat.stream-io-api.com/"

        @Volatile private var instance: ChatClient? = null

        val isInitialized: Boolean get() = instance != null

        fun instance(): ChatClient = instance ?: throw IllegalStateException("ChatClient.Builder::build() must be called first")
    }
}
