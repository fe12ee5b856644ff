/*
 * Runs as a Runnable and reports ChatError.GuestUserCantSpeak to the listener of the action's
 * StreamChat.
 */
package tv.velbedex.android.chat.stream.api

import tv.velbedex.android.chat2.api.client.ChatError

internal class GuestCantSpeakNotice(private val action: SendMessageAction) : Runnable {

    override fun run() {
        action.streamChat.listener.onError(ChatError.GuestUserCantSpeak)
    }
}
