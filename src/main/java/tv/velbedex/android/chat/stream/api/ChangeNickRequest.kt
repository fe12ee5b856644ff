/*
 * Changes the current user's display name by sending a partial update of only the "name" field.
 * The result is routed to ChangeNickSuccess or ChangeNickError.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.models.name

class ChangeNickRequest(val chat: StreamChat, val newNick: String) : () -> Unit {
    override fun invoke() {
        StreamChat.logger.debug("requesting changeNick for ${chat.streamUser.id} ${chat.streamUser.name}: $newNick")
        if (newNick.isNotBlank()) {
            chat.chatClient.partialUpdateUser(chat.streamUser.id, mapOf(Pair("name", newNick))).exec(
                    ChangeNickSuccess(this@ChangeNickRequest),
                    ChangeNickError(this@ChangeNickRequest),
                    "changeNick"
            )
        } else {
            // Blank or whitespace-only nicknames never reach the server; the rejection is posted
            // to the chat's handler instead.
            chat.handler.post(ChangeNickBlank(this@ChangeNickRequest))
        }
    }
}
