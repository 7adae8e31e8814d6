/*
 * Keeps the tryout keyboard activity's linear layout above the inset of type mask 8 by setting its
 * bottom margin to that inset minus the nav bar height. get() instead builds a banner load failure
 * message from a NetworkAdUnit target.
 */
package app.callbacks2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.viewtree.InsetsListener
import app.ui.viewtree.WindowInsetsCompat
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import io.bidmachine.NetworkAdUnit
import app.di.Supplier

class BannerInsetsListener(
    @JvmField
    val target: Any,
) : Supplier<Any>, InsetsListener {
    override fun onApplyWindowInsets(
      view: View,
      windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val insets = windowInsets.impl.getInsets(8)
        val bottom = insets.bottom
        val activity = target as TryoutKeyboardActivity
        val height: Int = activity.binding!!.navBar.getHeight()
        val layoutParams = activity.binding!!.linearLayout.getLayoutParams() as ConstraintLayout.LayoutParams
        // The margin is clamped at zero: a 300 px inset with a 120 px nav bar gives 180, while a
        // 50 px inset gives 0.
        layoutParams.bottomMargin = Math.max(0, bottom - height)
        activity.binding!!.linearLayout.setLayoutParams(
          layoutParams
        )
        return windowInsets
    }

    override fun get(): Any {
        return "Fail to load banner (Can't find reserved GAMAd by network ad unit id - " + (target as NetworkAdUnit).id + ")"
    }
}
