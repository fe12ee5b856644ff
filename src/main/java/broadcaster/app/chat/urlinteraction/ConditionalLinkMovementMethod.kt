package broadcaster.app.chat.urlinteraction

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/**
 * Follows a link only while computeLinkVisibility says links may be used; otherwise a touch on a
 * link is taken as a touch on plain text.
 */
class ConditionalLinkMovementMethod(
    private val context: Context,
    private val computeLinkVisibility: () -> Boolean
) : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean =
        if (computeLinkVisibility()) super.onTouchEvent(widget, buffer, event) else false
}
