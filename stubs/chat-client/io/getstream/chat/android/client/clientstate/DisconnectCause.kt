// Stand-in for DisconnectCause of the io.getstream chat client library.
package io.getstream.chat.android.client.clientstate

import io.getstream.chat.android.client.errors.ChatError

sealed class DisconnectCause {
    object NetworkNotAvailable : DisconnectCause()
    object ConnectionReleased : DisconnectCause()
    class Error(val error: ChatError?) : DisconnectCause()
    class UnrecoverableError(val error: ChatError?) : DisconnectCause()
}
