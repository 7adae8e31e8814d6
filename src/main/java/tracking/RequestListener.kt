/*
 * Logs the outcome of an AppsFlyer request under the AppsFlyerReporter tag, at info level on
 * success and at error level with the code and message on failure.
 */
package tracking

import android.util.Log
import com.appsflyer.attribution.AppsFlyerRequestListener

class RequestListener : AppsFlyerRequestListener {
    override fun onSuccess() {
        Log.i("AppsFlyerReporter", "start: onSuccess")
    }

    override fun onError(errorCode: Int, errorMsg: String) {
        Log.e("AppsFlyerReporter", "start: onError: errorCode: $errorCode, errorMsg: $errorMsg")
    }
}
