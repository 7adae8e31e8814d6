/*
 * Gives a standalone LifecycleOwner whose state moves only when callers drive its public
 * lifecycleRegistry.
 */
package di3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class LifecycleHolder : LifecycleOwner {
    val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
}
