/*
 * Puts a drawable on a view as its background at the moment an animation starts. The view is held
 * weakly, and nothing happens once it has been collected.
 */
package app.ads.render

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.View

import java.lang.ref.WeakReference

/**
 * Animator listener for background fade animation
 */
class BackgroundAnimatorListener(
    private val viewRef: WeakReference<View>,
    private val drawable: Drawable
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        viewRef.get()?.background = drawable
    }
}
