/*
 * This runnable is posted for a blank nickname and reports GuestUserCantSpeak to the listener.
 */
package tv.velbedex.android.chat.stream.api

import tv.velbedex.android.chat2.api.client.ChatError

class ChangeNickBlank(private val request: ChangeNickRequest) : Runnable {
    override fun run() {
        request.chat.listener.onError(ChatError.GuestUserCantSpeak)
    }
}
