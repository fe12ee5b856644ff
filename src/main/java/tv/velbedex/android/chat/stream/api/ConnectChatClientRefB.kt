/*
 * This has the same read and write access as ConnectChatClientRefA, and both act on the single
 * chatClient field.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.ChatClient

class ConnectChatClientRefB(private val chat: StreamChat) {
    fun getValue(): ChatClient? {
        return chat.chatClient
    }

    fun setValue(value: ChatClient) {
        chat.chatClient = value
    }
}
