// Stand-in for ChannelClient of the io.getstream chat client library: the members the app calls
// on one channel of the chat service.
package io.getstream.chat.android.client.channel

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.ChatEventListener
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.api.models.WatchChannelRequest
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.call.WorkCall
import io.getstream.chat.android.client.events.ChannelTruncatedEvent
import io.getstream.chat.android.client.events.ChannelUpdatedByUserEvent
import io.getstream.chat.android.client.events.ChannelUserBannedEvent
import io.getstream.chat.android.client.events.ChannelUserUnbannedEvent
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.events.MessageDeletedEvent
import io.getstream.chat.android.client.events.NewMessageEvent
import io.getstream.chat.android.client.events.UserStartWatchingEvent
import io.getstream.chat.android.client.events.UserStopWatchingEvent
import io.getstream.chat.android.client.models.BannedUser
import io.getstream.chat.android.client.models.BannedUsersSort
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.FilterObject
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.utils.observable.Disposable
import java.util.Date

class ChannelClient internal constructor(
    val channelType: String,
    val channelId: String,
    private val client: ChatClient
) {
    val cid: String get() = "$channelType:$channelId"
    private val path get() = "channels/$channelType/$channelId"
    private val api get() = client.api

    private fun <T> list(json: com.google.gson.JsonObject, key: String, type: Class<T>): List<T> =
        json.getAsJsonArray(key).map { api.read(it, type) }

    private fun channelCall(method: String, suffix: String, body: Any? = null): Call<Channel> = WorkCall {
        api.read(api.request(method, if (suffix.isEmpty()) path else "$path/$suffix", body).get("channel"), Channel::class.java)
    }

    fun banUser(targetId: String, reason: String?, timeout: Int?): Call<Unit> = WorkCall {
        api.request("POST", "$path/bans", mapOf("target_user_id" to targetId, "reason" to reason, "timeout" to timeout))
        Unit
    }

    fun unbanUser(targetId: String): Call<Unit> = WorkCall {
        api.request("DELETE", "$path/bans/$targetId")
        Unit
    }

    fun queryBannedUsers(
        sort: QuerySort<BannedUsersSort> = QuerySort(),
        offset: Int? = null,
        limit: Int? = null,
        createdAtAfterOrEqual: Date? = null
    ): Call<List<BannedUser>> = WorkCall {
        val query = mapOf(
            "offset" to offset, "limit" to limit, "created_at_after_or_equal" to createdAtAfterOrEqual?.time,
            "sort" to api.gson.toJson(sort.fields)
        )
        list(api.request("GET", "$path/bans", query = query), "bans", BannedUser::class.java)
    }

    fun queryMembers(offset: Int, limit: Int, filter: FilterObject, sort: QuerySort<Member> = QuerySort()): Call<List<Member>> =
        WorkCall {
            val query = mapOf(
                "offset" to offset, "limit" to limit, "filter" to api.gson.toJson(filter.json),
                "sort" to api.gson.toJson(sort.fields)
            )
            list(api.request("GET", "$path/members", query = query), "members", Member::class.java)
        }

    fun sendMessage(message: Message): Call<Message> = WorkCall {
        api.read(api.request("POST", "$path/messages", mapOf("message" to message)).get("message"), Message::class.java)
    }

    fun updatePartial(set: Map<String, Any>): Call<Channel> = channelCall("PATCH", "", mapOf("set" to set))

    fun enableSlowMode(cooldownTimeInSeconds: Int): Call<Channel> =
        channelCall("PATCH", "", mapOf("set" to mapOf("cooldown" to cooldownTimeInSeconds)))

    fun disableSlowMode(): Call<Channel> = channelCall("PATCH", "", mapOf("set" to mapOf("cooldown" to 0)))

    fun watch(request: WatchChannelRequest): Call<Channel> = query(request)

    fun stopWatching(): Call<Unit> = WorkCall {
        api.request("POST", "$path/stop-watching")
        Unit
    }

    fun query(request: QueryChannelRequest): Call<Channel> = channelCall("POST", "query", request)

    /** Events of this channel only. */
    fun subscribe(listener: ChatEventListener<ChatEvent>): Disposable = client.subscribe { event ->
        val eventCid = when (event) {
            is NewMessageEvent -> event.cid
            is MessageDeletedEvent -> event.cid
            is ChannelTruncatedEvent -> event.cid
            is ChannelUpdatedByUserEvent -> event.cid
            is UserStartWatchingEvent -> event.cid
            is UserStopWatchingEvent -> event.cid
            is ChannelUserBannedEvent -> event.cid
            is ChannelUserUnbannedEvent -> event.cid
            else -> cid
        }
        if (eventCid == cid) listener.onEvent(event)
    }
}
