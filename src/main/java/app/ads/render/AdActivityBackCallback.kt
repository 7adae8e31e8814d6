/*
 * Forwards each system back invocation, on API 33 and up, to the wrapped activity.
 */
package app.ads.render

import android.annotation.TargetApi
import android.window.OnBackInvokedCallback
import io.bidmachine.rendering.internal.AdActivity

@TargetApi(33)
class AdActivityBackCallback(val activity: AdActivity) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        activity.a()
    }
}
