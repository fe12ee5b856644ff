/*
 * Creates a StreamChat from the stored config, listener and application context, returning it
 * under the Chat type.
 */
package tv.velbedex.android.chat.stream.api

import android.content.Context
import tv.velbedex.android.chat2.api.client.Chat
import tv.velbedex.android.chat2.api.client.ChatListener

class ChatBuilder(
    private val streamChatConfig: StreamChatConfig,
    private val listener: ChatListener,
    private val applicationContext: Context
) {
    /**
     * Each call constructs a new instance.
     */
    fun build() : Chat {
        return StreamChat(
            streamChatConfig,
            listener,
            applicationContext
        )
    }
}
