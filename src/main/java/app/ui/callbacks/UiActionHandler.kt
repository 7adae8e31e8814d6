/*
 * Handles callbacks for several screens, picking the branch by kind and casting target and p1 to
 * the types that branch needs. Most branches update views or view models and return Unit. Kinds 1
 * and 2 instead return the result of a delegated call. A target or payload of the wrong type makes
 * the cast throw.
 */
package app.ui.callbacks

import com.bralerix.data.model.Item
import android.content.Context
import android.view.View
import app.callbacks.DownloadStatus
import app.discover2.DiscoverRalvetraFragment
import com.kk.subscribe.ui.SubscribeActivity
import com.bralerix.selledor.AutoWallpaperDetailActivity
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.ui.themes.download.ThemeDownloadActivity
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity
import com.bralerix.ui.wallpaper.preview.WallpaperPreviewActivity
import lh0.o0_2

class UiActionHandler(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val loading = p1 as Boolean
                val loadingBar = (target as WallpaperPreviewActivity).binding!!.progressBar
                // true shows the progress bar and false hides it.
                loadingBar.visibility = if (!loading) View.GONE else View.VISIBLE
            }
            // Returns the delegate's result directly instead of Unit.
            1 -> return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b_2.a(
                target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b_2,
                p1 as o0_2
            )
            2 -> return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.j_2.a(
                target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.b_2,
                p1 as Context
            )
            3 -> {
                val count = p1 as Int
                val activity = target as AutoWallpaperDetailActivity
                // For example, a count of 1 dims the text to half opacity, while 2 or more shows
                // it fully.
                if (count > 1) {
                    activity.binding!!.textFirst.alpha = 1.0f
                } else {
                    activity.binding!!.textFirst.alpha = 0.5f
                }
            }
            4 -> {
                // A null status, or any status not listed below, leaves the views unchanged.
                val status = p1 as DownloadStatus?
                val activity = target as ThemeDownloadActivity
                when (status) {
                    DownloadStatus.SUCCESS, DownloadStatus.ALREADY_DOWNLOADED -> activity.showDownloadSuccess()
                    DownloadStatus.FAILED -> activity.resetDownloadViews()
                    else -> {}
                }
            }
            5 -> (target as SubscribeActivity).finish()
            6 -> {
                val confirmed = p1 as Boolean
                val activity = target as RalveTraDetailActivity
                // Declining only clears pendingUnlock.
                if (confirmed) {
                    // Type strings other than these three do nothing, even after confirmation.
                    val boardType = activity.mainViewModel.currentType
                    if (boardType == "keyboard") {
                        val state = activity.keyboardViewModel.downloadState.value
                        // States 3 or 5 apply the theme, and states 4 or 8 do nothing. Any other
                        // value, including null, starts a download.
                        if (state == 3 || state == 5) {
                            activity.keyboardViewModel.applyPreviewTheme()
                        } else if (state != 4 && state != 8) {
                            activity.keyboardViewModel.startDownload()
                        }
                    } else if (boardType == "cool_font") {
                        val state = activity.zalleRioViewModel.status.value
                        // The same state rules as the keyboard branch: 3 or 5 apply, 4 or 8 are
                        // skipped, anything else downloads.
                        if (state == 3 || state == 5) {
                            activity.zalleRioViewModel.applyZalleRio()
                        } else if (state != 4 && state != 8) {
                            activity.zalleRioViewModel.downloadZalleRio()
                        }
                    } else if (boardType == "wallpaper") {
                        // Wallpaper packs are never applied here, only unlocked (state 3, saved as
                        // unlocked) when the state is neither 4 nor 8.
                        val state = activity.wallpaperViewModel.state.value
                        if (state != 4 && state != 8) {
                            activity.wallpaperViewModel.unlock()
                        }
                    }
                } else {
                    activity.mainViewModel.pendingUnlock = false
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val pageItems = p1 as List<Item>
                val adapter = (target as DiscoverRalvetraFragment).adapter
                val items = adapter.items
                // Drop the trailing loading item before appending the next page
                if (items.removeAll { it is LoadingViewItem }) {
                    adapter.notifyItemRangeRemoved(items.size, 1)
                }
                // Captured before appending, so this is the first inserted position.
                val size = items.size
                // An empty page appends nothing and does not put the loading item back, so the
                // list ends without one.
                if (pageItems.isNotEmpty()) {
                    items.addAll(pageItems)
                    items.add(LoadingViewItem(false))
                    // Counts the page plus the new loading item. With 20 items and a page of 10,
                    // eleven positions starting at 20 are inserted.
                    adapter.notifyItemRangeInserted(size, pageItems.size + 1)
                }
            }
        }
        return Unit
    }
}
