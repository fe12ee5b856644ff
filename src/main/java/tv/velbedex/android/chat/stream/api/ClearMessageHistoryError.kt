/*
 * This failure callback for clearing message history passes each error unchanged to the general
 * error handler.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.errors.ChatError

class ClearMessageHistoryError(private val chat: StreamChat) : (ChatError, String?) -> Unit {
    override fun invoke(error: ChatError, errMsg: String?) {
        chat.generalErrorHandler(error, errMsg)
    }
}
