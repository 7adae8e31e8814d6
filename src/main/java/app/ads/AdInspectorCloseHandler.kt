/*
 * Reacts to the ad inspector closing by launching a coroutine on host.b, built from if0_2 over the
 * host and the error and wrapped in wh3, but only when an error is reported.
 */
package app.ads

import ads_mobile_sdk.cg0_2
import ads_mobile_sdk.if0_2
import ads_mobile_sdk.wh3
import android.net.Uri
import com.google.android.libraries.ads.mobile.sdk.common.AdInspectorError
import com.google.android.libraries.ads.mobile.sdk.common.OnAdInspectorClosedListener
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

class AdInspectorCloseHandler(val host: cg0_2) : OnAdInspectorClosedListener {

    override fun onAdInspectorClosed(error: AdInspectorError?) {
        val uri: Uri = cg0_2.q
        // With a null error nothing is launched and the call returns at once.
        if (error != null) {
            host.b.launch(EmptyCoroutineContext, block = wh3(if0_2(host, error, null), null))
        }
    }
}
