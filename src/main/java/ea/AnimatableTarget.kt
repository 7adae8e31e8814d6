/*
 * Keeps an Animatable drawable on a view in step with a lifecycle. onStart and onStop record
 * whether animations may run, and every drawable handed in through the load callbacks is started
 * or stopped to match. Subclasses supply how the drawable is read and written.
 */
package ea

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.d_2
import androidx.lifecycle.LifecycleOwner as r
import fa.AnimationCallback

abstract class AnimatableTarget<T : View> : ViewTarget<T>, AnimationCallback, d_2 {

    private var started = false

    override fun onLoadStarted(drawable: Drawable) = replaceDrawable(drawable)

    override fun onLoadFailed(drawable: Drawable?) = replaceDrawable(drawable)

    override fun onLoadCleared(drawable: Drawable?) = replaceDrawable(drawable)

    private fun updateAnimation() {
        val current = getCurrentDrawable()
        if (current is Animatable) {
            if (started) current.start() else current.stop()
        }
    }

    /**
     * The old drawable is stopped before it is swapped out, so it does not keep animating after
     * being replaced.
     */
    private fun replaceDrawable(drawable: Drawable?) {
        (getCurrentDrawable() as? Animatable)?.stop()
        setDrawable(drawable)
        updateAnimation()
    }

    override fun onStart(owner: r) {
        started = true
        updateAnimation()
    }

    override fun onStop(owner: r) {
        started = false
        updateAnimation()
    }

    abstract fun getCurrentDrawable(): Drawable?

    abstract fun setDrawable(drawable: Drawable?)
}
