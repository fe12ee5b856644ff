/*
 * MaterialButton that can show a badge in one of two ways, chosen once from XML attributes. In
 * Icon mode, changing hasBadge refreshes the drawable state, and onCreateDrawableState adds a
 * badged state that state-aware drawables can match. In Overlay mode the badge drawable is added
 * to or removed from the view overlay at the top-right corner. When the view has not been laid out
 * yet, this is deferred until layout. Setting hasBadge is what triggers these updates, while
 * badgeMode and badgeDrawable are fixed after init.
 */
package broadcaster.app.components

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View

import androidx.core.view.ViewCompat

import com.google.android.material.button.MaterialButton
import com.ibm.watsonmedia.videostreaming.R
import com.ibm.cloudvideo.android.broadcaster.app.R as AppR

import kotlin.jvm.JvmOverloads

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class BadgeableMaterialButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    private val badgeMode: BadgeMode
    private val badgeDrawable: Drawable?

    var hasBadge = false
        set(value) {
            // Skipping equal values avoids redundant drawable-state refreshes and overlay work.
            if (value == field) {
                return
            }

            field = value

            handleBadgeStateChange()
        }

    init {
        if (attrs == null) {
            // The field is already false, so this hits the early return and never calls
            // handleBadgeStateChange before badgeMode is assigned.
            hasBadge = false

            badgeMode = BadgeMode.Icon
            badgeDrawable = null
        } else {
            val a = context.obtainStyledAttributes(attrs, AppR.styleable.BadgeableMaterialButton)


            var mBadgeMode = BadgeMode.Icon
            var mBadgeDrawable: Drawable? = null
            // Any stored value other than Overlay's ordinal gives Icon mode with no drawable,
            // including a missing attribute, which defaults to Icon's ordinal.
            if (a.getInt(AppR.styleable.BadgeableMaterialButton_badgeMode, mBadgeMode.ordinal) ==
                    BadgeMode.Overlay.ordinal
            ) {

                mBadgeDrawable = a.getDrawable(AppR.styleable.BadgeableMaterialButton_badgeIconOverlay)

                if (mBadgeDrawable == null) {
                    // Default badge: red 12dp circle
                    mBadgeDrawable = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(Color.RED)
                        val density = resources.displayMetrics.density
                        // At density 2.0 the circle is 24x24 px.
                        val size = (12 * density).toInt()
                        setSize(size, size)
                    }
                } else {
                    // mutate keeps changes to this drawable from affecting other drawables loaded
                    // from the same resource.
                    mBadgeDrawable = mBadgeDrawable.mutate()
                }

                mBadgeMode = BadgeMode.Overlay
            }


            this.badgeMode = mBadgeMode
            this.badgeDrawable = mBadgeDrawable

            // Assigned after badgeMode and badgeDrawable because a true value runs
            // handleBadgeStateChange, which reads both.
            this.hasBadge = a.getBoolean(AppR.styleable.BadgeableMaterialButton_hasBadge, false)

            a.recycle()
        }
    }

    /**
     * Proper way of changing the badge state after
     * the above property was already set
     */
    private fun handleBadgeStateChange() {
        when (badgeMode) {
            BadgeMode.Icon -> refreshDrawableState()
            BadgeMode.Overlay -> {
                // Wait for layout before placing the overlay badge
                if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                    addOnLayoutChangeListener(object : OnLayoutChangeListener {
                        override fun onLayoutChange(
                                v: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            // Removing itself first makes each listener fire only once.
                            v.removeOnLayoutChangeListener(this)
                            handleOverlayBadgeChange()
                        }
                    })
                } else {
                    handleOverlayBadgeChange()
                }
            }
        }
    }

    private fun handleOverlayBadgeChange() {
        if (hasBadge) {
            val bounds = Rect()
            getDrawingRect(bounds)

            // Pins the badge to the top-right corner at its intrinsic size; with no scroll, a
            // 100x40 view and a 24 px badge give bounds (76, 0, 100, 24).
            badgeDrawable!!.bounds = Rect(
                    bounds.right - badgeDrawable!!.intrinsicWidth,
                    bounds.top,
                    bounds.right,
                    bounds.top + badgeDrawable!!.intrinsicHeight
            )

            overlay.add(badgeDrawable!!)
        } else {
            overlay.remove(badgeDrawable!!)
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray =
            if (badgeMode == BadgeMode.Icon) {
                // One extra slot is reserved so STATE_BADGED can be merged in without overflowing
                // the array.
                super.onCreateDrawableState(extraSpace + 1).also {
                    if (hasBadge) {
                        mergeDrawableStates(it, STATE_BADGED)
                    }
                }
            } else {
                // Overlay mode never adds the badged state.
                super.onCreateDrawableState(extraSpace)
            }

    companion object {
        private val STATE_BADGED = intArrayOf(R.attr.state_badged)
    }
}
