/*
 * Drives an AnimatorSet from a lifecycle once registered as its observer: each resume calls start,
 * a pause pauses it, and destroy cancels it. Create, start, stop and any-event leave it untouched,
 * so a stopped owner keeps the set paused from the preceding pause.
 */
package app.common.resource

import android.animation.AnimatorSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class AnimatorLifecycleObserver(val animator: AnimatorSet) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {}
            Lifecycle.Event.ON_START -> {}
            Lifecycle.Event.ON_RESUME -> {
                animator.start()
            }
            Lifecycle.Event.ON_PAUSE -> {
                animator.pause()
            }
            Lifecycle.Event.ON_STOP -> {}
            Lifecycle.Event.ON_DESTROY -> {
                animator.cancel()
            }
            Lifecycle.Event.ON_ANY -> {}
        }
    }
}
