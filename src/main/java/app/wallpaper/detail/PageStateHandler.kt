/*
 * Works as a one-argument function that dispatches on a kind fixed at construction, with eight
 * branches each casting the target to its own screen type. The argument's type also depends on the
 * kind: a nullable Boolean for status visibility, lists for adapter updates, a Boolean for the
 * unlock dialog, a Float for progress, and a LanguageItem for selection. Kinds 2 and 3 ignore it.
 * A mismatched target or argument type throws ClassCastException at call time.
 */
package app.wallpaper.detail

import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.sound.ui.KeyboardSoundTryActivity
import com.bralerix.ui.entry.guide.activity.AppInstallGuidLanguageActivity
import com.bralerix.ui.themes.download.recommend.DownloadRecommendFragment
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1
import com.bralerix.ui.wallpaper.detail.style3.WallpaperGuideFragment
import com.bralerix.widget.ViewVisibilityUtils
import zallerio.ui.ZalleRioListFragment
import diy.preview.DiyPreviewFragment
import app.install.model.LanguageItem
import app.sticker.detail.WallpaperUnlockDialog

/**
 * Runs one of several callbacks on [target], chosen by [kind].
 */
class PageStateHandler(val target: Any, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val visible = value as Boolean?
                val binding = (target as WallpaperGuideFragment).binding
                com.google.android.material.internal.k_2.d(
                    visible,
                    binding!!.statusPage
                )
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>?
                val adapter = (target as DownloadRecommendFragment).recommendAdapter
                if (adapter != null) {
                    // When an adapter exists, a null list throws here; with no adapter the value
                    // is never checked.
                    val newItems = list!!
                    // Replaces the shown items only when new ones arrived
                    if (newItems.isNotEmpty()) {
                        val items = adapter.items
                        items.clear()
                        items.addAll(newItems)
                        // An empty list keeps the old items untouched, and a full refresh is
                        // signalled since every position may change.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            2 -> {
                val fragment = target as DiyPreviewFragment
                fragment.binding!!.keyboardView
                    .setKbTextColor(fragment.viewModel.theme)
            }
            3 -> {
                val fragment = target as RalveTraKeyboardDetailFragment1
                fragment.keyboardViewModel.handleApplyClick(fragment)
            }
            4 -> {
                // Non-null cast, so a null value throws here.
                val unlocked = value as Boolean
                val dialog = target as WallpaperUnlockDialog
                // True shows the image with the apply title and success subtitle; false hides it
                // with the ok title and the watch-ad hint.
                if (unlocked) {
                    ViewVisibilityUtils.show(dialog.binding!!.imageView)
                    dialog.binding!!.titleText.text = dialog.getString(R.string.apply)
                    dialog.binding!!.subtitleText.text =
                        dialog.getString(R.string.unlock_wallpaper_success)
                } else {
                    ViewVisibilityUtils.hide(dialog.binding!!.imageView)
                    dialog.binding!!.titleText.text = dialog.getString(R.string.ok)
                    dialog.binding!!.subtitleText.text =
                        dialog.getString(R.string.unlock_watch_ad_hint_text)
                }
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>?
                val adapter = (target as ZalleRioListFragment).adapter
                if (adapter != null) {
                    val newItems = list!!
                    val items = adapter.items
                    // Drops the trailing loading item before appending the next page
                    if (items.removeAll { it is LoadingViewItem }) {
                        // Reports one removed item at position items.size taken after removal: 10
                        // items ending in a loader leave 9, so position 9 is reported.
                        adapter.notifyItemRangeRemoved(items.size, 1)
                    }
                    val start = items.size
                    // An empty page appends nothing, leaving the list without a loading item.
                    if (newItems.isNotEmpty()) {
                        items.addAll(newItems)
                        items.add(LoadingViewItem(false))
                        // The range counts the added loader: 9 old items plus 20 new ones inserts
                        // 21 positions starting at 9.
                        adapter.notifyItemRangeInserted(start, newItems.size + 1)
                    }
                }
            }
            6 -> {
                val progress = value as Float?
                val activity = target as KeyboardSoundTryActivity
                val progressBar = activity.binding!!.progressBar
                val max = activity.binding!!.progressBar.max.toFloat()
                // The value is scaled by the bar's max and truncated: 0.25 with max 100 sets 25. A
                // null value throws.
                progressBar.progress = (progress!! * max).toInt()
            }
            else -> {
                // Every kind outside 0 to 6 lands here, selecting the item in the adapter before
                // the view model refreshes.
                val item = value as LanguageItem
                val activity = target as AppInstallGuidLanguageActivity
                activity.adapter.selectItem(item)
                activity.viewModel.refresh()
            }
        }
    }
}
