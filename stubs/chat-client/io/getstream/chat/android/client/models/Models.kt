// Stand-in for the models of the io.getstream chat client library (no registry serves it): the
// members the app calls, carried as JSON between ChatClient and the chat stand-in.
package io.getstream.chat.android.client.models

import java.util.Date

data class User(
    var id: String = "",
    var role: String = "",
    var banned: Boolean = false,
    var online: Boolean = false,
    var createdAt: Date? = null,
    var updatedAt: Date? = null,
    var extraData: MutableMap<String, Any> = mutableMapOf()
)

/** The display name, kept in extraData. */
var User.name: String
    get() = extraData["name"] as? String ?: ""
    set(value) {
        extraData["name"] = value
    }

data class Message(
    var id: String = "",
    var cid: String = "",
    var text: String = "",
    var type: String = "regular",
    var user: User = User(),
    var createdAt: Date? = null
)

data class Member(var user: User = User())

data class BannedUser(var user: User = User(), var createdAt: Date? = null)

data class Channel(
    var cid: String = "",
    var frozen: Boolean = false,
    var cooldown: Int = 0,
    var messages: List<Message> = emptyList(),
    var members: List<Member> = emptyList(),
    var watchers: List<User> = emptyList()
)

object ContentUtils {
    @JvmStatic
    fun getName(user: User): String = user.name
}

/** A condition on members, sent to the server as JSON. */
open class FilterObject(val json: Map<String, Any>)

object Filters {
    fun eq(field: String, value: Any) = FilterObject(mapOf(field to mapOf("\$eq" to value)))
    fun ne(field: String, value: Any) = FilterObject(mapOf(field to mapOf("\$ne" to value)))
    fun and(vararg filters: FilterObject) = FilterObject(mapOf("\$and" to filters.map { it.json }))
}

/** The fields bans can be sorted by. */
class BannedUsersSort(val createdAt: Date? = null)
