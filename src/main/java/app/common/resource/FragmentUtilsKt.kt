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
