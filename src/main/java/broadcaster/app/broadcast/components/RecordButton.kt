/*
 * Toggle button that shows an animated loading layer instead of flipping its own checked state.
 * Setting isLoading adds or removes the custom loading drawable state and starts or stops the
 * animation. Starting is split in two steps: startAnimation takes the current drawable from layer
 * 1 of the background and raises a flag, and the next onDraw starts it. Attach, detach and
 * aggregated visibility changes start or stop the animation to match. Callers change the checked
 * state through setCheckedWithLoading, since toggle() does nothing.
 */
package broadcaster.app.broadcast.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatToggleButton
import com.ibm.watsonmedia.videostreaming.R

class RecordButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatToggleButton(context, attrs, defStyle) {

    companion object {
        private val STATE_LOADING = intArrayOf(R.attr.state_loading)
    }

    /**
     * Changing this re-runs onCreateDrawableState, so the background can select its loading look,
     * and then starts or stops the layer animation to match.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
            if (value) startAnimation() else stopAnimation()
        }

    private var indeterminateDrawable: Drawable? = null
    /**
     * Set by startAnimation and cleared once onDraw or stopAnimation has handled the animation, so
     * start() runs on the next draw rather than at once.
     */
    private var shouldStartAnimationDrawable: Boolean = false

    init {
        isClickable = true
        isFocusable = true

        attrs?.let {
            context.obtainStyledAttributes(it, com.ibm.cloudvideo.android.broadcaster.app.R.styleable.RecordButton).run {
                // Reads the first attribute of the RecordButton styleable as the initial loading
                // state, which goes through the setter above.
                isLoading = getBoolean(0, false)
                recycle()
            }
        }
    }

    private fun startAnimation() {
        // Skips starting while the view or its window is not visible; onAttachedToWindow and
        // onVisibilityAggregated call this again later.
        if (visibility != VISIBLE || windowVisibility != VISIBLE) return

        if (isLoading) {
            // Requires the background to be a LayerDrawable with at least two layers; current
            // gives the state-selected child of layer 1, which depends on the drawable state
            // refreshed in the isLoading setter.
            val d: Drawable = (background as LayerDrawable).getDrawable(1)
            indeterminateDrawable = d.current
            if (indeterminateDrawable is Animatable) {
                shouldStartAnimationDrawable = true
            }

            postInvalidate()
        }
    }

    private fun stopAnimation() {
        // Does nothing if no loading drawable has been picked up yet.
        indeterminateDrawable?.let {
            if (it is Animatable) {
                it.stop()
                shouldStartAnimationDrawable = false
            }

            postInvalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that state_loading fits when merged in; with no loading
        // state the slot stays unused.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isLoading) {
            mergeDrawableStates(drawableState, STATE_LOADING)
        }
        return drawableState
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Starts the drawable saved by startAnimation once, and clears the flag so later draws do
        // not restart it.
        if (shouldStartAnimationDrawable) {
            indeterminateDrawable?.let {
                if (it is Animatable) {
                    it.start()
                    shouldStartAnimationDrawable = false
                }
            }
        }
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) startAnimation() else stopAnimation()
    }

    /**
     * Turns loading on only when the checked state really changes, so false then true sets
     * isLoading, while true then true leaves it as it was. This method never turns loading off.
     */
    fun setCheckedWithLoading(checked: Boolean) {
        val wasChecked = isChecked
        isChecked = checked
        if (wasChecked != checked) isLoading = true
    }

    override fun toggle() {
        // To disable toggle behavior of ToggleButton, we're just forbid calling toggle().
    }
}
