/*
 * Handles a view click by picking one of seven branches from the kind code, casting the stored
 * target to what that branch needs. The branches close the AI unlock dialog and track the apply
 * click, finish or close screens, open the main screen from the management list, or pass the click
 * to static helpers. The last branch builds the report option list the first time it runs and
 * shows it on every click after that.
 */
package ai.velvovo

import tortetro.BackSolreRaModule
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.bootstrap.AppContextHolder
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.inmobi.media.oi_2
import com.quaberia.diy.theme.create.CreateThemeActivity
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView
import com.bralerix.ai.chat.report.ReportItem
import com.bralerix.ui.main.MainActivity
import com.bralerix.ui.themes.download.recommend.textart.RecommendTextArtActivity
import com.bralerix.widget.ViewVisibilityUtils
import app.torrazo.DiyTrackHelper
import app.ui.callbacks.ClickHandler
import app.britenix.manage.ManagementFragment
import app.track.event.TabJumpEvent
import app.report3.ReportOptionAdapter
import track.EntryTypeUtil

/** Click listener that runs one of several handlers on [target], chosen by [kind]. */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val self = target as AiUnlockDialogFragment
                // The flag is cleared before the dismiss call, so it is already false while the
                // dismissal runs. The click is tracked afterwards with the current selection.
                self.trackOnDismiss = false
                // Allowing state loss lets the dismiss commit even after the host has saved its
                // state, where a plain dismiss would throw.
                self.dismissAllowingStateLoss()
                DiyTrackHelper.trackAiApplyClick(self.getUnlockViewModel().selectedItem.value)
            }
            1 -> {
                ComponentListView.a(target as ComponentListView, view)
            }
            2 -> {
                (target as RecommendTextArtActivity).finish()
            }
            3 -> {
                (target as CreateThemeActivity).closeView(false)
            }
            4 -> {
                val fragment = target as ManagementFragment
                val adapter = fragment.adapter
                // Clicks are ignored while editing (remove buttons shown). A null adapter counts
                // as not editing.
                if (adapter == null || !adapter.visible) {
                    // A fragment that is no longer attached has no activity, and then the click
                    // does nothing.
                    val activity = fragment.getActivity()
                    if (activity != null) {
                        val intent = MainActivity.buildIntent(activity, 2, 2)
                        EntryTypeUtil.putEntryType(intent, "jump_mine")
                        // The tab-jump ad event receives the activity before the new screen is
                        // started, and the intent carries its entry type.
                        TabJumpEvent.INSTANCE.showAd(activity)
                        activity.startActivity(intent)
                    }
                }
            }
            5 -> {
                oi_2.a(target as Function1<Any?, Unit>, view)
            }
            else -> {
                // This branch needs a live binding and does nothing while it is null.
                val module = target as BackSolreRaModule
                val binding = module.binding
                if (binding != null) {
                    // Setup runs only while reportAdapter is null, so the adapter, layout manager,
                    // list items and submit listener are created once. Later clicks only show the
                    // content again.
                    if (module.reportAdapter == null) {
                        module.reportAdapter = ReportOptionAdapter()
                        val recyclerView = binding.rvReportList
                        recyclerView.setHasFixedSize(true)
                        val context = recyclerView.context
                        // Orientation 1 is vertical, and the layout is not reversed.
                        recyclerView.layoutManager = LinearLayoutManager(context, 1, false)
                        recyclerView.adapter = module.reportAdapter
                        val adapter = module.reportAdapter
                        if (adapter != null) {
                            val stringArray = AppContextHolder.getInstance().getContext().resources
                                .getStringArray(R.array.report_item_list)
                            val list = ArrayList<ReportItem>(stringArray.size)
                            // Only the first entry gets true as its first constructor argument. A
                            // 4-entry array gives (true, a), (false, b), (false, c), (false, d).
                            stringArray.forEachIndexed { index, name ->
                                list.add(ReportItem(index == 0, name))
                            }
                            adapter.items.clear()
                            adapter.items.addAll(list)
                            adapter.notifyDataSetChanged()
                        }
                        // The submit button gets a handler of kind 5 bound to the same module.
                        binding.tvReportSubmit.setOnClickListener(ClickHandler(module, 5))
                    }
                    ViewVisibilityUtils.show(binding.rlReportContent)
                }
            }
        }
    }
}
