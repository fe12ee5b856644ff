/*
 * Handles a failed send. A 403 network error is sorted by its stream code, and any other error
 * goes to generalErrorHandler.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.errors.ChatNetworkError

internal class SendMessageFailure(private val action: SendMessageAction) :
    (ChatError, String?) -> Unit {

    override fun invoke(error: ChatError, logMessage: String?) {
        if (error is ChatNetworkError && error.statusCode == 403) {
            // A 403 with any code other than 60 or 17 produces no log and no callback.
            when (error.streamCode) {
                // Stream code 60 is reported to the listener as SlowModeActive.
                60 -> {
                    StreamChat.logger.debug("sendMessage: slowMode: $error")
                    action.streamChat.listener.onError(
                        tv.velbedex.android.chat2.api.client.ChatError.SlowModeActive
                    )
                }
                // Stream code 17 stops chat for the current user through userBannedStop instead of
                // raising an error callback.
                17 -> {
                    StreamChat.logger.debug("sendMessage: banned: $error")

                    action.streamChat.userBannedStop(
                        action.streamChat.streamUser
                    )
                }
                else -> {
                }
            }
        } else {
            action.streamChat.generalErrorHandler(error, logMessage)
        }
    }
}
