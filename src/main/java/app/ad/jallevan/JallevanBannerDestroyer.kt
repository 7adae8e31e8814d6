package app.ad.jallevan

import android.util.Log
import android.view.View
import taltatec.ViewDestroyer
import valtara.ui.DebugFlags
import biz.jallevan.mobileads.JallevanView

class JallevanBannerDestroyer : ViewDestroyer {
    override fun destroy(target: View): Boolean {
        // Only an JallevanView is destroyed and reported as true; any other view is left untouched.
        if (target is JallevanView) {
            target.destroy()
            if (DebugFlags.enabled) {
                Log.d("ValtaRa", "destroy: Jallevan BannerAd")
            }
            return true
        }
        return false
    }
}
