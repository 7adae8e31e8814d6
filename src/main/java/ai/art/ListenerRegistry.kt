package ai.art

import androidx.lifecycle.LifecycleOwner
import app.ui.callbacks2.AlleDorListBackCallback

object ListenerRegistry {
    /**
     * This is a plain ArrayList, and DestroyObserver removes entries from it.
     */
    val listeners = ArrayList<Listener>()

    /** Holds [listener] until [owner] is destroyed, when its DestroyObserver drops it. */
    fun register(owner: LifecycleOwner, listener: AlleDorListBackCallback) {
        listeners.add(listener)
        owner.lifecycle.addObserver(DestroyObserver(listener))
    }

    fun interface Listener {
        fun onEvent()
    }
}
