/*
 * A second set of per-kind callbacks in the same pattern: the integer kind chooses which screen
 * the target is cast to and which value type is accepted. Most branches return Unit. Several kinds
 * serve the same screens as PageDataHandler; for example, the wallpaper list here is replaced in
 * full while there it is appended page by page. Unknown kinds fall to the else branch, which
 * expects a TryoutKeyboardActivity and a list.
 */
package app.ui.callbacks

import com.bralerix.ui.weiget.StatusPageView
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.bralerix.selledor.AutoWallpaperDetailActivity
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.data.model.Multiple
import com.bralerix.widget.ViewVisibilityUtils

import ui.themes.wallpaper.RalveTraWallpaperFragment
import track.logEvent
import wallpaper.log.UnlockRw
import app.startup.WallpaperResolver
import app.wallpaper.home.WallpaperListFragment

import kotlin.Unit

import app.ui.binding.GroupHorizontalBinding
import app.ui.binding.MainTabBinding
import app.ui.binding.MainToolbarBinding
import app.ui.binding.WallpaperProgressBinding

class PageEventHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val wallpaper = value as com.bralerix.data.model.wallpaper.Wallpaper
                val activity = target as com.bralerix.ui.wallpaper.preview.WallpaperPreviewActivity
                val binding = activity.rootProvider as WallpaperProgressBinding
                // Internal wallpapers load a resource ID resolved from the activity resources and
                // reveal the progress container. Remote wallpapers load the image URL with a
                // placeholder colour and leave the container unchanged.
                if (wallpaper.isInternalWallpaper()) {
                    Glide.with(binding.actionImage)
                        .load(WallpaperResolver.getWallpaperResId(activity.resources))
                        .into(binding.actionImage)
                    ViewVisibilityUtils.show(binding.container)
                } else {
                    Glide.with(binding.actionImage)
                        .load(wallpaper.content.imageUrl)
                        .placeholder(com.ikeyboard.theme.thunder.neon.wolf.R.color.bg_ralvetra_preview_holder)
                        .into(binding.actionImage)
                }
                Unit
            }
            1 -> {
                val activity = target as AutoWallpaperDetailActivity
                // A null child item ends the branch before any event is logged.
                val item = activity.viewModel.childItem ?: return Unit
                val viewModel = activity.viewModel
                val spec = viewModel.createTrackSpec()
                spec.putExtra("click_type", viewModel.clickType)
                logEvent("rs_detail_page", "unlock_click", spec)
                val rw = UnlockRw.EVENT
                // When the reward ad is ready, it is shown right away. Otherwise the item is
                // selected and marked pending before the unlock UI and load call, so the
                // selection is in place when the flow completes.
                if (rw.isReady()) {
                    rw.showAd(activity)
                } else {
                    activity.onChildSelected(item)
                    activity.isPending = true
                    activity.showUnlockFragment()
                    rw.loadAd(activity, null, null)
                }
                Unit
            }
            2 -> {
                val failed = value as Boolean
                val activity = target as com.bralerix.ui.themes.download.ThemeDownloadActivity
                // Only true shows the short download-failed snackbar; false does nothing.
                if (failed) {
                    Snackbar
                        .make(
                            (activity.rootProvider as MainToolbarBinding).rootLayout,
                            com.ikeyboard.theme.thunder.neon.wolf.R.string.download_failed,
                            Snackbar.LENGTH_SHORT
                        )
                        .show()
                }
                Unit
            }
            3 -> {
                val data = value as List<com.bralerix.data.model.WallpaperItem>
                val fragment = target as WallpaperListFragment
                val adapter = fragment.adapter
                val hasMore = fragment.viewModel.hasMore
                val items = adapter.items
                // This is a full replacement: the list is cleared and refilled, and a
                // LoadingViewItem(false) is appended only when hasMore is false. A single
                // notifyDataSetChanged covers the whole change.
                items.clear()
                items.addAll(data)
                if (!hasMore) {
                    items.add(LoadingViewItem(false))
                }
                adapter.notifyDataSetChanged()
                Unit
            }
            4 -> {
                val activity = target as com.quaberia.diy.theme.create.CreateThemeActivity
                val binding = activity.rootProvider as MainTabBinding
                // The status page is shown and the save button hidden. Each step casts
                // rootProvider to MainTabBinding on its own.
                ViewVisibilityUtils.show(binding.flStatusPage)
                val binding2 = activity.rootProvider as MainTabBinding
                ViewVisibilityUtils.hide(binding2.tvSave)
                Unit
            }
            5 -> {
                // The cast requires the value to be Unit. The source is tagged enter_page before
                // the download starts.
                value as Unit
                val activity = target as com.bralerix.ui.themes.group.detail.RalveTraDetailActivity
                activity.removeUnlockFragment()
                activity.setPageSource("enter_page")
                activity.mainViewModel.download(activity)
                Unit
            }
            6 -> {
                val showError = value as Boolean
                val page = target as RalveTraWallpaperFragment
                val binding = page.rootProvider as GroupHorizontalBinding
                // The Boolean sets the error visibility of the status page.
                StatusPageView.updateErrorVisibility(showError, binding.statusPage)
                Unit
            }
            else -> {
                val data = value as List<Multiple>
                val activity = target as com.bralerix.ui.tryout.TryoutKeyboardActivity
                val adapter = activity.adapter
                val items = adapter.items
                // The adapter's items are replaced in full by the given list.
                items.clear()
                items.addAll(data)
                adapter.notifyDataSetChanged()
                Unit
            }
        }
    }
}
