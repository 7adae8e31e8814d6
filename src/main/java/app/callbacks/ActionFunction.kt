/*
 * Runs one of eight callbacks chosen by kind, casting target and the argument to the types that
 * branch expects. Most branches act on screens: a download failure toast, scrolling or unlocking
 * in the auto-wallpaper banner, refreshing changed wallpaper rows, and logging tryout and DIY
 * apply events. Kinds 1 and 5 return what a static helper computes, kind 3 returns a Boolean key
 * match, and the rest return Unit. A target or argument of the wrong type fails with
 * ClassCastException at the cast.
 */
package app.callbacks

import android.widget.Toast
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.inmobi.media.Ai
import com.inmobi.media.Fi
import com.bralerix.selledor.AutoWallpaperDetailActivity
import com.bralerix.selledor.data.SelleDorChildItem
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.data.model.wallpaper.isLocked
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import com.unity3d.ads.core.data.datasource.CachedFIdDataSource
import app.torrazo.DiyTrackHelper
import wallpaper.log.UnlockRw
import track.logEvent
import track.logOperateEvent
import app.wallpaper.home.WallpaperListFragment

// Several callbacks share this class; kind selects which one runs.
class ActionFunction(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Any kind not matched by 0 to 6, including negative values, runs the DIY apply logging
     * branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The Boolean is cast but not read, so the toast shows for any value, including
                // null.
                val p = p1 as Boolean?
                val f = target as UnlockDialogFragment2
                Toast.makeText(f.requireActivity(), R.string.download_failed, Toast.LENGTH_LONG).show()
            }
            1 -> {
                val cause = p1 as Throwable
                return CachedFIdDataSource.a(target as CachedFIdDataSource, cause)
            }
            2 -> {
                val item = p1 as SelleDorChildItem
                val activity = target as AutoWallpaperDetailActivity
                // currentItem is a banner page index, so getRealPosition maps it to an item index
                // first. getOrNull gives null when that index is out of range, and null counts as
                // a different url, so the scroll path runs.
                val currentItem = activity.binding.bannerView.viewPager.currentItem
                val adapter = activity.adapter
                val items = adapter.items
                val current = items.getOrNull(adapter.getRealPosition(currentItem))
                // Tapping another item scrolls to it; tapping the shown locked item starts unlocking.
                if (current?.url != item.url) {
                    val index = adapter.items.indexOfFirst { it.url == item.url }
                    // Banner positions are offset by one from the item list.
                    val position = index + 1
                    // indexOfFirst returns -1 when no item shares the url, and then nothing
                    // scrolls. Example: a match at index 2 shows banner page 3.
                    if (index != -1) {
                        activity.binding.bannerView.showPage(position, true)
                    }
                } else if (item.isLocked() && !item.isLoading) {
                    // This branch runs only when the tapped item is the one on screen, is locked
                    // and is not already loading, so taps during a pending load do nothing.
                    val helper = activity.viewModel
                    helper.clickType = "preview"
                    val spec = helper.buildTrackSpec()
                    spec.putExtra("click_type", helper.clickType)
                    logEvent("rs_detail_page", "unlock_click", spec)
                    // unlockItem is set before either ad path, so it already holds this item when
                    // the ad is shown or finishes loading.
                    activity.viewModel.unlockItem = item
                    if (UnlockRw.EVENT.isReady()) {
                        UnlockRw.EVENT.showAd(activity)
                    } else {
                        // With no ready ad, the item is marked loading, the waiting flag is set
                        // and the button is refreshed before the load starts.
                        activity.applyItemLoading(item)
                        activity.isWaitingUnlockAd = true
                        activity.refreshUnlockButton()
                        UnlockRw.EVENT.loadAd(activity, null, null)
                    }
                }
            }
            3 -> {
                val candidate = p1 as Wallpaper
                val anchor = target as Wallpaper
                // The match uses key alone, so two Wallpaper instances with the same key are equal
                // here whatever their other fields hold.
                return candidate.key == anchor.key
            }
            4 -> {
                val loadedIndexes = p1 as List<*>
                val f = target as WallpaperListFragment
                val adapter = f.adapter
                if (loadedIndexes.isNotEmpty()) {
                    for (idx in loadedIndexes) {
                        // Each entry is read as a Number and turned into an Int. Entries of -1 are
                        // skipped, so no row is notified for them.
                        var intIdx = (idx as Number).toInt()
                        if (intIdx != -1) {
                            adapter.notifyItemChanged(intIdx)
                        }
                    }
                }
            }
            5 -> {
                val value = p1 as Ai
                return Fi.a(target as Fi, value)
            }
            6 -> {
                val activity = target as TryoutKeyboardActivity
                // The event is logged with the activity's launch intent, and the argument is
                // ignored.
                activity.viewModel.trackEvent(activity.intent, "diy_show")
            }
            else -> {
                val options = p1 as TrackSpec
                val f = target as TrackSpec
                // Title extras go onto the target spec, but the event is logged with the argument
                // spec.
                DiyTrackHelper.putTitleExtras(f)
                logOperateEvent(
                    "diy_theme_page",
                    "apply",
                    options,
                )
            }
        }
        return Unit
    }
}
