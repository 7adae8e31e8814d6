/*
 * Handles clicks on the AI-art result screen. For kind 0 it builds a small action popup, stores it
 * in the activity and places it beside the operate icon. Every other kind treats the target as an
 * intercept record and resumes it through its continuation. The popup's list adapter sends item
 * clicks to an ActivityActionHandler built on the same activity.
 */
package app.ui.callbacks2

import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager

import app.callbacks.ActivityActionHandler

import com.bralerix.ai.art.activity.AlleDorResultActivity
import databinding.ActivityAiArtResultBinding

import databinding.PopupAiArtActionsBinding

import intercept.InterceptManager

import alledor.adapter.ReportShareAdapter

import util.DensityUtils

class ResultPopupClickListener(@JvmField val target: Any, @JvmField val kind: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (kind) {
            0 -> {
                val activity = target as AlleDorResultActivity
                val popupWindow = activity.popupWindow
                // A new popup is built only when none exists or the stored one is hidden, so
                // repeated taps do not stack windows.
                if ((popupWindow == null) || !popupWindow.isShowing) {
                    val popupBinding = PopupAiArtActionsBinding.inflate(activity.layoutInflater)
                    val recyclerView = popupBinding.rvAction
                    // The popup is a fixed 100 by 64 dp.
                    val width = DensityUtils.dp(100)
                    val height = DensityUtils.dp(64)

                    val root = popupBinding.root

                    val window = PopupWindow(root, width, height)
                    window.isOutsideTouchable = true
                    window.animationStyle = android.R.style.Animation_Dialog
                    // A non-null background drawable, together with outside touch, lets a tap
                    // outside the popup dismiss it.
                    window.setBackgroundDrawable(BitmapDrawable())
                    // The activity's reference is replaced before the list is filled, so the
                    // null-safe calls below act on this new window.
                    activity.popupWindow = window

                    val resultPopupAdapter = ReportShareAdapter()
                    resultPopupAdapter.listener = ActivityActionHandler(activity, 1)
                    val manager = LinearLayoutManager(activity)
                    recyclerView.layoutManager = manager
                    recyclerView.adapter = resultPopupAdapter
                    // Two action entries, 0 and 1, are shown; the adapter's item list is cleared
                    // first, so rebuilds do not duplicate them.
                    val showList = arrayListOf(0, 1)
                    resultPopupAdapter.items.clear()
                    resultPopupAdapter.items.addAll(showList)
                    resultPopupAdapter.notifyDataSetChanged()

                    val location = intArrayOf(0, 0)
                    (activity.binding!! as ActivityAiArtResultBinding).ivOperate.getLocationOnScreen(location)
                    activity.popupWindow?.isFocusable = true
                    // With NO_GRAVITY, x and y are offsets from the screen's top-left corner. If
                    // dp(68) is 204 px and dp(42) is 126 px, an icon at (900, 150) places the
                    // popup at (696, 276).
                    activity.popupWindow?.showAtLocation(
                        /* parent = */ (activity.binding!! as ActivityAiArtResultBinding).ivOperate,
                        /* gravity = */ Gravity.NO_GRAVITY,
                        /* x = */ location[0] - DensityUtils.dp(68),
                        /* y = */ location[1] + DensityUtils.dp(42)
                    )
                }
            }

            else -> {
                val action = target as InterceptManager.InterceptInfo
                // Resumes the intercepted flow by calling its onContinue callback.
                action.onContinue.invoke()
            }
        }
    }
}
