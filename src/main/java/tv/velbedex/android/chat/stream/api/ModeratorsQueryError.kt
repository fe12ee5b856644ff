/*
 * This failure callback for the moderator query sends each error to the chat's general error
 * handler.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.errors.ChatError

class ModeratorsQueryError(private val chat: StreamChat) : (ChatError, String?) -> Unit {
    override fun invoke(error: ChatError, errMsg: String?) {
        chat.generalErrorHandler(error, errMsg)
    }
}
