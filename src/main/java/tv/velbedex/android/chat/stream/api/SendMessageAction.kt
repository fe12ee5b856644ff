/*
 * Each time it is invoked, sends one text message to the configured channel as the current stream
 * user. Success and failure go to callbacks that receive this action.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.models.ContentUtils
import io.getstream.chat.android.client.models.Message

class SendMessageAction(private val chat: StreamChat, private val message: String) : () -> Unit {
    val streamChat: StreamChat get() = chat

    override fun invoke() {
        send()
    }

    private fun send() {
        StreamChat.logger.debug("sendMessage: message:$message")

        // A user with an empty name is treated as a guest: a notice is posted and nothing is sent.
        if (ContentUtils.getName(chat.streamUser).isEmpty()) {
            chat.handler.post(GuestCantSpeakNotice(this))
            return
        }

        val msg = Message().apply {
            text = message
            cid = chat.streamChatConfig.formattedChannelId()
            user = chat.streamUser
        }

        chat.channelClient.sendMessage(msg)
            .exec(SendMessageSuccess(this), SendMessageFailure(this), "sendMessage")
    }
}
