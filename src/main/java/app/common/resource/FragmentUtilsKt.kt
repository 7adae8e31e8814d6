package app.common.resource

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/**
 * Runs only while the fragment is added and at least STARTED.
 */
inline fun Fragment.runIfStarted(black: () -> Unit) {
    if (!isAdded) return
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        black()
    }
}

/**
 * [runIfStarted] for callers that hand over the task as a function object
 * (com.unity3d.ads.core.data.repository.b_2 kind 6).
 */
object FragmentTasks {
    @JvmStatic
    fun execute(fragment: Fragment, task: () -> Any?) {
        fragment.runIfStarted { task() }
    }
}
