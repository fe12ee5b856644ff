// Stand-in for the chat service that the chat client replacement (stubs/chat-client) talks to, on
// 127.0.0.1. It keeps users, channels with their members and watchers, messages, bans, pause
// (frozen), the slow-mode cooldown and truncation, seeded from stubs/data/chat.json. Each change
// becomes an event that connected clients fetch by long-poll. Only the tokens it lists are
// accepted; moderation needs a moderator.
package stubs

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Serves JSON through an HttpServer on a free loopback port, whose address url gives. Each request
 * passes through handle, which checks the api_key query and the Authorization token before routing
 * on method and path. A Failure becomes its status with a code and message body, and other
 * exceptions become a 500. All state is guarded by lock, and changes go through emit, which
 * appends to the event list and calls notifyAll, so an events long-poll waiting on lock wakes at
 * once. Tests drive it through reset, channel, user, send and ban, and close stops the server.
 */
class ChatStandIn(private val dataFile: File = File("stubs/data/chat.json")) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        executor = Executors.newCachedThreadPool { Thread(it, "chat-stand-in").apply { isDaemon = true } }
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    class User(val id: String, var name: String, val role: String, var online: Boolean) {
        val createdAt = CREATED
        var updatedAt = CREATED
        val isModerator get() = role == "moderator" || role == "admin"
    }

    class Message(val id: String, val cid: String, val text: String, val user: User, val createdAt: Long) {
        var type = "regular"
    }

    class Channel(val cid: String, val members: List<User>) {
        var frozen = false
        var cooldown = 0
        val messages = mutableListOf<Message>()
        val watchers = linkedSetOf<User>()
        /** Banned user ids and when the ban was made. */
        val bans = linkedMapOf<String, Long>()
        val lastSent = mutableMapOf<String, Long>()
    }

    private class Failure(val status: Int, val code: Int, message: String) : Exception(message)

    private val lock = Object()
    private var apiKey = ""
    private val users = linkedMapOf<String, User>()
    private val channels = linkedMapOf<String, Channel>()
    private val events = mutableListOf<Map<String, Any?>>()
    private var nextId = 1

    /** The accepted tokens, each with its user id. */
    val tokens = ConcurrentHashMap<String, String>()

    init {
        reset()
        server.createContext("/") { exchange ->
            try {
                respond(exchange, 200, Gson().toJson(handle(exchange)))
            } catch (e: Failure) {
                respond(exchange, e.status, Gson().toJson(mapOf("code" to e.code, "message" to e.message)))
            } catch (e: Exception) {
                respond(exchange, 500, Gson().toJson(mapOf("code" to -1, "message" to e.toString())))
            }
        }
        server.start()
    }

    /** Back to the data file's state. Events keep their numbers, so a client never sees an old one again. */
    fun reset() = synchronized(lock) {
        val data = JsonParser.parseString(dataFile.readText()).asJsonObject
        apiKey = data.get("api_key").asString
        tokens.clear()
        data.getAsJsonObject("tokens").entrySet().forEach { (token, id) -> tokens[token] = id.asString }
        users.clear()
        data.getAsJsonArray("users").map { it.asJsonObject }.forEach {
            users[it.get("id").asString] = User(it.get("id").asString, it.get("name").asString, it.get("role").asString,
                it.get("online")?.asBoolean ?: false)
        }
        channels.clear()
        val now = System.currentTimeMillis()
        data.getAsJsonArray("channels").map { it.asJsonObject }.forEach { json ->
            val channel = Channel(json.get("cid").asString, json.getAsJsonArray("members").map { users.getValue(it.asString) })
            json.getAsJsonArray("bans").forEach { channel.bans[it.asString] = now }
            json.getAsJsonArray("messages").map { it.asJsonObject }.forEachIndexed { index, message ->
                val user = users.getValue(message.get("user").asString)
                channel.messages += Message("msg-${nextId++}", channel.cid, message.get("text").asString, user, now - 60_000 + index)
            }
            channels[channel.cid] = channel
        }
    }

    fun channel(cid: String): Channel = synchronized(lock) { channels.getValue(cid) }

    fun user(id: String): User = synchronized(lock) { users.getValue(id) }

    /** Another client's message, as its client would post it. */
    fun send(cid: String, userId: String, text: String) {
        synchronized(lock) { postMessage(channels.getValue(cid), users.getValue(userId), text) }
    }

    /** A ban made by another moderator's client. */
    fun ban(cid: String, userId: String) {
        synchronized(lock) { ban(channels.getValue(cid), users.getValue(userId)) }
    }

    private fun handle(exchange: HttpExchange): Any {
        val query = SignInStandIn.form(exchange.requestURI.rawQuery)
        val actorId = tokens[exchange.requestHeaders.getFirst("Authorization") ?: ""]
        if (query["api_key"] != apiKey || actorId == null) throw Failure(401, 5, "token not valid")
        val method = exchange.requestMethod
        val path = exchange.requestURI.path.trim('/').split('/')
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            .let { if (it.isEmpty()) JsonObject() else JsonParser.parseString(it).asJsonObject }
        if (path == listOf("events")) return events(query["after"]!!.toInt(), query["wait"]!!.toLong())
        synchronized(lock) {
            val actor = users.getValue(actorId)
            return when {
                path == listOf("connect") -> {
                    if (body.get("user_id").asString != actor.id) throw Failure(401, 5, "token is for another user")
                    actor.online = true
                    mapOf("me" to userJson(actor, null))
                }
                path == listOf("users") && method == "PATCH" -> mapOf("user" to updateUser(actor, body))
                path.size == 2 && path[0] == "messages" && method == "DELETE" -> mapOf("message" to deleteMessage(actor, path[1]))
                path.size >= 3 && path[0] == "channels" -> {
                    val channel = channels["${path[1]}:${path[2]}"] ?: throw Failure(404, 16, "no such channel")
                    channelRequest(actor, channel, method, path.drop(3), body, query)
                }
                else -> throw Failure(404, 4, "no such route")
            }
        }
    }

    private fun channelRequest(
        actor: User, channel: Channel, method: String, path: List<String>, body: JsonObject, query: Map<String, String>
    ): Any {
        fun moderatorOnly() {
            if (!actor.isModerator) throw Failure(403, 17, "not allowed")
        }
        return when (path.firstOrNull()) {
            null -> {
                moderatorOnly()
                val set = body.getAsJsonObject("set")
                set.get("frozen")?.let { channel.frozen = it.asBoolean }
                set.get("cooldown")?.let { channel.cooldown = it.asInt }
                val json = channelJson(channel, 0, 0, 0)
                emit("channel.updated", channel.cid, "user" to userJson(actor, channel), "channel" to json)
                mapOf("channel" to json)
            }
            "query" -> {
                if (body.get("watch")?.asBoolean == true && channel.watchers.add(actor)) {
                    emit("user.watching.start", channel.cid, "user" to userJson(actor, channel))
                }
                val membersFrom = body.get("members_offset").asInt
                val watchersFrom = body.get("watchers_offset").asInt
                mapOf("channel" to channelJson(channel, body.get("messages_limit").asInt,
                    body.get("members_limit").asInt, body.get("watchers_limit").asInt, membersFrom, watchersFrom))
            }
            "stop-watching" -> {
                if (channel.watchers.remove(actor)) emit("user.watching.stop", channel.cid, "user" to userJson(actor, channel))
                emptyMap<String, Any>()
            }
            "messages" -> {
                val text = body.getAsJsonObject("message").get("text").asString
                mapOf("message" to messageJson(postMessage(channel, actor, text)))
            }
            "members" -> {
                val filter = JsonParser.parseString(query["filter"]).asJsonObject
                val members = sorted(channel.members.map { userJson(it, channel) }.filter { matches(it, filter) }, query["sort"])
                mapOf("members" to page(members, query["offset"]?.toInt(), query["limit"]?.toInt()).map { mapOf("user" to it) })
            }
            "truncate" -> {
                moderatorOnly()
                channel.messages.clear()
                val json = channelJson(channel, 0, 0, 0)
                emit("channel.truncated", channel.cid, "channel" to json)
                mapOf("channel" to json)
            }
            "bans" -> when (method) {
                "GET" -> {
                    val after = query["created_at_after_or_equal"]?.toLong() ?: 0
                    val bans = channel.bans.filter { it.value >= after }
                        .map { (id, at) -> mapOf("user" to userJson(users.getValue(id), channel), "created_at" to at) }
                    mapOf("bans" to page(sorted(bans, query["sort"]), query["offset"]?.toInt(), query["limit"]?.toInt()))
                }
                "POST" -> {
                    moderatorOnly()
                    ban(channel, users[body.get("target_user_id").asString] ?: throw Failure(400, 4, "no such user"))
                    emptyMap<String, Any>()
                }
                else -> {
                    moderatorOnly()
                    val target = users[path.getOrNull(1)] ?: throw Failure(400, 4, "no such user")
                    if (channel.bans.remove(target.id) != null) emit("user.unbanned", channel.cid, "user" to userJson(target, channel))
                    emptyMap<String, Any>()
                }
            }
            else -> throw Failure(404, 4, "no such route")
        }
    }

    private fun ban(channel: Channel, target: User) {
        channel.bans[target.id] = System.currentTimeMillis()
        channel.watchers.remove(target)
        emit("user.banned", channel.cid, "user" to userJson(target, channel))
    }

    /** Refused while banned or within the cooldown; a frozen channel answers with an error message. */
    private fun postMessage(channel: Channel, user: User, text: String): Message {
        if (user.id in channel.bans) throw Failure(403, 17, "user is banned")
        val now = System.currentTimeMillis()
        if (channel.frozen) {
            return Message("", channel.cid, "The channel is frozen", user, now).apply { type = "error" }
        }
        val last = channel.lastSent[user.id]
        if (channel.cooldown > 0 && last != null && now - last < channel.cooldown * 1000L) {
            throw Failure(403, 60, "slow mode is on")
        }
        channel.lastSent[user.id] = now
        val message = Message("msg-${nextId++}", channel.cid, text, user, now)
        channel.messages += message
        emit("message.new", channel.cid, "user" to userJson(user, channel), "message" to messageJson(message))
        return message
    }

    private fun deleteMessage(actor: User, id: String): Any {
        val message = channels.values.flatMap { it.messages }.firstOrNull { it.id == id } ?: throw Failure(404, 4, "no such message")
        if (!actor.isModerator && actor != message.user) throw Failure(403, 17, "not allowed")
        message.type = "deleted"
        emit("message.deleted", message.cid, "user" to userJson(actor, null), "message" to messageJson(message))
        return messageJson(message)
    }

    /** A name already used by another user is refused. */
    private fun updateUser(actor: User, body: JsonObject): Any {
        if (body.get("id").asString != actor.id) throw Failure(403, 17, "not allowed")
        body.getAsJsonObject("set").get("name")?.asString?.let { name ->
            if (users.values.any { it != actor && it.name.equals(name, ignoreCase = true) }) throw Failure(400, 4, "name is taken")
            actor.name = name
            actor.updatedAt = System.currentTimeMillis()
        }
        return userJson(actor, null)
    }

    private fun events(after: Int, waitSeconds: Long): Any = synchronized(lock) {
        val deadline = System.currentTimeMillis() + waitSeconds * 1000
        if (after >= 0) {
            while (events.size - 1 <= after && System.currentTimeMillis() < deadline) {
                lock.wait(maxOf(1, deadline - System.currentTimeMillis()))
            }
        }
        mapOf("last" to events.size - 1, "events" to if (after < 0) emptyList() else events.drop(after + 1))
    }

    private fun emit(type: String, cid: String, vararg fields: Pair<String, Any?>) {
        events += mapOf("type" to type, "cid" to cid, *fields)
        lock.notifyAll()
    }

    private fun userJson(user: User, channel: Channel?) = mapOf(
        "id" to user.id, "role" to user.role, "online" to user.online, "banned" to (channel?.bans?.containsKey(user.id) == true),
        "created_at" to user.createdAt, "updated_at" to user.updatedAt, "extra_data" to mapOf("name" to user.name)
    )

    private fun messageJson(message: Message) = mapOf(
        "id" to message.id, "cid" to message.cid, "text" to message.text, "type" to message.type,
        "user" to userJson(message.user, null), "created_at" to message.createdAt
    )

    private fun channelJson(channel: Channel, messages: Int, members: Int, watchers: Int, membersFrom: Int = 0, watchersFrom: Int = 0) =
        mapOf(
            "cid" to channel.cid, "frozen" to channel.frozen, "cooldown" to channel.cooldown,
            "messages" to channel.messages.takeLast(messages).map(::messageJson),
            "members" to page(channel.members, membersFrom, members).map { mapOf("user" to userJson(it, channel)) },
            "watchers" to page(channel.watchers.toList(), watchersFrom, watchers).map { userJson(it, channel) }
        )

    private fun <T> page(list: List<T>, offset: Int?, limit: Int?) = list.drop(offset ?: 0).take(limit ?: list.size)

    /** Conditions as the client sends them: {"field": {"$eq"|"$ne": value}} and {"$and": [...]}; names are in extra_data. */
    private fun matches(user: Map<String, Any?>, filter: JsonObject): Boolean = filter.entrySet().all { (field, condition) ->
        if (field == "\$and") return@all condition.asJsonArray.all { matches(user, it.asJsonObject) }
        @Suppress("UNCHECKED_CAST")
        val value: Any? = when (field) {
            "is_moderator" -> users.getValue(user["id"] as String).isModerator
            "name" -> (user["extra_data"] as Map<String, Any?>)["name"]
            else -> user[field]
        }
        condition.asJsonObject.entrySet().all { (operator, expected) ->
            val equal = jsonValue(expected) == value
            if (operator == "\$ne") !equal else equal
        }
    }

    private fun jsonValue(json: JsonElement): Any? = json.asJsonPrimitive.let { if (it.isBoolean) it.asBoolean else it.asString }

    /** Sort fields as [{"first": field, "second": 1 or -1}]; the fields sorted on hold times. */
    private fun <T : Map<String, Any?>> sorted(list: List<T>, sort: String?): List<T> {
        val fields = sort?.let { JsonParser.parseString(it).asJsonArray.map { f -> f.asJsonObject } }.orEmpty()
        return fields.reversed().fold(list) { sorted, field ->
            val name = field.get("first").asString
            val order = field.get("second").asInt
            sorted.sortedBy { (it[name] as? Long ?: 0L) * order }
        }
    }

    override fun close() = server.stop(0)

    private companion object {
        val CREATED = 1_600_000_000_000L
    }
}
