/*
 * Per-view state kept as an attach-state listener: the current delegate, a pending disposal job,
 * the size resolver and a restart flag. Attaching re-enqueues the current request and sets the
 * flag, so the next main-thread lookup reuses the existing resolver once; detaching disposes the
 * delegate but keeps it stored for that restart.
 */
package image.request

import android.os.Looper
import android.view.View
import jj0.r2_2
import jj0.s0_2

class ViewTargetRequestManager(

    val view: View,

    ) : View.OnAttachStateChangeListener
{
    var sizeResolver: ViewSizeResolver? = null

    var job: r2_2? = null

    var requestDelegate: ViewTargetRequestDelegate? = null

    var restart = false

    @Synchronized
    fun getOrCreateSizeResolver(scope: s0_2): ViewSizeResolver {
        val existing = sizeResolver
        // Reuse the resolver once after the view was re-attached on the main thread.
        if (existing != null && Looper.myLooper() == Looper.getMainLooper() && restart) {
            restart = false
            return existing
        } else {
            // In every other case the pending job is cancelled and a fresh resolver replaces the
            // old one.
            job?.f(null)
            job = null

            val newResolver = ViewSizeResolver(view, scope)
            sizeResolver = newResolver
            return newResolver
        }
    }

    override fun onViewAttachedToWindow(view: View) {
        val d = requestDelegate ?: return
        restart = true
        d.imageLoader.enqueue(d.request)
    }

    override fun onViewDetachedFromWindow(view: View) {
        requestDelegate?.let { delegate ->
            delegate.job.f(null)
            val t = delegate.target
            if (t is androidx.lifecycle.q_2) delegate.lifecycle.c(t)
            delegate.lifecycle.c(delegate)
        }
    }
}
