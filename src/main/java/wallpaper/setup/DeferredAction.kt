/*
 * Runs one deferred step chosen by the type code given at construction, casting target and param
 * to the types that branch expects, so a mismatched pair fails with a ClassCastException when run.
 * Type 0 styles a WallpaperSetup2Fragment's bottom sheet, types 1 and 2 pass the pair to AppLovin
 * calls, and every other code hands an Event to a listener.
 */
package wallpaper.setup

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import com.applovin.impl.f3_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.x2_2
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import event.Event
import event.EventListener

class DeferredAction(
    val type: Int,
    val target: Any,
    val param: Any,
) : Runnable {

    @Override
    override fun run() {
        when(type) {
            0 -> {
                param as View
                target as WallpaperSetup2Fragment
                // The runnable may run after the fragment is detached, and then nothing is
                // touched.
                if (!target.isAdded) return
                try {
                    val sheet = param.parent as View
                    sheet.setBackgroundColor(Color.TRANSPARENT)
                    BottomSheetBehavior.from(sheet).apply {
                        peekHeight = Resources.getSystem().displayMetrics.heightPixels
                    }
                } catch (e: Exception) { }
            }
            1 -> {
                MaxAdViewImpl.n(target as MaxAdViewImpl, param as f3_2)
            }
            2 -> {
                x2_2.t(target as AppLovinAdDisplayListener, param as AppLovinAd)
            }
            else -> {
                // Only the entry's key is used, as the listener, and its value is ignored.
                val eventListener = (target as Map.Entry<*, *>).key as EventListener
                val event = param as Event
                eventListener.onEvent(event)
            }
        }
    }
}
