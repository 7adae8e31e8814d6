/*
 * Runs one of five actions on a target, with kind choosing the action and the target cast to the
 * type that action needs. Any kind outside 0 to 3 updates a web view host.
 */
package app.media

import ad.mraid.click.WebViewHost
import ai.art.AlleDorAction
import androidx.activity.ComponentActivity

class ComponentRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val period = target as ProgressivePeriod
                // A released period is skipped so no more loading is requested; otherwise callback
                // must be non-null or the !! throws.
                if (!period.released) {
                    period.callback!!.onContinueLoadingRequested(period)
                }
            }
            1 -> (target as AlleDorAction).invoke()
            2 -> (target as ComponentActivity.f_2).let {
                val runnable = it.b
                // The pending runnable runs once and is then cleared, so running this task again
                // does nothing until b is set anew.
                if (runnable != null) {
                    runnable.run()
                    it.b = null
                }
            }
            3 -> com.mbridge.msdk.config.component.status.b_2.a(target as com.mbridge.msdk.config.component.status.b_2)
            else -> (target as WebViewHost).update()
        }
    }
}
