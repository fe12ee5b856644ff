package broadcaster.app.chat

import android.os.Bundle
import broadcaster.app.putByClass
import java.io.Serializable
import tv.velbedex.android.chat.stream.api.StreamChatConfig

/**
 * What the chat needs: the REST token and channel id to renew credentials, and the chat service's
 * own configuration.
 */
data class ChatConfig(
    val accessToken: String,
    val channelId: String,
    val streamChatConfig: StreamChatConfig
) : Serializable {
    /** Stored under the class's qualified name, where ChatComponent reads it. */
    fun toBundle() = Bundle().apply { putByClass(this@ChatConfig) }
}
