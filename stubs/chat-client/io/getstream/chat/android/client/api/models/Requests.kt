// Stand-in for the request and query types of the io.getstream chat client library: the members
// the app calls.
package io.getstream.chat.android.client.api.models

import io.getstream.chat.android.client.models.FilterObject
import kotlin.reflect.KProperty1

/** No condition: every member. */
object NeutralFilterObject : FilterObject(emptyMap())

class QuerySort<T> {
    val fields = mutableListOf<Pair<String, Int>>()

    fun desc(field: String): QuerySort<T> = apply { fields += field to -1 }

    companion object {
        fun <T> desc(property: KProperty1<T, *>): QuerySort<T> = QuerySort<T>().desc(snakeCase(property.name))

        internal fun snakeCase(name: String) = name.replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase()
    }
}

open class QueryChannelRequest {
    var messagesLimit = 0
    var watchersLimit = 0
    var watchersOffset = 0
    var membersLimit = 0
    var membersOffset = 0
    var state = false
    var watch = false

    fun withMessages(limit: Int) = apply { messagesLimit = limit }

    fun withWatchers(limit: Int, offset: Int) = apply { watchersLimit = limit; watchersOffset = offset }

    fun withMembers(limit: Int, offset: Int) = apply { membersLimit = limit; membersOffset = offset }

    fun withState() = apply { state = true }
}

/** Starts watching: the channel's events reach the client. */
class WatchChannelRequest : QueryChannelRequest() {
    init {
        watch = true
        state = true
    }
}
