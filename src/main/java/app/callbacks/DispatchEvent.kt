/*
 * Collects nine single-argument callbacks in one Function1 class, with k choosing the branch and t
 * cast to the object it acts on. Most branches update a screen or adapter and return Unit.
 * Branches 1 and 4 instead return the result of a static call.
 */
package app.callbacks

import app.quanenia.PreviewExitInteraction
import com.inmobi.media.Ff
import com.quaberia.diy.theme.res.button.model.DiyButtonItem
import com.quaberia.diy.theme.res.button.model.LoadButtonResult
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.e_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.A
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2
import com.bralerix.data.model.Item
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.main.my.theme.mydownloaded.MyDownloadedThemeActivity
import com.bralerix.ui.themes.group.preview.RalveTraPreviewActivity
import diy.button.DiyButtonFragment
import diy.preview.DiyPreviewFragment
import app.torrazo.DiyTrackHelper
import app.home.adapter.HomeThemeAdapter
import ads.model.EmbeddedAd
import app.theme.item.NativeAdItem
import track.logEvent

class DispatchEvent(val t: Any?, val k: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val target = t
        when (k) {
            0 -> {
                target as DownloadFragment
                target.onUnlocked()
            }
            // This result is returned in place of Unit.
            1 -> return A.a(target as e_2, p1 as c_2)
            2 -> {
                // p1 carries the adapter row index first and the ad second.
                p1 as Pair<Int, EmbeddedAd>
                target as MyDownloadedThemeActivity
                // The ad goes into the ad row at that position; any other row is left as it is.
                (target.adapter.items.getOrNull(p1.first) as? NativeAdItem)?.let {
                    it.ad = p1.second
                    target.adapter.notifyItemChanged(p1.first)
                }
            }
            3 -> {
                p1 as Boolean?
                target as DiyPreviewFragment
                // p1 is ignored; each call reapplies the key text colour from the view model's
                // current theme.
                target.binding!!.keyboardView.setKbTextColor(target.viewModel.theme)
            }
            4 -> {
                val isFold = p1 as Boolean
                target as Ff
                return Ff.a(target, isFold)
            }
            5 -> {
                target as RalveTraPreviewActivity
                PreviewExitInteraction.previewExitI.showAd(target)
                // The exit ad is requested before the activity finishes.
                target.finish()
            }
            6 -> {
                val info = p1 as LoadButtonResult?
                target as DiyButtonFragment
                // A null result throws here. On success the returned item is selected, and the
                // adapter's selected item is reported.
                if (info!!.hasSuccess) {
                    target.buttonAdapter.updateSelection(info.itemId, true, info.info)
                    target.reportItemSelected(target.buttonAdapter.findSelectedItem())
                } else {
                    // 找到当前为load状态的
                    val indices = mutableListOf<Int>()
                    for ((index, item) in target.buttonAdapter.items.withIndex()) {
                        val newItem = item as? DiyButtonItem ?: continue
                        if (newItem.hasLoading) {
                            indices.add(index)
                            newItem.hasSelect = false
                            newItem.hasLoading = false
                        }
                    }
                    // Rows are refreshed only after every loading item has been reset.
                    for (index in indices) {
                        if (index >= 0) {
                            target.buttonAdapter.notifyItemChanged(index)
                        }
                    }

                    // Listeners hear of a resource change only on the failure path.
                    target.listener?.onResChanged(1)
                }
            }
            7 -> {
                val spec = p1 as TrackSpec
                // Adds shared parameters to the spec in place before it is logged.
                DiyTrackHelper.appendCommonParams(spec)
                logEvent("diy_theme_score_page", "show", spec)
            }
            else -> {
                // Any k above 7 treats p1 as a home list item. Nothing happens when no launch
                // listener is set.
                val item = p1 as Item
                val listener = (target as HomeThemeAdapter).launchListener
                listener?.onClick(item)
            }
        }
        return Unit
    }
}
