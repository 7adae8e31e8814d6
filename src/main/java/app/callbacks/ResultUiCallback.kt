/*
 * Sends one callback value to a screen, adapter or wrapped function picked by the action id fixed
 * at construction. invoke casts the target and argument to the types of the chosen branch and
 * returns that branch's last expression. Most branches end in Unit. Action 3 returns its argument,
 * and actions 2 and 5 return whatever their last call returns. Wrong types throw
 * ClassCastException at invoke time.
 */
package app.callbacks

import com.bralerix.ui.weiget.StatusPageView
import android.view.View
import app.torrazo.DiyTrackHelper
import app.ui.callbacks2.RecyclerScrollTask
import com.bralerix.ai.art.activity.AlleDorResultActivity
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.britenix.list.BritenixViewItem
import com.bralerix.ui.britenix.preview.BritenixPreviewFragment
import com.bralerix.ui.main.discover.activity.DiscoverHomeActivity
import com.tallatro.gwp.GravityWallpaperService
import britenix.detail.BritenixContentViewItem
import track.logEvent
import wallpaper.setup.SetWallpaperDialog
import alledor.adapter.StyleAdapter

class ResultUiCallback(private val target: Any, private val actionId: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? =
        when(actionId){
            0    -> with(target as ThemeUnlockDialog) {
                it as View
                unlockViewModel.onApplyClick()
                dismissAllowingStateLoss()
            }
            1    -> with(target as AlleDorResultActivity) {
                @Suppress("UNCHECKED_CAST")
                val styleList = it as List<com.bralerix.data.ai.data.AiPicToPicFeatureItem>
                styleAdapter.submitList(styleList)
                val preItem = viewModel.currentItem.value
                preItem?.let {
                    // Finds the earlier selection in the current feature list by matching both
                    // style and description. A null feature list gives -1.
                    val itemIndex = viewModel.features.value?.indexOfFirst { item ->
                        (item.featureStyle == it.item.featureStyle) && (item.featureDesc == it.item.featureDesc)
                    } ?: -1
                    // Both 0 and -1 skip the scroll. For example, index 3 posts a
                    // RecyclerScrollTask that runs 100 ms after the new list was submitted.
                    if (itemIndex > 0) {
                        (binding!! as databinding.ActivityAiArtResultBinding).rvStyle.postDelayed(RecyclerScrollTask(this, itemIndex), 100)
                    }
                }
                Unit
            }
            2    -> with(target as SetWallpaperDialog) {
                setLiveWallpaper(GravityWallpaperService::class)
            }
            // Forwards the argument to a wrapped function and returns the argument itself, not
            // that function's result.
            3    -> {
                (target as Function1<Any?, Any?>).invoke(it)
                it
            }
            4    -> with(target as BritenixPreviewFragment) {
                val britenixList = it as BritenixViewItem?
                binding.cardView.visibility = if (britenixList == null) View.INVISIBLE else View.VISIBLE
                binding.textView.text = britenixList?.title
                adapter?.submitList(britenixList?.content?.map { item -> BritenixContentViewItem(item) })
                Unit
            }
            5    -> with(target as DiscoverHomeActivity) {
                StatusPageView.updateErrorVisibility(it as Boolean, binding.statusPage)
            }
            6    -> {
                val ext = it as TrackSpec
                // Common parameters are added to the same TrackSpec before it is logged, so the
                // logged event carries them.
                DiyTrackHelper.appendCommonParams(ext)
                logEvent("diy_theme_score_page", "save_click", ext)
                Unit
            }
            else -> {
                val index = it as Int
                (target as StyleAdapter).clickCallback?.invoke(index)
                Unit
            }
        }

}
