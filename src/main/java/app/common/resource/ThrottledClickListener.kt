/*
 * Wraps a click listener so a click arriving within afterMillis of the last accepted one is
 * dropped, using the uptime clock and a view tag to remember the accepted time.
 */
package app.common.resource

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.SystemClock
import android.view.View
import com.ikeyboard.theme.thunder.neon.wolf.R

class ThrottledClickListener(
    val view: View,
    val afterMillis: Int?,
    val delegate: View.OnClickListener
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null window means 1000 ms.
        val realAfterMillis = afterMillis ?: 1000

        fun Context.getActivity(): Activity? {
            var context = this
            while (context is ContextWrapper) {
                if (context is Activity)
                    return context
                context = context.baseContext
            }
            return null
        }

        // The last click time is stored on the activity's decor view, so clicks are throttled window-wide.
        val activityRADecor = view.context.getActivity()
        val decorView = activityRADecor?.window?.decorView ?: view

        val now =SystemClock.uptimeMillis()
        val tagValue = decorView.getTag(R.id.single_click_tag_last_single_click_millis)
        // No stored time counts as 0, so the first click passes once uptime exceeds the window.
        val lastTime = if (tagValue is Long) tagValue else 0L

        // With a 1000 ms window and the last accepted click at 5000, a click at 5600 is dropped
        // and one at 6000 passes; dropped clicks leave the stored time alone.
        if (now - lastTime >= realAfterMillis) {
            decorView.setTag(R.id.single_click_tag_last_single_click_millis, SystemClock.uptimeMillis())
            // The delegate receives the wrapped view, not the v argument.
            delegate.onClick(view)
        }
    }
}
