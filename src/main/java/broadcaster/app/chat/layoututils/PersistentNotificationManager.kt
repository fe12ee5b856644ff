/*
 * Derives one status line from five separately set states, checked in a fixed order on every
 * change. Each setter hands its assignment to update, which applies it and then walks the whole
 * chain, so the line shows the combined state rather than the latest call. For example, with
 * offline set and the connection Disconnected, the offline text shows; clearing offline then shows
 * the disconnected text.
 */
package broadcaster.app.chat.layoututils

import android.view.View
import android.widget.TextView
import broadcaster.app.chat.logic.ChatConnectionStatus
import com.ibm.watsonmedia.videostreaming.R

/**
 * Shows the chat's most important lasting state in one line; a tap reconnects a disconnected chat.
 * From the most to the least important: offline, banned, disconnected, connecting, paused, slow.
 */
class PersistentNotificationManager(private val view: TextView, private val onReconnect: () -> Unit) {
    private var offline = false
    private var banned = false
    /**
     * Starts as Connecting, so until a status arrives the line reads as connecting instead of
     * staying hidden.
     */
    private var connection: ChatConnectionStatus = ChatConnectionStatus.Connecting
    private var paused = false
    private var slow = false

    init {
        // A banned user's tap does nothing even while disconnected, in step with banned outranking
        // disconnected in update.
        view.setOnClickListener { if (connection is ChatConnectionStatus.Disconnected && !banned) onReconnect() }
        update()
    }

    fun setOfflineState(value: Boolean) = update { offline = value }

    fun setSelfUserBannedState(value: Boolean) = update { banned = value }

    fun setChatConnectionState(value: ChatConnectionStatus) = update { connection = value }

    fun setPauseModeState(value: Boolean) = update { paused = value }

    fun setSlowModeState(value: Boolean) = update { slow = value }

    /**
     * Applies the change before choosing the message; the default no-op lets init show the
     * starting state.
     */
    private fun update(change: () -> Unit = {}) {
        change()
        val message = when {
            offline -> R.string.chat_status_offline
            banned -> R.string.chat_status_banned
            connection is ChatConnectionStatus.Disconnected -> R.string.chat_status_disconnected
            connection is ChatConnectionStatus.Connecting -> R.string.chat_status_connecting
            paused -> R.string.chat_status_paused
            slow -> R.string.chat_status_slow_mode
            else -> null
        }
        view.visibility = if (message == null) View.GONE else View.VISIBLE
        message?.let { view.setText(it) }
    }
}
