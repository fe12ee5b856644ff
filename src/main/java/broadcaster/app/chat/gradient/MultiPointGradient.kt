package broadcaster.app.chat.gradient

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/**
 * Gradients through several colour stops.
 */
object MultiPointGradient {
    /**
     * The chat panel's background: dark at the bottom, fading out towards the top so the camera
     * preview shows through.
     */
    fun createChatPanelBackground() = GradientDrawable(
        GradientDrawable.Orientation.BOTTOM_TOP,
        intArrayOf(Color.argb(0xcc, 0, 0, 0), Color.argb(0x66, 0, 0, 0), Color.TRANSPARENT)
    )
}
