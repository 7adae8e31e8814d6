/*
 * Runs a single-argument callback by picking one of seven branches from the kind code fixed at
 * construction, then casting the stored target and the incoming value to the types that branch
 * needs. A kind paired with the wrong target or value type fails with a ClassCastException only
 * when invoke runs, not at construction. Most branches update a RecyclerView adapter's list and
 * then notify the matching rows, so the list and the redraws stay in step. The other branches
 * re-render a dialog's selection, start a live wallpaper, or pass the call on to a static helper.
 */
package ai.velvovo

import ads.model.EmbeddedAd
import com.quaberia.diy.theme.res.font.model.DiyFontInfoItem
import com.quaberia.diy.theme.res.font.model.LoadFontResult
import com.kk.parallax.wallpaper.ParallaxWallpaperService
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b_2
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.data.model.NativeAdItem
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import app.discover2.DiscoverWallpaperFragment
import diy.font.DiyFontFragment
import gatewayprotocol.v1.DiagnosticEventRequestOuterClass
import java.io.File
import lj0.u_2
import ui.themes.wallpaper.RalveTraWallpaperFragment
import app.wallpaper.home.WallpaperListFragment

/** Single-argument callback that runs one of several handlers on [target], chosen by [kind]. */
class CallbackDispatcher(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    /**
     * The when expression is the callback's return value: kinds 1 and 2 return whatever their
     * helper returns, and the other branches return Unit.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val fragment = target as AiVelvoVoDialogFragment
            val current = fragment.viewModel.selectedItem.value
            // A null selection skips rendering, and Unit is returned either way.
            if (current != null) fragment.renderItem(current)
            kotlin.Unit
        }
        1 -> {
            // Both the target and the value are cast before the call, so a value that is not a
            // File throws here.
            b_2.a.a(target as u_2, value as File)
        }
        2 -> {
            AndroidDiagnosticEventRepository.c(
                target as AndroidDiagnosticEventRepository,
                value as DiagnosticEventRequestOuterClass.DiagnosticEvent
            )
        }
        3 -> {
            val pair = value as Pair<Int, EmbeddedAd>
            val adapter = (target as WallpaperListFragment).adapter
            val pos = pair.first
            val ad = pair.second
            // Positions out of range are ignored: with 5 items (lastIndex 4), a position of 5 or
            // -1 does nothing. Otherwise that slot is replaced in place and only that row is
            // redrawn.
            if (pos < 0 || pos > adapter.items.lastIndex) kotlin.Unit
            else {
                adapter.items[pos] = NativeAdItem(ad)
                adapter.notifyItemChanged(pos)
            }
        }
        4 -> {
            (target as RalveTraWallpaperFragment).setLiveWallpaper(ParallaxWallpaperService::class)
            kotlin.Unit
        }
        5 -> {
            val list = value as List<Item>
            val adapter = (target as DiscoverWallpaperFragment).adapter
            val items = adapter.items
            // The list is replaced in place and a trailing loading item is appended, so a 10-item
            // page leaves the adapter with 11 entries. A full-data notify is used because every
            // position may have changed.
            items.clear()
            items.addAll(list)
            items.add(LoadingViewItem(false))
            adapter.notifyDataSetChanged()
            kotlin.Unit
        }
        else -> {
            val result = value as LoadFontResult
            val font = result.font
            val success = result.hasSuccess
            val self = target as DiyFontFragment
            // On success, every font item is first deselected, then the one that was loading
            // becomes selected. Because of that order, an item that was both selected and loading
            // ends up selected.
            if (success) {
                val adapter = self.fontAdapter
                val invalidatePositions = ArrayList<Int>()
                val selectedPositions = ArrayList<Int>()
                // The counter runs over all adapter items, including ones that are not font items,
                // so the recorded positions match adapter rows.
                var idx = 0
                for (item in adapter.items) {
                    val pos = idx
                    idx++
                    if (item is DiyFontInfoItem) {
                        val fontInfoItem = item as DiyFontInfoItem
                        val fontInfo = fontInfoItem.info
                        if (fontInfoItem.isSelect) {
                            invalidatePositions.add(pos)
                            fontInfoItem.isSelect = false
                        }
                        if (fontInfoItem.isLoading) {
                            invalidatePositions.add(pos)
                            fontInfoItem.isSelect = true
                        }
                        val itemFont = fontInfoItem.info.font
                        // An item with no font compares as a null key, so it matches only if the
                        // loaded font's key is also null. For example, with items [header, A
                        // selected, B loading with the same key], A at 1 is cleared, and B at 2
                        // becomes selected and gets status 2 and the loaded font. This gives
                        // invalidatePositions [1, 2] and selectedPositions [2].
                        if (itemFont?.fontKey == font.fontKey) {
                            fontInfo.setStatus(2)
                            fontInfo.updateFontForInfo(font)
                            selectedPositions.add(pos)
                        }
                        // Loading is cleared on every font item, whether it matched or not.
                        fontInfoItem.isLoading = false
                    }
                }
                for (p in invalidatePositions) {
                    if (p < 0) continue
                    adapter.notifyItemChanged(p)
                }
                for (p in selectedPositions) {
                    if (p < 0) continue
                    adapter.notifyItemChanged(p)
                }
                val items2 = self.fontAdapter.items
                // The item passed on is the first one whose font key matches the loaded font,
                // which may differ from the one just marked selected. If nothing matches, null is
                // passed.
                val newSelected = items2.filterIsInstance<DiyFontInfoItem>().firstOrNull {
                    it.info.font?.fontKey == font.fontKey
                }
                self.notifySelected(newSelected)
            } else {
                // On failure, the listener, if there is one, is told page 3 is selected. Only
                // items that were loading are deselected and reset, and only their rows are
                // redrawn.
                val tabs = self.listener
                tabs?.onPageSelected(3)
                val fadapter = self.fontAdapter
                val fLoadingIdx = ArrayList<Int>()
                var cnt = 0
                for (c in fadapter.items) {
                    val pc = cnt
                    cnt++
                    if (c is DiyFontInfoItem) {
                        val fitem = c as DiyFontInfoItem
                        if (fitem.isLoading) {
                            fLoadingIdx.add(pc)
                            fitem.isSelect = false
                            fitem.isLoading = false
                        }
                    }
                }
                for (p in fLoadingIdx) {
                    if (p < 0) continue
                    fadapter.notifyItemChanged(p)
                }
            }
            kotlin.Unit
        }
    }
}
