/*
 * Handles the TradPlus initialization result. Completion and failure both set tradPlusInitialized
 * and then re-check readiness.
 */
package ad.control

import android.util.Log
import app.zenvitra.Logger
import com.kk.valtara.tradplus.TradPlusAdHelper
import com.kk.valtara.tradplus.listener.TradPlusInitializeListener

class TradPlusInitListener : TradPlusInitializeListener {
    override fun onComplete() {
        if (AdManager.isDebug) {
            Logger.log(
                "TradPlus init successful: ",
                "ValtaRa:", TradPlusAdHelper.isInitialized
            )
        }
        AdManager.tradPlusInitialized.set(true)
        AdManager.notifySdkInitialized()
    }

    override fun onError(error: String) {
        Log.e("ValtaRa:", " AdManager:  initTradPlus failed: $error")
        // A failure also sets the flag, so the flag records that initialization finished rather
        // than that it succeeded.
        AdManager.tradPlusInitialized.set(true)
        AdManager.notifySdkInitialized()
    }
}
