/*
 * Connection states of the chat client, where Disconnected carries the fatal error, if any.
 */
package broadcaster.app.chat.logic

import tv.velbedex.android.chat2.api.client.FatalError

sealed class ChatConnectionStatus {
    object Connecting : ChatConnectionStatus()
    object Connected : ChatConnectionStatus()
    data class Disconnected(val error: FatalError?) : ChatConnectionStatus()
}
