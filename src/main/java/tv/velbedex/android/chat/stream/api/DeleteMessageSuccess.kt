/*
 * This stateless success callback for deleting a message only logs and ignores the returned
 * message.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.models.Message

object DeleteMessageSuccess : (Message) -> Unit {
    override fun invoke(message: Message) {
        StreamChat.logger.debug("deleting message success")
    }
}
