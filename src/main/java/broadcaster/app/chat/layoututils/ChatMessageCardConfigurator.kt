package broadcaster.app.chat.layoututils

import android.graphics.Typeface
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Date
import tv.velbedex.android.chat2.api.message.Message

/**
 * Fills one message card: nick, time and text, in the list or on the details screen.
 */
class ChatMessageCardConfigurator(
    private val cardContainer: ConstraintLayout,
    private val nick: TextView,
    private val date: TextView,
    private val text: TextView
) {
    fun withMessage(message: Message) = apply {
        nick.text = message.user.nick.ifEmpty { message.user.userId }
        date.text = DateFormat.getTimeFormat(date.context).format(Date(message.date))
        text.text = message.text
    }

    fun withMessageTextMovementMethod(movementMethod: LinkMovementMethod) = apply {
        Linkify.addLinks(text, Linkify.WEB_URLS)
        text.movementMethod = movementMethod
    }

    /** Moderators' nicks are bold. */
    fun withNickStyle(isModerator: Boolean) = apply {
        nick.setTypeface(null, if (isModerator) Typeface.BOLD else Typeface.NORMAL)
    }

    /** The user's own messages sit on the right of the list. */
    fun onMessageList(isOwnMessage: Boolean) {
        text.gravity = if (isOwnMessage) Gravity.END else Gravity.START
        cardContainer.isClickable = true
    }

    fun onMessageDetails() {
        text.gravity = Gravity.START
        cardContainer.isClickable = false
    }
}
