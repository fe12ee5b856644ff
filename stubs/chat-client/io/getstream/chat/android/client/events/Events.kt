// Stand-in for the events of the io.getstream chat client library, as the chat stand-in pushes
// them.
package io.getstream.chat.android.client.events

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User

/**
 * Each event fixes its type string and carries just the cid, user, message or channel its kind
 * needs, while UnknownEvent keeps whatever type it is given.
 */
sealed class ChatEvent(val type: String)

class ConnectedEvent(val me: User) : ChatEvent("health.check")
class NewMessageEvent(val cid: String, val user: User, val message: Message) : ChatEvent("message.new")
class MessageDeletedEvent(val cid: String, val user: User, val message: Message) : ChatEvent("message.deleted")
class ChannelTruncatedEvent(val cid: String, val channel: Channel) : ChatEvent("channel.truncated")
class ChannelUpdatedByUserEvent(val cid: String, val user: User, val channel: Channel) : ChatEvent("channel.updated")
class UserStartWatchingEvent(val cid: String, val user: User) : ChatEvent("user.watching.start")
class UserStopWatchingEvent(val cid: String, val user: User) : ChatEvent("user.watching.stop")
class ChannelUserBannedEvent(val cid: String, val user: User) : ChatEvent("user.banned")
class ChannelUserUnbannedEvent(val cid: String, val user: User) : ChatEvent("user.unbanned")
class GlobalUserBannedEvent(val user: User) : ChatEvent("user.banned.global")
class GlobalUserUnbannedEvent(val user: User) : ChatEvent("user.unbanned.global")
class UnknownEvent(type: String) : ChatEvent(type)
