/*
 * View click listener whose kind picks the action: 0 calls a(true) on an rr1 target, 1 passes the
 * target and clicked view to w_2.j, and any other kind finishes the fragment's activity.
 */
package app.ads

import ads_mobile_sdk.rr1
import android.view.View
import biz.jallevan.mobileads.w_2
import ui.CloseableFragment

class ClickListener(val target: Any?, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val b = target as rr1
                b.a(true)
            }

            1 -> {
                w_2.j(target as w_2, view)
            }

            else -> {
                val activity = (target as CloseableFragment).requireActivity()

                activity.finish()
            }
        }
    }
}
