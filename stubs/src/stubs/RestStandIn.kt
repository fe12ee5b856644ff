// Stand-in for the REST API the app calls, on 127.0.0.1: serves the data of stubs/data/rest.json,
// keeps what the app changes (recording settings, broadcast titles) and answers 401 to a token the
// sign-in stand-in did not issue. Its chat and ingest data point at the chat and ingest stand-ins.
package stubs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

class RestStandIn(private val signIn: SignInStandIn, private val dataFile: File = File("stubs/data/rest.json")) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    @Volatile private var data: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    /** Where chat.json sends the chat client, and the token it hands it. */
    @Volatile var chatUrl = ""
    @Volatile var chatToken = "chat-token"
    /** The ingest's RTMP URL (the ingest stand-in's), without the channel key. */
    @Volatile var ingestUrl = "rtmp://127.0.0.1/live"

    /** A status to answer on a path instead of its data; -1 drops the connection. */
    val failures = ConcurrentHashMap<String, Int>()
    /** Broadcast titles posted, per channel id. */
    val broadcastTitles = ConcurrentHashMap<String, String>()
    val requests = java.util.concurrent.CopyOnWriteArrayList<String>()

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                respond(exchange, 500, """{"error":"${e.javaClass.simpleName}"}""")
            }
        }
        server.start()
    }

    /** The channel's recording setting as the server holds it now. */
    fun autorecord(id: String): JsonObject? = data.getAsJsonObject("autorecord").get(id)?.asJsonObject

    /** Back to the data file's state, with no failures set. */
    fun reset() {
        data = JsonParser.parseString(dataFile.readText()).asJsonObject
        failures.clear()
        broadcastTitles.clear()
    }

    private fun channels() = data.getAsJsonArray("channels").map { it.asJsonObject }

    private fun channel(id: String) = channels().firstOrNull { it.get("id").asString == id }

    private fun ids(key: String) = data.getAsJsonArray(key).map { it.asString }

    /** Adds or changes one channel field, for tests that change the server's state. */
    fun setChannelField(id: String, field: String, value: JsonElement) = channel(id)!!.add(field, value)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        requests += "${exchange.requestMethod} $path"
        if (path.startsWith("pictures/")) {
            respondBytes(exchange, 200, PICTURE, "image/png")
            return
        }
        failures[path]?.let { status ->
            if (status == -1) exchange.close() else respond(exchange, status, """{"error":"failure"}""")
            return
        }
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val user = token?.let { signIn.userOf(it) }
        if (user == null) {
            respond(exchange, 401, """{"error":"invalid_token"}""")
            return
        }
        val query = SignInStandIn.form(exchange.requestURI.rawQuery)
        val segments = path.removeSuffix(".json").split('/')
        val answer: Any? = when {
            path == "organizations.json" -> mapOf("organizations" to data.get("organizations"))
            segments.size == 3 && segments[0] == "organizations" && segments[2] == "accounts" ->
                mapOf("accounts" to (data.getAsJsonObject("accounts").get(segments[1]) ?: JsonArray()))
            path == "channels.json" ->
                mapOf("channels" to channels().filter { it.get("owner").asString == query["filter[userid]"] })
            path == "users/self/channels.json" ->
                mapOf("channels" to channels().filter { it.get("owner").asString == user.subject }.associateBy { it.get("id").asString })
            segments.size == 2 && segments[0] == "channels" -> channel(segments[1])?.let { mapOf("channel" to it) }
            segments.size >= 3 && segments[0] == "channels" -> channelPart(exchange, segments[1], segments.drop(2).joinToString("/"))
            else -> null
        }
        when (answer) {
            null -> respond(exchange, 404, """{"error":"not_found"}""")
            is Int -> respond(exchange, answer, "{}")
            else -> respond(exchange, 200, fill(Gson().toJson(answer)))
        }
    }

    private fun channelPart(exchange: HttpExchange, id: String, part: String): Any? {
        if (channel(id) == null) return null
        val body = SignInStandIn.form(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        return when (part) {
            "chat" -> if (id in ids("chat_unsupported")) 402 else data.getAsJsonObject("chat").get(id)?.let { mapOf("chat" to it) }
            "settings/autorecord" -> when {
                id in ids("autorecord_unsupported") -> 402
                exchange.requestMethod == "PUT" -> {
                    val record = JsonObject().apply {
                        addProperty("type", body["value"])
                        addProperty("days", body["days"]?.toLongOrNull())
                    }
                    data.getAsJsonObject("autorecord").add(id, record)
                    mapOf("autorecord" to record)
                }
                else -> mapOf("autorecord" to (data.getAsJsonObject("autorecord").get(id)
                    ?: JsonObject().apply { addProperty("type", "disabled") }))
            }
            "settings/autorecord/options" -> mapOf("options" to data.get("autorecord_options"))
            "broadcast-title" -> {
                broadcastTitles[id] = body["title"] ?: ""
                emptyMap<String, Any>()
            }
            "ingest" -> data.getAsJsonObject("ingest").get(id)?.asJsonObject?.let { ingest ->
                mapOf("ingest" to mapOf(
                    "channel_key" to ingest.get("channel_key").asString,
                    "streaming_key" to ingest.get("streaming_key").asString,
                    "rtmp_url" to "$ingestUrl/${ingest.get("channel_key").asString}",
                    "rtmps_url" to null
                ))
            }
            else -> null
        }
    }

    private fun fill(json: String) = json.replace("\${rest}", url.trimEnd('/')).replace("\${chat}", chatUrl)
        .replace("\${chat_token}", chatToken)

    override fun close() = server.stop(0)

    private companion object {
        /** A 16x9 blue PNG. */
        val PICTURE: ByteArray = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAJCAIAAAC0SDtlAAAAFElEQVR42mOQzz9KEmIY1TAoNAAA7H6+sf5hIzQAAAAASUVORK5CYII="
        )
    }
}

/** Answers the exchange with a JSON body; the stand-ins' HTTP servers share it. */
internal fun respond(exchange: HttpExchange, status: Int, json: String) =
    respondBytes(exchange, status, json.toByteArray(), "application/json")

internal fun respondBytes(exchange: HttpExchange, status: Int, bytes: ByteArray, type: String) {
    exchange.responseHeaders.add("Content-Type", type)
    exchange.sendResponseHeaders(status, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}
