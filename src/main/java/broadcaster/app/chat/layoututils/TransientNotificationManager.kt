/*
 * Shares one TextView between an unread count and short-lived errors. An error takes over the
 * line, and hideError, posted with a delay, puts the count back after ERROR_MILLIS.
 */
package broadcaster.app.chat.layoututils

import android.view.View
import android.widget.TextView
import com.ibm.watsonmedia.videostreaming.R

/**
 * Shows the unread message count, or an error for a few seconds; a tap on the count runs onClick.
 */
class TransientNotificationManager(private val view: TextView, private val onClick: () -> Unit) {
    private var unreadCount = 0
    private val hideError = Runnable { showUnreadCount() }

    init {
        // The check reads the count rather than what is on screen, so a tap during an error still
        // runs onClick when messages are unread.
        view.setOnClickListener { if (unreadCount > 0) onClick() }
        showUnreadCount()
    }

    fun onUnreadCountUpdated(count: Int) {
        unreadCount = count
        showUnreadCount()
    }

    fun onErrorOccurred(message: String) {
        // Cancels an earlier pending restore, so a second error gets its own full three seconds.
        view.removeCallbacks(hideError)
        view.text = message
        view.visibility = View.VISIBLE
        view.postDelayed(hideError, ERROR_MILLIS)
    }

    private fun showUnreadCount() {
        view.visibility = if (unreadCount > 0) View.VISIBLE else View.GONE
        if (unreadCount > 0) {
            view.text = view.resources.getQuantityString(R.plurals.chat_unread_messages, unreadCount, unreadCount)
        }
    }

    private companion object {
        const val ERROR_MILLIS = 3000L
    }
}
