/*
 * Like ActionHandler, maps an integer kind to one UI reaction on its owner, casting owner and p1
 * to whatever that kind expects. Kinds 0 to 3 are matched explicitly, and every other kind resets
 * an apply panel. Most of the work is kind 2, which builds an interval picker popup for the
 * SelleDor settings dialog. It fills the popup from SelleDorSetting.intervalTimeItems, places it
 * against the tapped view and scrolls to the current selection, while item clicks go back to the
 * dialog through UiEventCallback.
 */
package app.callbacks

import com.bralerix.ui.weiget.StatusPageView
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.IntervalPopupBinding
import app.ui.binding.BriteNixContentBinding
import applypanel.ApplyPanelFragment
import app.ui.britenix.SelleDorSettingsDialog
import com.bralerix.ai.art.activity.AlleDorListActivity
import com.bralerix.selledor.data.SelleDorIntervalTimeItem
import com.bralerix.selledor.data.SelleDorSetting
import com.bralerix.ui.britenix.detail.BriteNixContentActivity
import com.bralerix.ui.themes.detail.ThemeDetailFragment
import com.bralerix.widget.ViewVisibilityUtils
import util.DensityUtils
import app.selledor.ui.IntervalTimeAdapter

// One callback object per [kind]; [owner] is the object the callback acts on.
class UiCallbackHandler(
    val owner: Any,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (owner as ThemeDetailFragment).getViewModel().onActionClick()
            }

            1 -> {
                val show = p1 as Boolean?
                val vb = (owner as AlleDorListActivity).binding!!
                // The nullable flag goes straight to the loading-state helper for the list
                // activity's status page.
                StatusPageView.updateLoadingVisibility(show, vb.statusPage)
            }

            2 -> {
                val view = p1 as View
                val fragment = owner as SelleDorSettingsDialog
                // A new popup is built only when none is showing, so repeated taps do not stack
                // popups.
                if (!fragment.isPopupShowing() && !fragment.isPopupShowing()) {
                    val popupBinding = IntervalPopupBinding.inflate(fragment.layoutInflater)
                    val rvTime = popupBinding.rvTime
                    // Fixed size of 100 by 126 dp; the same 126 dp height is used again below when
                    // computing the popup's y position.
                    val popup = PopupWindow(popupBinding.root, DensityUtils.dp(100), DensityUtils.dp(126))
                    popup.isOutsideTouchable = true
                    popup.animationStyle = android.R.style.Animation_Dialog
                    // Together with isOutsideTouchable, a non-null background drawable is what
                    // lets outside touches dismiss a PopupWindow on older Android releases.
                    popup.setBackgroundDrawable(BitmapDrawable())
                    fragment.intervalPopup = popup
                    val adapter = IntervalTimeAdapter()
                    // Interval clicks go to UiEventCallback kind 3, with this dialog as its
                    // target.
                    adapter.listener = UiEventCallback(fragment, 3)
                    rvTime.layoutManager = LinearLayoutManager(fragment.context)
                    rvTime.adapter = adapter
                    val intervalTimeItems = SelleDorSetting.intervalTimeItems
                    // The adapter's selection is the dialog's current interval name, and its items
                    // are replaced wholesale with the shared interval list.
                    adapter.selectedName = fragment.settings.intervalName
                    adapter.items.clear()
                    adapter.items.addAll(intervalTimeItems)
                    adapter.notifyDataSetChanged()
                    // location receives the anchor's screen x and y. With gravity 0 the y passed
                    // is the popup's top, so anchorTop + anchorHeight − 126dp lines the popup's
                    // bottom up with the anchor's bottom; for example top 800, height 120 and
                    // 126dp = 252px give y = 668 and a bottom edge at 920.
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    fragment.intervalPopup?.isFocusable = true
                    // Show the popup directly above the anchor view.
                    fragment.intervalPopup?.showAtLocation(
                        view,
                        0,
                        location[0],
                        view.height + (location[1] - DensityUtils.dp(126))
                    )
                    // Linear search for the item whose name equals selectedName, so a match on the
                    // third item gives 2; selectedIndex stays −1 when nothing matches, and then no
                    // scroll happens.
                    var index = 0
                    var selectedIndex = -1
                    for (item in adapter.items) {
                        if (adapter.selectedName == (item as SelleDorIntervalTimeItem).name) {
                            selectedIndex = index
                            break
                        }
                        index++
                    }
                    if (selectedIndex >= 0) {
                        // The scroll is posted so it runs after the recycler view has laid out the
                        // newly set items.
                        rvTime.post { rvTime.scrollToPosition(selectedIndex) }
                    }
                }
            }

            3 -> {
                val show = p1 as Boolean?
                val activity = owner as BriteNixContentActivity
                (activity.binding!! as BriteNixContentBinding).loadingView.visibility = View.INVISIBLE
                StatusPageView.updateErrorVisibility(show, (activity.binding!! as BriteNixContentBinding).statusPage)
            }

            else -> {
                // p1 is cast to a non-null Boolean here, so a null argument throws. A false value
                // brings back the apply button, hides the progress layout and resets its bar to 0,
                // while true leaves the panel as it is.
                if (!(p1 as Boolean)) {
                    val fragment = owner as ApplyPanelFragment
                    val tvApply = fragment.binding!!.tvApply
                    ViewVisibilityUtils.show(tvApply)
                    val progressRoot = fragment.binding!!.progressLayout.root
                    ViewVisibilityUtils.hide(progressRoot)
                    fragment.binding!!.progressLayout.progressBar.setProgress(0)
                }
            }
        }
    }
}
