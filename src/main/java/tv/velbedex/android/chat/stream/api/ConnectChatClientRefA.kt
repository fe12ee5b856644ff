/*
 * Reads and writes the chat's client field. The getter may return null, but the setter only
 * accepts a non-null ChatClient.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.ChatClient

class ConnectChatClientRefA(private val chat: StreamChat) {
    fun getValue(): ChatClient? {
        return chat.chatClient
    }

    fun setValue(value: ChatClient) {
        chat.chatClient = value
    }
}
