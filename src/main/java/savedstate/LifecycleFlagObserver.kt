/*
 * Mirrors the observed lifecycle into the view model's code flag: true on ON_START, false on
 * ON_STOP; all other events leave it unchanged.
 */
package savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 监听 LifecycleOwner 的状态变化，并更新对应的标志位
 */
class LifecycleFlagObserver(
    val owner: BackgroundViewModel
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                owner.code =  true
            }

            Lifecycle.Event.ON_STOP -> {
                owner.code =  false
            }

            else -> {}
        }
    }
}
