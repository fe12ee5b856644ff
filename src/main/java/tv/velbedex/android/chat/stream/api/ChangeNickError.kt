/*
 * Maps a failed nickname update to a listener error. A network error with status 400 is reported
 * as NickAlreadyInUse. Network errors with any other status, and all non-network errors, go to the
 * general error handler.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.errors.ChatNetworkError

class ChangeNickError(private val request: ChangeNickRequest) : (ChatError, String?) -> Unit {
    override fun invoke(error: ChatError, errMsg: String?) {
        when (error) {
            is ChatNetworkError -> {
                if (error.statusCode == 400) {
                    request.chat.listener.onError(tv.velbedex.android.chat2.api.client.ChatError.NickAlreadyInUse)
                } else {
                    request.chat.generalErrorHandler(error, errMsg)
                }
            }
            else -> request.chat.generalErrorHandler(error, errMsg)
        }
    }
}
