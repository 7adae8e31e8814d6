/*
 * Dispatches one callback to one of seven actions chosen by caseIndex, and casts target and p1 to
 * the types that action needs. The actions cover the wallpaper lock button, removing an app from a
 * feed, progress and loading state on two completion screens, releasing a completion handle, and
 * passing a downloaded background to the DIY selection listener. Case 1 returns whatever its call
 * returns, and every other case returns Unit. A target whose type does not fit its caseIndex makes
 * the cast throw.
 */
package app.wallpaper.detail

import androidx.room.f_2
import androidx.room.k0_2
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.quaberia.diy.theme.complete.TorraZoCompleteActivity
import com.quaberia.diy.theme.complete.plan2.TorraZoComplete2Activity
import com.quaberia.diy.theme.res.bg.model.BgDownloadResult
import com.quaberia.diy.theme.res.bg.model.DiyBackgroundItem
import com.quaberia.diy.theme.res.bg.model.DiyBgSelectItem
import com.bralerix.ui.wallpaper.detail.style3.WallpaperDetailActivity3
import com.bralerix.widget.ViewUtils
import app.common.resource.UriHelper
import app.ui.binding.TorraZoComplete2Binding
import app.ui.binding.ThemeCompleteBinding
import diy.background.DiyBackgroundFragment
import coroutines.CompletionHandle
import app.theme.group.FeedFragment
import feeditem.FeedAppItem

class ActionDispatchFunction2(
    val target: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 reports "unlock_click" after calling onClickLockButton, whatever that
                // call did.
                val activity = this.target as WallpaperDetailActivity3
                activity.onClickLockButton()
                activity.wallpaperViewModel.reportEvent("unlock_click")
                return Unit
            }
            1 -> {
                return k0_2.c(this.target as k0_2, p1 as f_2)
            }
            2 -> {
                // Case 2 ignores an empty package name and removes only the first matching app
                // entry. For example, with items [header, appA, appB] and appB's package, index 2
                // is removed and notifyItemRemoved(2) is sent.
                val value = p1 as String
                val adapter = (this.target as FeedFragment).adapter
                if (value.isNotEmpty()) {
                    // Removes the app entry whose package name matches
                    val items = adapter.items
                    val index = items.indexOfFirst { it is FeedAppItem && it.appInfo.pkg_name == value }
                    // A missing entry gives -1, which becomes null here, so nothing is removed.
                    val position = index.takeIf { it >= 0 }
                    if (position != null) {
                        items.removeAt(position)
                        adapter.notifyItemRemoved(position)
                    }
                }
                return Unit
            }
            3 -> {
                // Values outside 0 to 100 are dropped. For example, 150 leaves the bar as it was.
                val value = p1 as Int
                if (value in 0..100) {
                    val binding = (this.target as TorraZoCompleteActivity).binding!!
                    binding.layoutProgress.progressBar.setProgress(value)
                }
                return Unit
            }
            4 -> {
                val value = p1 as Int
                // Case 4 leaves hasLoading true only on items whose type equals value, and it
                // redraws both the old and the new loading rows. For example, with types [1, 2,
                // 1], item 0 loading and value 2, previousLoading is [0] and currentLoading is
                // [1].
                val activity = this.target as TorraZoComplete2Activity
                val adapter = activity.adapter
                if (adapter != null) {
                    val previousLoading = ArrayList<Int>()
                    val currentLoading = ArrayList<Int>()
                    // Moves the loading state to the items of the requested type
                    adapter.items.forEachIndexed { index, item ->
                        if (item.hasLoading) {
                            previousLoading.add(index)
                            item.hasLoading = false
                        }
                        if (item.type == value) {
                            currentLoading.add(index)
                            item.hasLoading = true
                        }
                    }
                    for (position in previousLoading) {
                        if (position >= 0) {
                            adapter.notifyItemChanged(position)
                        }
                    }
                    for (position in currentLoading) {
                        if (position >= 0) {
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
                // These binding changes run even when the adapter is null: unlock is hidden and
                // the loading layout is shown with its text.
                val btnUnlock = (activity.binding!! as TorraZoComplete2Binding).btnUnlock
                ViewUtils.hide(btnUnlock)
                (activity.binding!! as TorraZoComplete2Binding).loadingLayout.loadingText.setText(activity.getString(R.string.loading))
                val loadingRoot = (activity.binding!! as TorraZoComplete2Binding).loadingLayout.root
                ViewUtils.show(loadingRoot)
                return Unit
            }
            // Case 5 ignores p1.
            5 -> {
                (this.target as CompletionHandle).release()
                return Unit
            }
            else -> {
                // The default case first updates the adapter with the downloaded image as a URI
                // string and its URL. Then it builds the selection from the first selected
                // background item.
                val value = p1 as BgDownloadResult
                val fragment = this.target as DiyBackgroundFragment
                val imgLocalUri = value.imgLocalUri
                val downloadUrl = value.downloadUrl
                fragment.backgroundAdapter.updateDownloadedImage(UriHelper.toUriString(imgLocalUri), downloadUrl)
                var selectedItem: DiyBackgroundItem? = null
                for (item in fragment.backgroundAdapter.items) {
                    // Entries that are not background items are skipped.
                    if (item !is DiyBackgroundItem) {
                        continue
                    }
                    if (item.hasSelect) {
                        selectedItem = item
                        break
                    }
                }
                // Lock.DEFAULT is used when no item is selected or the selected item's lock is
                // null.
                val lock = selectedItem?.lock ?: Lock.DEFAULT
                val hasShowPreview = value.hasShowPreview
                val selectItem = DiyBgSelectItem(imgLocalUri, downloadUrl, lock, hasShowPreview)
                // Without a listener the selection is not passed on, but the adapter update above
                // has already happened.
                val listener = fragment.selectListener
                if (listener != null) {
                    listener.onBackgroundSelected(selectItem)
                }
                return Unit
            }
        }
    }
}
