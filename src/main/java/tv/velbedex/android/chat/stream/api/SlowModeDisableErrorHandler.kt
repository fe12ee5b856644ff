/*
 * Passes an error from the request that disables slow mode, with its description, to the chat's
 * general error handler.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.errors.ChatError

class SlowModeDisableErrorHandler(private val chat: StreamChat) :
    (ChatError, String?) -> Unit {
    override fun invoke(p1: ChatError, desc: String?) {
        chat.generalErrorHandler(p1, desc)
    }
}
