package androidx.lifecycle

import kotlinx.coroutines.launch
import scopes.AppScopes
import tortetro.ExtraSolreRaEditModule
import tortetro.loadMoreCoroutine2

/**
 * A posted task that runs the action of its kind on its target. Kind 6: loads the next page of
 * roles into the AI love edit panel's tabs, unless the last page has loaded.
 */
class LoadMoreRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> {
                val module = target as ExtraSolreRaEditModule
                if (module.nextOffset != -1) {
                    module.loadJob = AppScopes.scope.launch { loadMoreCoroutine2(module) }
                }
            }
        }
    }
}
