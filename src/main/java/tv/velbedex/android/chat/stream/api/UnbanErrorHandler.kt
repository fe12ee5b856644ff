/*
 * Handles a failed unban request. A network error with status 403 reaches the listener as the
 * app's own Forbidden error, and any other error goes to the chat's general handler.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.errors.ChatNetworkError

class UnbanErrorHandler(private val action: UnbanUserAction) :
    (ChatError, String?) -> Unit {
    override fun invoke(error: ChatError, desc: String?) {
        if (error is ChatNetworkError && error.statusCode == 403) {
            StreamChat.logger.debug("unBanUser: forbidden:forbidden $error")
            action.chat.listener.onError(tv.velbedex.android.chat2.api.client.ChatError.Forbidden)
        } else {
            action.chat.generalErrorHandler(error, desc)
        }
    }
}
