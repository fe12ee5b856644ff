/*
 * Applies a successful nickname change. The returned user replaces the chat's stored user. The
 * converted user then goes to the listener twice: first as a nick change, then as a connection.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.models.name

class ChangeNickSuccess(private val request: ChangeNickRequest) : (User) -> Unit {
    override fun invoke(user: User) {
        // This is assigned first, so the log line and the conversion both read the updated user.
        request.chat.streamUser = user
        StreamChat.logger.debug("success: changeNick, id: ${request.chat.streamUser.id}, nick: ${request.chat.streamUser.name}")
        val convertedUser = request.chat.streamUser.convertFrom()
        request.chat.listener.onUserNickChange(convertedUser)
        request.chat.listener.onUserConnected(convertedUser)
    }
}
