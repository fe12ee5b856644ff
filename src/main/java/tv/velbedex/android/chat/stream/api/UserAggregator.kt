/*
 * Keeps an insertion-ordered cache of chat users keyed by id and merges incoming user snapshots
 * with the banned and role state already known for them. The moderator and banned list methods
 * write those flags into the cache. addUsers and updateUser carry the cached role, and depending
 * on their flags the cached banned state, forward, so a plain snapshot does not wipe them. The
 * filtered views are rebuilt from the cache on every call. isNewlyConnectedUser compares against
 * the cached entry, so it only answers meaningfully before that user's new state is stored.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.models.User

class UserAggregator {

    private val users: LinkedHashMap<String, User> = linkedMapOf()

    fun getUsers(): Collection<User> {
        return users.values
    }

    fun getModeratorUsers(): Collection<User> {
        val moderatorUsers = linkedMapOf<String, User>()
        for ((id, user) in users) {
            // Exact string match against "moderator", the same value addModeratorUsers writes.
            if (user.role == "moderator") {
                moderatorUsers[id] = user
            }
        }
        return moderatorUsers.values
    }

    val bannedUsers: Collection<User> get() {
        val bannedUsers = linkedMapOf<String, User>()
        for ((id, user) in users) {
            if (user.banned) {
                bannedUsers[id] = user
            }
        }
        return bannedUsers.values
    }

    /**
     * Add known moderator users. Moderator state is deduced from the list.
     * When [clearOtherUsersModeratorState] is set, the role of every previously known user is reset to 'user' first.
     */
    fun addModeratorUsers(moderatorUsers: List<User>, clearOtherUsersModeratorState: Boolean) {
        if (clearOtherUsersModeratorState) {
            // Iterates over a copy so the loop can write back into users.
            users.toMap().forEach { (id, user) ->
                users[id] = user.copy(role = "user")
            }
        }
        // Each listed user replaces its cached entry whole, so every field except role comes from
        // the list entry.
        moderatorUsers.forEach {
            users[it.id] = it.copy(role = "moderator")
        }
    }

    /**
     * Add known banned users. Banned state is deduced from the list; banned users are marked offline.
     * When [clearOtherUsersBannedState] is set, the banned state of every previously known user is reset first.
     */
    fun addBannedUsers(bannedUsers: List<User>, clearOtherUsersBannedState: Boolean) {
        if (clearOtherUsersBannedState) {
            users.toMap().forEach { (id, user) ->
                users[id] = user.copy(banned = false)
            }
        }
        bannedUsers.forEach {
            // A listed user who was online is stored offline, for example online=true becomes
            // banned=true and online=false.
            users[it.id] = it.copy(banned = true, online = false)
        }
    }

    fun addUsers(users: List<User>) {
        users.forEach { newUser ->
            val existingUser = this.users[newUser.id]
            // Cached state wins: with a cached banned=true and an incoming banned=false, the
            // stored user stays banned. Users not yet cached keep their own values.
            this.users[newUser.id] = newUser.copy(
                banned = existingUser?.banned ?: newUser.banned,
                role = existingUser?.role ?: newUser.role
            )
        }
    }

    fun isNewlyConnectedUser(user: User): Boolean {
        // Offline users never count as newly connected.
        if (!user.online) return false

        val cachedUser = users[user.id]
        return if (cachedUser == null) {
            user.online
        } else {
            // A known user counts as newly connected only if the cache had them offline.
            !cachedUser.online
        }
    }

    fun removeUser(user: User) {
        users.remove(user.id)
    }

    fun updateUser(user: User, keepBannedState: Boolean, forcedBannedState: Boolean? = null): User {
        val existingUser = users[user.id]
        // Precedence runs forcedBannedState, then the cached value if keepBannedState is set (the
        // incoming value if not cached), then the incoming value.
        val preserveBannedState = forcedBannedState ?: if (keepBannedState) {
          existingUser?.banned ?: user.banned
        } else {
          user.banned
        }

        users[user.id] = user.copy(
            banned = preserveBannedState,
            online = if (preserveBannedState) false else user.online,
            role = existingUser?.role ?: user.role
        )
        // Returns the merged stored copy, not the argument.
        return users[user.id]!!
    }

    fun findUserById(id: String): User? = users[id]

    fun getUser(user: User): User {
        // Falls back to the passed user when the id is not cached.
        return users[user.id] ?: user
    }

}
