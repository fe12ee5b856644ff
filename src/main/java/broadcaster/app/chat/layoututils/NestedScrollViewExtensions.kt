package broadcaster.app.chat.layoututils

import androidx.core.widget.NestedScrollView

/**
 * Scrolls to the end of the content once it has been laid out.
 */
fun NestedScrollView.smoothScrollToBottomOnLayout() {
    post {
        val child = getChildAt(0) ?: return@post
        smoothScrollTo(0, child.bottom + paddingBottom - height)
    }
}
