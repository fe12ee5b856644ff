/*
 * Forwards each event from the subscribed channel to a matching handler method on the chat held by
 * the WatchChannelAction that created it. The router keeps no state of its own, and any event type
 * without its own branch goes to one catch-all method.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.ChatEventListener
import io.getstream.chat.android.client.events.ChannelTruncatedEvent
import io.getstream.chat.android.client.events.ChannelUpdatedByUserEvent
import io.getstream.chat.android.client.events.ChannelUserBannedEvent
import io.getstream.chat.android.client.events.ChannelUserUnbannedEvent
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.events.GlobalUserBannedEvent
import io.getstream.chat.android.client.events.GlobalUserUnbannedEvent
import io.getstream.chat.android.client.events.MessageDeletedEvent
import io.getstream.chat.android.client.events.NewMessageEvent
import io.getstream.chat.android.client.events.UserStartWatchingEvent
import io.getstream.chat.android.client.events.UserStopWatchingEvent

/**
 * WatchChannelAction registers this through channelClient.subscribe. The listener type is
 * ChatEvent, so every event arrives here and the branch is picked by its runtime type.
 */
class ChannelEventRouter<EventT : ChatEvent>(val action: WatchChannelAction) :
    ChatEventListener<ChatEvent> {
    override fun onEvent(event: ChatEvent) {
        // Channel bans and global bans share one handler that receives only the event's user, so
        // that handler cannot tell them apart; the same holds for unbans.
        when (event) {
            is ChannelTruncatedEvent -> action.chat.channelTruncatedEvent(event)
            is ChannelUpdatedByUserEvent -> action.chat.channelUpdatedByUserEvent(event)
            is NewMessageEvent -> action.chat.channelNewMessageEvent(event)
            is ChannelUserBannedEvent -> action.chat.userBannedEvent(event.user)
            is GlobalUserBannedEvent -> action.chat.userBannedEvent(event.user)
            is ChannelUserUnbannedEvent -> action.chat.userUnbannedEvent(event.user)
            is GlobalUserUnbannedEvent -> action.chat.userUnbannedEvent(event.user)
            is MessageDeletedEvent -> action.chat.messageDeletedEvent(event)
            is UserStartWatchingEvent -> action.chat.userConnectedEvent(event)
            is UserStopWatchingEvent -> action.chat.userDisconnectedEvent(event)
            else -> {
                // Every event type not listed above ends up here rather than being dropped.
                action.chat.channelUnhandledEvent(event)
            }
        }
    }
}
