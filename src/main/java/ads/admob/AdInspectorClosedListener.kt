/*
 * Receives the ad inspector's closed callback and, only while debug logging is enabled, logs the
 * error's code and message; a null error prints both as null.
 */
package ads.admob

import android.util.Log
import valtara.ui.DebugFlags
import com.google.android.libraries.ads.mobile.sdk.common.AdInspectorError
import com.google.android.libraries.ads.mobile.sdk.common.OnAdInspectorClosedListener

class AdInspectorClosedListener : OnAdInspectorClosedListener {
    override fun a(adInspectorError: AdInspectorError?) {
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", "AdmobAdHelper NextGen openAdInspector: errorCode: ${adInspectorError?.a()}, message: ${adInspectorError?.b()}")
        }
    }
}
