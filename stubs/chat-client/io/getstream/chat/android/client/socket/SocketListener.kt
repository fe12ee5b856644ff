// Stand-in for SocketListener of the io.getstream chat client library: told when the client's
// event connection comes up or goes down.
package io.getstream.chat.android.client.socket

import io.getstream.chat.android.client.clientstate.DisconnectCause
import io.getstream.chat.android.client.events.ConnectedEvent

open class SocketListener {
    open fun onConnected(event: ConnectedEvent) {}

    open fun onDisconnected(cause: DisconnectCause) {}
}
