/*
 * Listens to an owner's lifecycle events: start, stop and destroy each throw a
 * NullPointerException out of onStateChanged, and every other event falls through to the empty
 * branch.
 */
package com.bralerix.ui.banner.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class BannerLifecycleAdapter : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                throw NullPointerException()
            }
            Lifecycle.Event.ON_STOP -> {
                throw NullPointerException()
            }
            Lifecycle.Event.ON_DESTROY -> {
                throw NullPointerException()
            }
            else -> {}
        }
    }
}
