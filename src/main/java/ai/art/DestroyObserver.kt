package ai.art

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.callbacks2.AlleDorListBackCallback

class DestroyObserver(val target: AlleDorListBackCallback) : DefaultLifecycleObserver {
    /**
     * Dropping the callback at destroy stops the registry from holding it afterwards.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        val l = ListenerRegistry.listeners
        l.remove(target)
    }
}

/** Holds [listener] in the registry until [owner] is destroyed, when its DestroyObserver drops it. */
fun ListenerRegistry.register(owner: LifecycleOwner, listener: AlleDorListBackCallback) {
    listeners.add(listener)
    owner.lifecycle.addObserver(DestroyObserver(listener))
}
