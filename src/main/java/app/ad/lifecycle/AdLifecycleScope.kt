/*
 * Ties a coroutine scope on the main-immediate dispatcher to one ad lifecycle: construction
 * cancels at once if already destroyed, otherwise observes until Destroyed.
 */
package app.ad.lifecycle

import app.ads.render.Dispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

// Scope that is cancelled once the ad lifecycle reports that it was destroyed.
class AdLifecycleScope(private val adState: AdLifecycle, dispatchers: Dispatchers) :
    CoroutineScope, AdLifecycle.Observer {

    override val coroutineContext: CoroutineContext =
        Job() + dispatchers.getMainImmediateDispatcher()

    init {
        // The lifecycle must be an AdLifecycleRegistry, or this cast throws.
        val lifecycle = adState as AdLifecycleRegistry
        if (lifecycle.destroyed.get()) {
            cancel(null)
        } else {
            lifecycle.addObserver(this)
        }
    }

    override fun onEvent(lifecycle: AdLifecycleRegistry, event: AdLifecycle.Event) {
        // Events from other registries are ignored.
        if (event == AdLifecycle.Event.Destroyed && adState == lifecycle) {
            cancel(null)
            lifecycle.removeObserver(this)
        }
    }
}
