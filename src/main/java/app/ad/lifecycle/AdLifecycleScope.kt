package app.ad.lifecycle

import coroutine.CoroutineScope
import coroutine.CoroutineScopes
import coroutine.Jobs
import app.ads.render.Dispatchers
import kotlin.coroutines.CoroutineContext

// Scope that is cancelled once the ad lifecycle reports that it was destroyed.
class AdLifecycleScope(private val adState: AdLifecycle, dispatchers: Dispatchers) :
    CoroutineScope, AdLifecycle.Observer {

    override val coroutineContext: CoroutineContext =
        Jobs.create() + dispatchers.mainImmediateDispatcher

    init {
        // This cast throws ClassCastException for any AdLifecycle that is not an
        // AdLifecycleRegistry.
        val lifecycle = adState as AdLifecycleRegistry
        // A lifecycle that is already destroyed cancels the scope at once, without registering an
        // observer.
        if (lifecycle.destroyed.get()) {
            CoroutineScopes.cancel(this, null)
        } else {
            lifecycle.addObserver(this)
        }
    }

    override fun onEvent(lifecycle: AdLifecycleRegistry, event: AdLifecycle.Event) {
        // Events from other registries are ignored. The observer removes itself after cancelling.
        if (event == AdLifecycle.Event.Destroyed && adState == lifecycle) {
            CoroutineScopes.cancel(this, null)
            lifecycle.removeObserver(this)
        }
    }
}
