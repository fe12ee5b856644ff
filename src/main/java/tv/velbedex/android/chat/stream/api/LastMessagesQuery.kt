/*
 * Loads the channel once with up to 100 recent messages, drops those whose type is in
 * IGNORED_MESSAGE_TYPES and passes the rest to incomingMessages, newest first. There is no paging,
 * and a failure goes to generalErrorHandler.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message

internal class LastMessagesQuery(
    private val streamChat: StreamChat
) : () -> Unit {

    override fun invoke() {
        streamChat.channelClient.query(
            QueryChannelRequest().withMessages(100)
        ).exec(
            success = { channel: Channel ->
                streamChat.incomingMessages(channel.messages.filter { message ->
                    message.type !in StreamChat.IGNORED_MESSAGE_TYPES
                }.sortedByDescending(Message::createdAt))
            },
            error = streamChat::generalErrorHandler,
            logMessage = "requestLastMessages"
        )
    }

}
