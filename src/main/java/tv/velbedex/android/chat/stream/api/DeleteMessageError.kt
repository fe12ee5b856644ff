/*
 * This failure callback for deleting a message forwards every error to the chat's general error
 * handler.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.errors.ChatError

class DeleteMessageError(private val chat: StreamChat) : (ChatError, String?) -> Unit {
    override fun invoke(error: ChatError, errMsg: String?) {
        chat.generalErrorHandler(error, errMsg)
    }
}
