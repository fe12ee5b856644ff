package broadcaster.app.chat.logic

import tv.velbedex.android.chat2.api.message.User

/**
 * Helper functions to create or modify chat users state from chat 2 provided user lists.
 *
 * Chat user lists are describing same users from different states and aspects. Sometimes aggregates or
 * updates of the user data are needed.
 */
object ChatUserAggregator {

    // List aggregation

    /**
     * Update current users with users to update (are) - adds as new user item to list if needed.
     *
     * @param currentUsers Current users.
     * @param usersToUpdate Users to update (are).
     * @param isConnected Connected state if true.
     * @param isBanned Banned state if true.
     * @return Current users list including new users items.
     */
    private fun aggregateNewAndUpdatedUsers(
        currentUsers: List<ChatUser>,
        usersToUpdate: List<User>,
        isConnected: Boolean,
        isBanned: Boolean?): List<ChatUser> {
        // The result holds only users from usersToUpdate, in their order and with duplicates kept;
        // current users not listed are dropped, so callers add those themselves.
        val nwUsers = ArrayList<ChatUser>(usersToUpdate.size)
        usersToUpdate.forEach {
            // The first match by userId wins. Each lookup scans currentUsers, so cost grows with
            // both list sizes.
            val userUpdate = currentUsers.find { user -> user.userId == it.userId }
            val nwUser = userUpdate?.update(it, isConnected, isBanned)
            nwUsers.add(nwUser ?: ChatUser.from(it, isConnected, isBanned))
        }
        return nwUsers
    }

    /**
     * Update current chat users by user update (is). If chat user found then update it else add
     * a newly chat user item.
     *
     * @param currentUsers List of current chat users.
     * @param userUpdate User update.
     * @return New list of chat users.
     */
    private fun updateSingleUser(
        currentUsers: List<ChatUser>,
        userUpdate: User,
        isConnected: Boolean = true,
        isBanned: Boolean? = null
    ): List<ChatUser> {
        // A match updates every entry with that userId and keeps list order; otherwise the new
        // user is appended at the end.
        return currentUsers.find { user -> user.userId == userUpdate.userId }?.let {
            currentUsers.map { user ->
                if (user.userId == it.userId) user.update(userUpdate, isConnected, isBanned)
                else user
            }
        } ?: currentUsers + listOf(ChatUser.from(userUpdate, isConnected, isBanned))
    }

    // Update user or users

    /**
     * Update current banned users with new banned user.
     *
     * @param currentUsers Current chat users.
     * @param bannedUser New banned user.
     * @return New chat users including banned user.
     */
    fun updateBannedUser(currentUsers: List<ChatUser>, bannedUser: User): List<ChatUser> {
        // A banned user is also marked disconnected.
        return updateSingleUser(currentUsers, bannedUser, isConnected = false, isBanned = true)
    }

    /**
     * Update current banned users with new banned users by removing unbanned and adding new banned users.
     *
     * @param currentUsers Current chat users.
     * @param updateBannedUsers New banned users.
     * @return New chat users including new banned users.
     */
    fun updateBannedUsers(currentUsers: List<ChatUser>, updateBannedUsers: List<User>): List<ChatUser> {
        // Users missing from the new banned list are kept but marked not banned, with their
        // connection state unchanged.
        val backUnbanned = ArrayList<ChatUser>()
        currentUsers.forEach { user ->
            if (updateBannedUsers.find { it.userId == user.userId } == null) {
                // Remove ban state
                backUnbanned.add(user.copy(isBanned = false))
            }
        }

        // Unbanned users come first, then the banned list in its own order.
        return backUnbanned + aggregateNewAndUpdatedUsers(
            currentUsers,
            updateBannedUsers,
            isConnected = false,
            isBanned = true)
    }

    /**
     * Update current users with new connected user.
     *
     * @param currentUsers Current chat users.
     * @param connectedUser New connected user.
     * @return New chat users including connected user.
     */
    fun updateConnectedUser(currentUsers: List<ChatUser>, connectedUser: User): List<ChatUser> {
        // Connecting clears the ban flag.
        return updateSingleUser(currentUsers, connectedUser, isConnected = true, isBanned = false)
    }

    /**
     * Update current users by updating connected users and adding all new connected users to list.
     *
     * @param currentUsers Current chat users.
     * @param connectedUsers New connected users.
     * @return New chat users including new connected users.
     */
    fun updateConnectedUsers(currentUsers: List<ChatUser>, connectedUsers: List<User>): List<ChatUser> {
        // Users missing from the connected list are kept with their state unchanged and are not
        // marked disconnected.
        val backDisconnected = ArrayList<ChatUser>()
        currentUsers.forEach { user ->
            if (connectedUsers.find { it.userId == user.userId } == null) {
                backDisconnected.add(user)
            }
        }

        return backDisconnected + aggregateNewAndUpdatedUsers(currentUsers, connectedUsers, isConnected = true, isBanned = false)
    }

    /**
     * Update current users with new disconnected user.
     *
     * @param currentUsers Current chat users.
     * @param disconnectedUser New disconnected user.
     * @return New chat users including disconnected user.
     */
    fun updateDisconnectedUser(currentUsers: List<ChatUser>, disconnectedUser: User): List<ChatUser> {
        // isBanned stays null here, so an existing user keeps its ban state and a new one gets
        // null.
        return updateSingleUser(currentUsers, disconnectedUser, isConnected = false)
    }
}
