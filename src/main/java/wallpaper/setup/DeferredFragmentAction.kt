/*
 * Works like DeferredAction but for AiUnlockDialogFragment. Type 0 makes the sheet's parent
 * transparent and sets its peek height to the full screen height, and any other code passes the
 * listener and ad to an AppLovin call.
 */
package wallpaper.setup

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import com.applovin.impl.x2_2
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DeferredFragmentAction(
    val type: Int,
    val target: Any,
    val param: Any,
) : Runnable {

    @Override
    override fun run() {
        when(type) {
            0 -> {
                param as View
                target as AiUnlockDialogFragment
                if (!target.isAdded) return
                // Any exception is swallowed and the sheet stays as it was, for example when the
                // parent is not a View or has no BottomSheetBehavior.
                try {
                    val sheet = param.parent as View
                    sheet.setBackgroundColor(Color.TRANSPARENT)
                    BottomSheetBehavior.from(sheet).apply {
                        peekHeight = Resources.getSystem().displayMetrics.heightPixels
                    }
                } catch (e: Exception) { }
            }
            else -> {
                x2_2.u(target as AppLovinAdDisplayListener, param as AppLovinAd)
            }
        }
    }

}
