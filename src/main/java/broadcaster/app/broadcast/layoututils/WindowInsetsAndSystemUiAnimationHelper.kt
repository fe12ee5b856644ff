package broadcaster.app.broadcast.layoututils

import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.view.animation.BaseInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.WindowInsetsCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.ibm.watsonmedia.videostreaming.R
import com.ibm.cloudvideo.android.chat.R as ChatR

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Helper class where we keep the methods and properties specific to hide/show controls and title bar animation
 * when entering immersive mode. Also where we manage the window insets (e.g. punch hole cameras).
 */
class WindowInsetsAndSystemUiAnimationHelper(private val window: Window, private val rootContainer: ConstraintLayout) {
    // Last window insets received.
    private var currentInsets: WindowInsetsCompat? = null

    // Initial values used to apply the static display cutout offsets.
    private var titleBarInitialMarginStart = 0
    private var chatPanelInitialPaddingLeft = 0

    // We need to batch up some non-static offsets so that they happen at the same time that the immersive UI
    // animation happen.
    private var titleBarInitialMarginTop = 0

    private var delayedHideJob: Job? = null


    // call this method to keep notified of when generic window insets (e.g. cutouts) are available or when they
    // change.
    fun setupControlsAndSystemUiAnimation() {
        // Lay out the content behind the system bars.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // gather title bar initial margin, so we can apply offset later.
        val titleBarView = rootContainer.findViewById<View>(R.id.title_bar)
        val titleBarMarginStartLayoutParams = titleBarView.layoutParams
        // Layout params without margins fall back to 0.
        titleBarInitialMarginStart = if (titleBarMarginStartLayoutParams is ViewGroup.MarginLayoutParams) {
            MarginLayoutParamsCompat.getMarginStart(titleBarMarginStartLayoutParams)
        } else 0

        // gather title bar initial top margin, so we can apply offset for animation later.
        val titleBarMarginTopLayoutParams = rootContainer.findViewById<View>(R.id.title_bar).layoutParams
        titleBarInitialMarginTop = if (titleBarMarginTopLayoutParams is ViewGroup.MarginLayoutParams) {
            titleBarMarginTopLayoutParams.topMargin
        } else 0

        // gather chat panel initial padding left, so we can apply offset later.
        val chatPanelLayoutParams = rootContainer.findViewById<View>(ChatR.id.nav_host_fragment_container)
        // The chat panel may be absent; the padding offset is then skipped.
        chatPanelInitialPaddingLeft = chatPanelLayoutParams?.paddingLeft ?: 0

        // we make sure to be notified when insets change, so we can keep consistent offsets (like for cutouts).
        window.decorView.setOnApplyWindowInsetsListener { v, insets ->
            val windowInsets = WindowInsetsCompat.toWindowInsetsCompat(insets)
            // Reacts only when the system window insets change, so repeated dispatches with equal
            // insets don't rebuild the layout. The first call always passes because currentInsets
            // starts as null.
            if (windowInsets.systemWindowInsets != currentInsets?.systemWindowInsets) {
                currentInsets = windowInsets

                val shownConstraintSet = obtainSystemUiShownConstraintSet()

                // Apply static non-animated offsets (display cutout).
                applyOffsetForStaticInsets(shownConstraintSet)

                shownConstraintSet.applyTo(rootContainer)

                // animate the layout when the system UI visibility of the view changes
                configureSystemUiAnimator(v)
            }
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    // Non-animated offset: display cutout offset.
    private fun applyOffsetForStaticInsets(constraintSet: ConstraintSet): ConstraintSet {
        // Only the left cutout is offset here; this is 0 when there are no insets or no cutout.
        val cutout = currentInsets?.displayCutout?.safeInsetLeft ?: 0

        // Always derived from the initial margin, not the current one, so applying new insets
        // replaces the old cutout offset instead of adding to it.
        constraintSet.setMargin(R.id.title_bar, ConstraintSet.START, titleBarInitialMarginStart + cutout)
        rootContainer.findViewById<View>(ChatR.id.nav_host_fragment_container)?.let {
            // Same rule as the margin: the padding is rebuilt from the initial left padding on
            // every apply.
            it.setPadding(chatPanelInitialPaddingLeft + cutout, it.paddingTop, it.paddingRight, it.paddingBottom)
        }

        return constraintSet
    }

    /**
     * The non-sticky IMMERSIVE flag leaves the bars visible after a swipe until this is called
     * again.
     */
    private fun enterImmersiveMode() {
        // Actually enter immersive mode
        val flags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
        window.decorView.systemUiVisibility = flags
    }

    private fun enterImmersiveModeDelayed(delay: Long = DELAY_NORMAL) {
        // Cancelling first keeps a single pending hide, so each call restarts the countdown.
        delayedHideJob?.cancel()
        // This runs on the main dispatcher because systemUiVisibility is set on the decor view.
        delayedHideJob =  GlobalScope.launch(Dispatchers.Main) {
            delay(delay)
            enterImmersiveMode()
        }
    }

    private fun obtainSystemUiShownConstraintSet(): ConstraintSet {
        val systemUiConstraintSet = ConstraintSet()
        systemUiConstraintSet.clone(rootContainer)

        val controlsContainerWidth = window.decorView.resources.getDimensionPixelSize(R.dimen.broadcast_controls_container)

        // Widen the controls container by the right system window inset
        systemUiConstraintSet.constrainWidth(R.id.controls_container, controlsContainerWidth + (currentInsets?.systemWindowInsetRight
            ?: 0))

        // Animated offsets that differ depending if the controls are hidden or not.
        systemUiConstraintSet.setMargin(R.id.title_bar, ConstraintSet.TOP, titleBarInitialMarginTop + (currentInsets?.systemWindowInsetTop
            ?: 0))

        return systemUiConstraintSet
    }

    private fun obtainSystemUiHiddenConstraintSet(): ConstraintSet {
        val systemUiConstraintSet = ConstraintSet()
        systemUiConstraintSet.clone(rootContainer)

        val controlsContainerWidth = window.decorView.resources.getDimensionPixelSize(R.dimen.broadcast_controls_container)

        // Widen the controls container by the right display cutout inset
        systemUiConstraintSet
            .constrainWidth(R.id.controls_container, controlsContainerWidth + (currentInsets?.displayCutout?.safeInsetRight ?: 0))

        // Animated offsets that differ depending if the controls are hidden or not.
        systemUiConstraintSet.setMargin(R.id.title_bar, ConstraintSet.TOP, titleBarInitialMarginTop - (currentInsets?.systemWindowInsetTop
            ?: 0))

        return systemUiConstraintSet
    }

    private fun configureSystemUiAnimator(view: View) {
        view.setOnSystemUiVisibilityChangeListener { visibility ->
            val endSet: ConstraintSet?
            val animationInterpolator: BaseInterpolator?

            when {
                // A visibility of 0 means no hide flags are set, so the system bars are showing.
                // Immersive mode is scheduled again after DELAY_NORMAL.
                visibility == 0 -> {
                    endSet = obtainSystemUiShownConstraintSet()
                    enterImmersiveModeDelayed()
                    animationInterpolator = DecelerateInterpolator()
                }
                else -> {
                    endSet = obtainSystemUiHiddenConstraintSet()
                    animationInterpolator = AccelerateInterpolator()
                }
            }

            endSet?.applyTo(rootContainer)
            TransitionManager.beginDelayedTransition(rootContainer, AutoTransition().apply {
                interpolator = animationInterpolator
                duration = 300
            })
        }
    }

    fun onDestroy() {
        window.decorView.setOnApplyWindowInsetsListener(null)
        window.decorView.setOnSystemUiVisibilityChangeListener(null)
        // Cancels a pending hide so it can't touch the decor view after teardown.
        delayedHideJob?.cancel()
    }

    fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus)
            // when obtaining focus, we enter immersive mode after a short delay.
            enterImmersiveModeDelayed( DELAY_SHORT)
        // When losing focus, just cancel any previous job to hide the system UI
        else delayedHideJob?.cancel()
    }

    companion object {
        /**
         * Milliseconds, passed straight to delay().
         */
        const val DELAY_NORMAL = 5000L
        const val DELAY_SHORT = 2000L
    }
}
