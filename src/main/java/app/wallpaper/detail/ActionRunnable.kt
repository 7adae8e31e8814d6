/*
 * Runs one of eight deferred tasks on its target, chosen by caseIndex, wherever a Runnable is
 * posted or scheduled. The tasks include hiding the wallpaper overlay, loading the next feed page,
 * closing an in-app push banner with a tracking event, and sizing and refreshing a keyboard
 * preview. Several other tasks only call into the target. Each task reads the target's state when
 * run is called, not when the object was built, so the null and state checks guard against
 * bindings or views that have changed or gone since.
 */
package app.wallpaper.detail

import android.content.Context
import android.view.View
import com.applovin.impl.i1_2
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.entry.guide.activity.AppInstallGuidActivateStep1Activity
import com.bralerix.ui.push.InAppPushLayout
import com.bralerix.ui.wallpaper.detail.style3.WallpaperDetailActivity3
import com.bralerix.widget.ViewUtils
import io.bidmachine.AdResponse
import io.bidmachine.protobuf.InitRequest
import app.ui.binding.GalleryItemBinding
import databinding.ActivityWallpaperDetail3Binding
import app.theme.group.FeedFragment
import app.theme.item.LoadingViewItem2
import valtara.ui.isActivityGone
import track.logEvent

class ActionRunnable(
    val target: Any,
    val caseIndex: Int
) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> {
                // Case 0 does nothing when the binding or the overlay view is null.
                val binding = (this.target as WallpaperDetailActivity3).binding as ActivityWallpaperDetail3Binding?
                if (binding != null) {
                    val overlayView = binding.overlayView
                    if (overlayView != null) {
                        overlayView.visibility = View.GONE
                    }
                }
            }
            1 -> {
                // Case 1 loads the next feed page.
                val fragment = this.target as FeedFragment
                val viewModel = fragment.viewModel
                val loadJob = viewModel.fetchJob
                // While a fetch job is still active, nothing is done, so a second page request is
                // not started on top of it. A null or finished job allows a new fetch.
                if (loadJob == null || !loadJob.isActive) {
                    val list = viewModel.recommend.value
                    // An empty or null list means no first page yet. An offset of -1 stops
                    // paging.
                    if (!list.isNullOrEmpty() && viewModel.offset != -1) {
                        val adapter = fragment.adapter
                        val items = adapter.items
                        // Shows the loading state of the trailing footer before loading the next page
                        val loadingItem = items.lastOrNull() as? LoadingViewItem2
                        // Only an existing footer that is not yet loading is flipped and notified.
                        // fetchRecommendInit still runs when there is no footer.
                        if (loadingItem != null && !loadingItem.isLoading) {
                            loadingItem.isLoading = true
                            // The footer is the last item, so its index is lastIndex.
                            adapter.notifyItemChanged(items.lastIndex)
                        }
                        fragment.viewModel.fetchRecommendInit()
                    }
                }
            }
            2 -> {
                i1_2.c(this.target as Context)
            }
            3 -> {
                AdResponse.h(this.target as AdResponse)
            }
            4 -> {
                (this.target as InitRequest.Builder).setIfa("00000000-0000-0000-0000-000000000000")
            }
            5 -> {
                // Case 5 acts only while the layout is visible, so a banner already hidden is not
                // tracked twice.
                val layout = this.target as InAppPushLayout
                if (layout.visibility == View.VISIBLE) {
                    ViewUtils.hide(layout)
                    // Integer division drops the remainder. For example, 4500 ms is logged as "4".
                    val showSeconds = layout.showTimeMillis / 1000
                    val spec = TrackSpec()
                    spec.pageName = "inapp_push"
                    spec.putExtra("close_type", "auto")
                    spec.putExtra("show_time", showSeconds.toString())
                    logEvent("inapp_push", "close", spec)
                }
            }
            6 -> {
                (this.target as org.chromium.net.impl.i_2).x++
            }
            else -> {
                // The default case sizes and refreshes the keyboard preview in the activation
                // guide.
                val activity = this.target as AppInstallGuidActivateStep1Activity
                // Nothing is done once the activity is finishing or destroyed.
                if (!isActivityGone(activity)) {
                    val binding = activity.binding as GalleryItemBinding?
                    if (binding != null) {
                        // Caps the preview container at the activity's maximum preview height
                        val previewContainer = binding.layoutRoot
                        val height = previewContainer.height
                        val maxPreviewHeight = activity.maxPreviewHeight
                        // A height equal to or above the maximum is set to the maximum. For
                        // example, with a maximum of 800, a height of 900 becomes 800 and a height
                        // of 700 is left as it is.
                        if (height >= maxPreviewHeight) {
                            val layoutParams = previewContainer.layoutParams
                            layoutParams.height = maxPreviewHeight
                            previewContainer.layoutParams = layoutParams
                        }
                        val keyboardPreview = binding.itemIn
                        val previewView = keyboardPreview.keyboardPreview
                        // The preview is given this app's own package name and then refreshed.
                        val packageName = binding.root.context.packageName
                        previewView.set(packageName)
                        keyboardPreview.keyboardPreview.refresh()
                    }
                }
            }
        }
    }
}
