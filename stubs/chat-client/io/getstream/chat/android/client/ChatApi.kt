// Part of the stand-in for the io.getstream chat client library: the HTTP requests to the chat
// service (the chat stand-in in stubs/src) and the long-poll that brings its events.
package io.getstream.chat.android.client

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import io.getstream.chat.android.client.call.ChatErrorException
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.errors.ChatNetworkError
import io.getstream.chat.android.client.events.ChannelTruncatedEvent
import io.getstream.chat.android.client.events.ChannelUpdatedByUserEvent
import io.getstream.chat.android.client.events.ChannelUserBannedEvent
import io.getstream.chat.android.client.events.ChannelUserUnbannedEvent
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.events.GlobalUserBannedEvent
import io.getstream.chat.android.client.events.GlobalUserUnbannedEvent
import io.getstream.chat.android.client.events.MessageDeletedEvent
import io.getstream.chat.android.client.events.NewMessageEvent
import io.getstream.chat.android.client.events.UnknownEvent
import io.getstream.chat.android.client.events.UserStartWatchingEvent
import io.getstream.chat.android.client.events.UserStopWatchingEvent
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

internal class ChatApi(baseUrl: String, private val apiKey: String) {
    private val base = HttpUrl.get(baseUrl.trimEnd('/') + "/")
    private val http = OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).build()

    @Volatile var token: String? = null

    val gson: Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { date, _, _ -> JsonPrimitive(date.time) })
        .registerTypeAdapter(Date::class.java, JsonDeserializer { json, _, _ -> Date(json.asLong) })
        .create()

    /** Sends one request; a failure is thrown as a ChatErrorException carrying the ChatError. */
    fun request(method: String, path: String, body: Any? = null, query: Map<String, Any?> = emptyMap()): JsonObject {
        val url = base.newBuilder().addPathSegments(path).addQueryParameter("api_key", apiKey).apply {
            query.forEach { (key, value) -> if (value != null) addQueryParameter(key, value.toString()) }
        }.build()
        val requestBody = if (method == "GET") null else RequestBody.create(JSON, gson.toJson(body ?: emptyMap<String, Any>()))
        val request = Request.Builder().url(url).method(method, requestBody)
            .apply { token?.let { header("Authorization", it) } }
            .header("Stream-Auth-Type", "jwt")
            .build()
        val (status, json) = try {
            http.newCall(request).execute().use { it.code() to it.body()?.string().orEmpty().ifEmpty { "{}" } }
        } catch (e: IOException) {
            throw ChatErrorException(ChatError("Network error: ${e.message}", e))
        }
        val parsed = gson.fromJson(json, JsonObject::class.java) ?: JsonObject()
        if (status !in 200..299) {
            val code = parsed.get("code")?.asInt ?: -1
            throw ChatErrorException(ChatNetworkError(code, parsed.get("message")?.asString, status))
        }
        return parsed
    }

    fun <T> read(json: JsonElement?, type: Class<T>): T = gson.fromJson(json, type)

    fun event(json: JsonObject): ChatEvent {
        val cid = json.get("cid")?.asString ?: ""
        val user = { read(json.get("user"), User::class.java) }
        val message = { read(json.get("message"), Message::class.java) }
        val channel = { read(json.get("channel"), Channel::class.java) }
        // Only these eight event types become their own event classes in this stub; every other
        // type becomes an UnknownEvent. The Stream library maps many more types, such as typing
        // and reaction events, to their own event classes.
        return when (val type = json.get("type").asString) {
            "message.new" -> NewMessageEvent(cid, user(), message())
            "message.deleted" -> MessageDeletedEvent(cid, user(), message())
            "channel.truncated" -> ChannelTruncatedEvent(cid, channel())
            "channel.updated" -> ChannelUpdatedByUserEvent(cid, user(), channel())
            "user.watching.start" -> UserStartWatchingEvent(cid, user())
            "user.watching.stop" -> UserStopWatchingEvent(cid, user())
            "user.banned" -> if (cid.isEmpty()) GlobalUserBannedEvent(user()) else ChannelUserBannedEvent(cid, user())
            "user.unbanned" -> if (cid.isEmpty()) GlobalUserUnbannedEvent(user()) else ChannelUserUnbannedEvent(cid, user())
            else -> UnknownEvent(type)
        }
    }

    private companion object {
        val JSON: MediaType = MediaType.get("application/json; charset=utf-8")
    }
}
