/*
 * Reads and replaces the chat's current user, which is the same field that the nickname and
 * moderator callbacks overwrite.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.models.User

class ConnectStreamUserRef(private val chat: StreamChat) {
    fun getValue(): User? {
        return chat.streamUser
    }

    fun setValue(value: User) {
        chat.streamUser = value
    }
}
