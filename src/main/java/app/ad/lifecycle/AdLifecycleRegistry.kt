package app.ad.lifecycle

import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the observers of one named ad lifecycle and whether it has been destroyed.
 */
open class AdLifecycleRegistry(val name: String) : AdLifecycle {

    val destroyed = AtomicBoolean(false)

    private val observers = CopyOnWriteArraySet<AdLifecycle.Observer>()

    fun addObserver(observer: AdLifecycle.Observer) {
        observers.add(observer)
    }

    fun removeObserver(observer: AdLifecycle.Observer) {
        observers.remove(observer)
    }
}
