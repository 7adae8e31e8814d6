/*
 * Ties a view-target image request to its lifecycle and to the request manager stored on the
 * target's view, which holds one delegate at a time. Starting registers this delegate and disposes
 * the previous one, a detached view makes the request cancel itself while staying registered, and
 * lifecycle destruction schedules disposal through the manager.
 */
package image.request

import java.util.concurrent.CancellationException
import jj0.p1_2
import jj0.w1_2
import loader.ImageLoader
import ea.ViewTarget
import util.Utils

class ViewTargetRequestDelegate(

    val imageLoader: ImageLoader,

    val request: ImageRequest,

    val target: ViewTarget<*>,

    val lifecycle: androidx.lifecycle.k_2,

    val job: w1_2,

    ) : BaseRequestDelegate()
{
    override fun assertActive() {
        val view = target.view
        if (view.isAttachedToWindow) {
            return
        }

        // This delegate is registered with the manager before the cancellation is thrown, so
        // re-attaching the view can enqueue its request again.
        val manager = Utils.getRequestManager(view)
        val previous = manager.requestDelegate
        // Disposing a delegate cancels its job and removes from the lifecycle both its target,
        // when that is a lifecycle observer, and the delegate itself; start and onDestroy repeat
        // the same steps.
        if (previous != null) {
            previous.job.f(null)

            val previousTarget = previous.target
            if (previousTarget is androidx.lifecycle.q_2) {
                previous.lifecycle.c(previousTarget)
            }
            previous.lifecycle.c(previous)
        }
        manager.requestDelegate = this

        throw CancellationException("'ViewTarget.view' must be attached to a window.")
    }

    override fun start() {
        // Observe the lifecycle.
        lifecycle.a(this@ViewTargetRequestDelegate)

        // Re-register the target as a lifecycle observer.
        (target as? androidx.lifecycle.q_2)?.let { target ->
            lifecycle.c(target)
            lifecycle.a(target)
        }

        // If a request is already in progress, dispose it.
        val manager = Utils.getRequestManager(target.view)
        val previous = manager.requestDelegate
        if (previous != null) {
            previous.job.f(null)

            val previousTarget = previous.target
            if (previousTarget is androidx.lifecycle.q_2) {
                previous.lifecycle.c(previousTarget)
            }
            previous.lifecycle.c(previous)
        }
        manager.requestDelegate = this
    }

    override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
        // Dispose the view's request on the main thread.
        val manager = Utils.getRequestManager(target.view)
        // The lock keeps job and size resolver changes consistent; an earlier scheduled disposal
        // is cancelled before a new one is launched.
        synchronized(manager) {
            manager.job?.f(null)
            manager.job = jj0.h_2.c(p1_2.a, oj0.s.a.X(), null, {
                val previous = manager.requestDelegate
                if (previous != null) {
                    previous.job.f(null)

                    val previousTarget = previous.target
                    if (previousTarget is androidx.lifecycle.q_2) {
                        previous.lifecycle.c(previousTarget)
                    }
                    previous.lifecycle.c(previous)
                }
                manager.requestDelegate = null
            }, 2)
            manager.sizeResolver = null
        }
    }
}
