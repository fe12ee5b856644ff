/*
 * Carries the channel, broadcast title and optional chat settings between screens as one
 * Serializable value. toBundle writes it into a Bundle, and fromIntent reads it back from an
 * Intent.
 */
package broadcaster.app.broadcast

import android.content.Intent
import android.os.Bundle
import broadcaster.app.putByClass
import java.io.Serializable
import tv.velbedex.android.chat.stream.api.StreamChatConfig
import tv.velbedex.api.data.Channel

data class BroadcastConfiguration(
    var channel: Channel,
    var broadcastTitle: String = "",
    val streamChatConfig: StreamChatConfig?
) : Serializable {
    fun toBundle(bundle: Bundle) {
        bundle.putByClass(this)
    }

    companion object {
        fun fromIntent(intent: Intent): BroadcastConfiguration {
            return try {
                // Looks the extra up under the class's full name. A missing extra, or one of
                // another type, makes the cast throw, and that is rethrown as
                // IllegalStateException with the cause kept.
                intent.getSerializableExtra(BroadcastConfiguration::class.java.name) as BroadcastConfiguration
            } catch(e: Exception) {
                throw IllegalStateException("The intent parameter contains no valid BroadcastDetails.", e)
            }
        }
    }
}
