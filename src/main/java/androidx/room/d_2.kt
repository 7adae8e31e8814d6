/*
 * Acts as a one-argument function whose behaviour depends on a. Case 0 ignores the argument and
 * returns the result of the Callable held in b, which is how createFlow wraps its query. Every
 * other value treats b as the dialog activity and p1 as a DownloadStatus, and shows the one view
 * that matches that status.
 */
package androidx.room

import com.bralerix.zallerio.RalnoRaDialogActivity
import com.bralerix.widget.ViewVisibilityUtils
import zallerio.state.DownloadStatus
import java.util.concurrent.Callable

class d_2(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val target = b
        return when (a) {
            // Any exception thrown by the callable passes straight to the caller.
            0 -> (target as Callable<*>).call()
            else -> {
                val status = p1 as DownloadStatus
                val activity = target as RalnoRaDialogActivity
                // All three views are hidden first, and binding!! throws if the activity's binding
                // is already cleared.
                ViewVisibilityUtils.hide(activity.binding!!.btnUnlock)
                ViewVisibilityUtils.hide(activity.binding!!.tvApply)
                ViewVisibilityUtils.hide(activity.binding!!.tvDownloading)
                // Only the action matching the current status stays visible.
                when (status) {
                    // A locked font shows the unlock button.
                    DownloadStatus.LOCKED ->
                        ViewVisibilityUtils.show(activity.binding!!.btnUnlock)
                    // Any status other than LOCKED or DOWNLOADING shows the apply label.
                    DownloadStatus.DOWNLOADING ->
                        ViewVisibilityUtils.show(activity.binding!!.tvDownloading)
                    else ->
                        ViewVisibilityUtils.show(activity.binding!!.tvApply)
                }
                Unit
            }
        }
    }
}
