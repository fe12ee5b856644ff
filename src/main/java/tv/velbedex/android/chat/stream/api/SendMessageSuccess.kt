/*
 * Runs when a send returns a message. A returned message of type "error" becomes a listener error,
 * and any other type is only logged.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.models.Message
import tv.velbedex.android.chat2.api.client.ChatError

internal class SendMessageSuccess(private val action: SendMessageAction) : (Message) -> Unit {

    override fun invoke(it: Message) {
        StreamChat.logger.debug("message sent")
        if (it.type == "error") {
            // Error text containing "frozen" maps to PauseModeActive, and any other error text
            // maps to Unknown.
            if (it.text.contains("frozen")) {
                StreamChat.logger.debug("sendMessage: pauseMode: $it")
                action.streamChat.listener.onError(ChatError.PauseModeActive)
            } else {
                StreamChat.logger.debug("sendMessage: error: $it")
                action.streamChat.listener.onError(ChatError.Unknown)
            }
        }
    }
}
