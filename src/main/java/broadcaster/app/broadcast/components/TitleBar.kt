/*
 * Title bar for the broadcast screen that switches between four modes, each showing a different
 * set of child views. The init block inflates the layout, keeps references to its views and
 * forwards clicks on back, share and chat to the public callbacks. BROADCASTING starts a coroutine
 * clock that writes the time since the mode was entered into the timer every 100 ms; ENDING and
 * detaching from the window cancel it. The back button is enabled from three inputs: whether chat
 * exists, whether the chat button is checked, and whether open chat still allows leaving.
 * Unread-message badges on the chat button are set only while chat is closed and cleared when it
 * is opened.
 */
package broadcaster.app.broadcast.components

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import broadcaster.app.components.BadgeableMaterialButton
import broadcaster.app.tracking.Tracking
import broadcaster.app.tracking.toScreenParam
import com.ibm.watsonmedia.videostreaming.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.slf4j.LoggerFactory

class TitleBar @JvmOverloads constructor(context: Context,
                                         attrs: AttributeSet? = null,
                                         defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        private val logger = LoggerFactory.getLogger(TitleBar::class.java.simpleName)

    }

    var onNavigateUpListener: (() -> Unit)? = null
    var onShareClick: (() -> Unit)? = null
    private val channelTitle: TextView
    private val navigateUpButton: View
    private val shareButton: View
    private val chatButton: BadgeableMaterialButton
    private val startingRoot: View
    private val broadcastingRoot: View
    private val endingRoot: View
    private val broadcastTimer: TextView
    private val viewerCount: TextView
    /**
     * Set by setChatState; when false the chat button stays hidden in every mode and never blocks
     * the back button.
     */
    private var hasChat = false
    private var isChatEnableNavAway = false
    /**
     * Elapsed-realtime value in milliseconds, reset on every startClock call, so re-entering
     * BROADCASTING restarts the timer from zero.
     */
    internal var broadcastStartedAt: Long = 0L
    var onChatCheckedChange: ((Boolean) -> Unit)? = null
    var trackingName: String? = null

    enum class TitlebarModes {
        PREBROADCASTING,
        STARTING,
        BROADCASTING,
        ENDING,
    }

    init {
        val root = View.inflate(context, R.layout.title_bar, this)
        channelTitle = root.findViewById(R.id.channel_title)
        navigateUpButton = root.findViewById(R.id.titlebar_navigate_up)
        shareButton = root.findViewById(R.id.button_share)
        chatButton = root.findViewById(R.id.button_chat)
        startingRoot = root.findViewById(R.id.titlebar_starting_root)
        broadcastingRoot = root.findViewById(R.id.titlebar_broadcasting_root)
        endingRoot = root.findViewById(R.id.titlebar_ending_root)
        broadcastTimer = root.findViewById(R.id.broadcast_timer)
        viewerCount = root.findViewById(R.id.viewer_count)

        navigateUpButton.setOnClickListener {
            Tracking.Broadcaster.backButtonClick()
            onNavigateUpListener?.invoke()
        }
        shareButton.setOnClickListener {
            onShareClick?.invoke()
        }
        // Runs for user taps and for checks made in code, including setChatState, so each path
        // notifies the callback and re-evaluates the back button.
        chatButton.addOnCheckedChangeListener { buttonView, isChecked ->
            onChatCheckedChange?.invoke(isChecked)
            updateNavigateUpButtonState()
            if (isChecked) {
                chatButton.hasBadge = false
            }
        }
        // In the layout editor the bar is shown in its pre-broadcast look.
        if (isInEditMode) {
            setMode(TitlebarModes.PREBROADCASTING)
        }
    }

    private var clockJob: Job? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopClock()
    }

    private fun startClock() {
        broadcastStartedAt = SystemClock.elapsedRealtime()

        clockJob?.cancel()

        // There is one loop at a time, since any earlier job is cancelled first. Only ENDING, the
        // next startClock or leaving the window stops it. Each tick computes the time off the
        // main thread and then sets the text on Main, every 100 ms.
        clockJob = GlobalScope.launch(Dispatchers.IO) {
            while (true) {
                val now = SystemClock.elapsedRealtime()
                val elapsed = now - broadcastStartedAt
                val formattedTime = formatTime(elapsed)
                withContext(Dispatchers.Main) {
                    broadcastTimer.text = formattedTime
                }
                delay(100)
            }
        }
    }

    private fun stopClock() {
        clockJob?.cancel()
    }

    private fun updateNavigateUpButtonState() {
        // Back is disabled only when chat exists, is open, and open chat does not allow leaving;
        // for example, hasChat true, checked true, isChatEnableNavAway false gives disabled.
        navigateUpButton.isEnabled = !hasChat || !chatButton.isChecked || isChatEnableNavAway
    }

    /**
     * Takes milliseconds; for example 3723500 ms gives 3723 s, which is 1 h, 2 min, 3 s, so
     * "01:02:03". Hours wrap at 24, so 25 hours reads "01:00:00".
     */
    internal fun formatTime(time: Long): String {
        val totalSeconds = time / 1000
        val hours = totalSeconds / 3600 % 24
        val minutes = totalSeconds / 60 % 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    fun chatEnablesNavAway(isChatEnableNavAway: Boolean) {
        this.isChatEnableNavAway = isChatEnableNavAway
        updateNavigateUpButtonState()
    }

    fun chatMessagesArrived() {
        // The badge is only added while chat is closed, since opening chat clears it in the
        // listener.
        if (!this.chatButton.isChecked) {
            this.chatButton.hasBadge = true
        }
    }

    fun setChatState(isEnabled: Boolean) {
        hasChat = isEnabled
        // Setting isChecked fires the checked-change listener, which calls onChatCheckedChange and
        // updates the back button.
        chatButton.isChecked = hasChat
    }

    fun setMode(mode: TitlebarModes) {
        // Each branch sets the visibility of every child view, so the result does not depend on
        // the previous mode. Only the two pre-broadcast modes that show chat use hasChat, so
        // setChatState should come before setMode for the chat button to appear.
        when (mode) {
            TitlebarModes.PREBROADCASTING -> {
                navigateUpButton.visibility = View.VISIBLE
                shareButton.visibility = View.VISIBLE
                chatButton.visibility = if (hasChat) View.VISIBLE else View.GONE
                startingRoot.visibility = View.GONE
                broadcastingRoot.visibility = View.GONE
                endingRoot.visibility = View.GONE
            }
            TitlebarModes.STARTING -> {
                // Tracking is only sent when a trackingName has been set.
                trackingName?.let {
                    Tracking.StartingBroadcast.messageDisplayed(it.toScreenParam())
                }
                navigateUpButton.visibility = View.GONE
                shareButton.visibility = View.GONE
                chatButton.visibility = View.GONE
                startingRoot.visibility = View.VISIBLE
                broadcastingRoot.visibility = View.GONE
                endingRoot.visibility = View.GONE
            }
            TitlebarModes.BROADCASTING -> {
                // Each call restarts the clock; startClock cancels any running loop first.
                startClock()
                navigateUpButton.visibility = View.GONE
                shareButton.visibility = View.GONE
                chatButton.visibility = if (hasChat) View.VISIBLE else View.GONE
                startingRoot.visibility = View.GONE
                broadcastingRoot.visibility = View.VISIBLE
                endingRoot.visibility = View.GONE
            }
            TitlebarModes.ENDING -> {
                trackingName?.let {
                    Tracking.FinishingBroadcast.messageDisplayed(it.toScreenParam())
                }
                stopClock()
                navigateUpButton.visibility = View.GONE
                shareButton.visibility = View.GONE
                chatButton.visibility = View.GONE
                startingRoot.visibility = View.GONE
                broadcastingRoot.visibility = View.GONE
                endingRoot.visibility = View.VISIBLE
            }
        }
    }

    fun setTitle(title: String) {
        channelTitle.text = title
    }

    fun setViewerNumber(viewerNumber: Long) {
        viewerCount.text = viewerNumber.toString()
    }
}
