/*
 * Handles clicks by clickType for four targets, casting target to match. Type 0 closes the AI art
 * preview and reopens the list with the same page name, type 1 handles the DIY background button
 * of the wallpaper setup popup, and type 2 delegates to the media preview. In type 1, authorized
 * users only toggle the view model's error flag. Other users go through the reward ad: it is shown
 * if ready, otherwise it is loaded with a loading state and an optional timeout job, and the click
 * is then tracked.
 */
package app.ui.callbacks2

import androidx.lifecycle.lifecycleScope
import valtara.unit.BaseAdUnit
import android.content.Intent
import android.view.View
import app.galvedex.GalvedexRewardManager
import databinding.WallpaperSetAs2FragmentBinding
import ads.extract.Subscribe2
import com.giphy.sdk.ui.views.GPHMediaPreview
import com.bralerix.ai.art.activity.AlleDorListActivity
import com.bralerix.ai.art.activity.AlleDorPreviewActivity
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.widget.ViewVisibilityUtils
import kotlinx.coroutines.async
import navigation.ActivityLauncher
import navigation.IntentExtras
import track.logEvent
import wallpaper.log.DiybgRw
import wallpaper.setup.startTimeoutGalvedex
import wallpaper.setup.WallpaperSetup2Fragment

class PreviewClickListener(
    val target: Any,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // Close the AI art preview and go back to the list
                val current = target as AlleDorPreviewActivity
                val trackSpec = current.buildTrackSpec()
                logEvent("ai_preview_popup", "close", trackSpec)
                // finish is called before the list is started, and the page name is still read
                // from the finished activity's intent.
                current.finish()
                val alleDorListActivity = IntentExtras.getPageName(current.getIntent(), "")
                val createIntent = Intent(current, AlleDorListActivity::class.java)
                IntentExtras.putPageName(createIntent, alleDorListActivity)
                ActivityLauncher.start(current, createIntent)
                return
            }
            1 -> {
                // DIY background click on the wallpaper setup popup
                val fragment = target as WallpaperSetup2Fragment
                // Authorized when the current wallpaper is already unlocked as a DIY keyboard, or
                // when the user is subscribed (Subscribe2.subscribed).
                var hasAuthorization = false
                val currentWallpaper = fragment.viewModel.currentWallpaper
                if (currentWallpaper != null && currentWallpaper.hasUnlockAsDiyKeyboard) {
                    hasAuthorization = true
                } else {
                    hasAuthorization = Subscribe2.subscribed
                }
                // Authorized clicks flip isError and return without touching ads or tracking. Null
                // is read as true, so it becomes false; otherwise false becomes true and true
                // becomes false.
                if (hasAuthorization) {
                    val itemId = fragment.viewModel.isError
                    val hasError = itemId.value as Boolean?
                    itemId.value = !(hasError ?: true)
                    return
                }

                val holder = fragment.binding!! as WallpaperSetAs2FragmentBinding
                // While the reward loading indicator is visible, the ad branch is skipped, but the
                // click is still tracked below.
                if (holder.rewardLoading.visibility != View.VISIBLE) {
                    val adUnit = DiybgRw.EVENT
                    if (adUnit.isReady()) {
                        val activity = fragment.requireActivity()
                        adUnit.showAd(activity)
                    } else {
                        // When no ad is ready, the button is swapped for the loading indicator and
                        // rewardPending is set before the load starts.
                        var binding = fragment.binding as WallpaperSetAs2FragmentBinding?
                        if (binding != null) {
                            ViewVisibilityUtils.hide(binding.rewardBtn)
                        }
                        binding = fragment.binding as WallpaperSetAs2FragmentBinding?
                        if (binding != null) {
                            ViewVisibilityUtils.show(binding.rewardLoading)
                        }
                        fragment.rewardPending = true
                        val activity = fragment.requireActivity()
                        adUnit.loadAd(activity)
                        if (GalvedexRewardManager.isRewardEnabled()) {
                            val job = fragment.rewardJob
                            // A timeout job is started only when reward is enabled and no earlier
                            // job is still active, so repeated clicks do not stack timers.
                            if (job == null || !job.isActive) {
                                fragment.rewardJob = fragment.lifecycleScope.async { fragment.startTimeoutGalvedex() }
                            }
                        }
                    }
                }
                val str: String
                // The tracked page name comes from the fragment arguments, and the title and key
                // come from the view model's current wallpaper; any missing value becomes an empty
                // string.
                val trackSpec = fragment.viewModel
                val arguments = fragment.arguments
                val pagePath = if (arguments != null) IntentExtras.readPageName(arguments) else null
                if (pagePath == null) {
                    str = ""
                } else {
                    str = pagePath
                }
                val callbackKey = TrackSpec()
                callbackKey.pageName = str
                val themeTitle = trackSpec.currentWallpaper
                var value: String? = null
                if (themeTitle != null) {
                    value = themeTitle.title
                }
                if (value == null) {
                    value = ""
                }
                callbackKey.title = value
                if (themeTitle != null) {
                    value = themeTitle.key
                }
                if (value == null) {
                    value = ""
                }
                callbackKey.key = value
                logEvent("rs_set_popup", "diybg_click", callbackKey)
                return
            }
            2 -> {
                GPHMediaPreview.g(target as GPHMediaPreview, v)
                return
            }
            else -> {
                // No action for this view
                target as io.bidmachine.rendering.internal.view.d_2
                return
            }
        }
    }
}
