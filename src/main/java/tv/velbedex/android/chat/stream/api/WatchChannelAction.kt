/*
 * Runs once a channel watch succeeds. It subscribes the event router, tells the listener about the
 * connection and the user's own details, then loads the channel state, the user list and recent
 * messages.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.models.Channel
import tv.velbedex.android.chat2.api.message.User

class WatchChannelAction(val chat: StreamChat) : (Channel) -> Unit {

    override fun invoke(channel: Channel) {
        chat.channelEventDisposable =
            chat.channelClient.subscribe(ChannelEventRouter<ChatEvent>(this))

        chat.listener.onConnected()

        val userSelf: User = chat.streamUser.convertFrom()

        chat.listener.apply {
            onSelfUserInfo(userSelf)
            onUserConnected(userSelf)
        }

        // The router is subscribed first, so events are already routed while these requests run.
        chat.setStatesByChannel(channel)
        chat.requestUserList()
        chat.requestLastMessages()
    }
}
