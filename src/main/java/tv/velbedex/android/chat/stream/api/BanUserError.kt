/*
 * Handles a failed ban request. A network error with status 403 is logged and reported to the
 * listener as Forbidden. Every other failure goes to the chat's general error handler.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.errors.ChatNetworkError

class BanUserError(private val request: BanUserRequest) : (ChatError, String?) -> Unit {
    override fun invoke(error: ChatError, errMsg: String?) {
        when {
            error is ChatNetworkError && error.statusCode == 403 -> {
                StreamChat.logger.debug("banUser: forbidden: $error")
                request.chat.listener.onError(tv.velbedex.android.chat2.api.client.ChatError.Forbidden)
            }
            else -> request.chat.generalErrorHandler(error, errMsg)
        }
    }
}
