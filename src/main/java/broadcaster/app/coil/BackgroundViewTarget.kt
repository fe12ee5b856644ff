/*
 * Coil target that shows each loaded drawable as the view's background. Every load callback goes
 * through setDrawable, which stops the outgoing animatable background before swapping. The
 * lifecycle callbacks set isStarted, and updateAnimation starts or stops an animatable background
 * to match, so animation runs only while the owner is started.
 */
package broadcaster.app.coil

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import coil.annotation.ExperimentalCoilApi
import coil.target.PoolableViewTarget
import coil.transition.TransitionTarget

/**
 * Sets view.background with the drawable.
 */
@ExperimentalCoilApi
class BackgroundViewTarget(
        override val view: View,
        private val morphSuccessDrawable: (Drawable) -> Unit = { }
    ) : PoolableViewTarget<View>, TransitionTarget, DefaultLifecycleObserver {
    // Stays false until onStart(owner) runs, so an animatable background set earlier is kept
    // stopped.
    private var isStarted = false

    override val drawable: Drawable? get() = view.background

    private fun setDrawable(drawable: Drawable?) {
        (view.background as? Animatable)?.stop()
        view.background = drawable
        updateAnimation()
    }

    private fun updateAnimation() {
        val background = view.background ?: return
        if (background !is Animatable) return

        if (isStarted) {
            background.start()
        } else {
            background.stop()
        }
    }

    override fun onClear() = setDrawable(null)

    override fun onError(error: Drawable?) = setDrawable(error)

    override fun onStart(placeholder: Drawable?) = setDrawable(placeholder)

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        updateAnimation()
    }

    override fun onSuccess(result: Drawable) {
        // The callback sees the result before it becomes the background.
        morphSuccessDrawable(result)
        setDrawable(result)
    }

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
        updateAnimation()
    }

}
