/*
 * Dispatches one callback shape to one of several screens. The caseId fixed at construction picks
 * the branch, and target and param are cast to the screen and value that branch expects. Branches
 * toggle loading views, fill the wallpaper banner, open the wallpaper detail screen, choose
 * between showing and loading a reward ad, or refill a list adapter. If caseId does not match the
 * real types of target or param, the cast throws ClassCastException.
 */
package app.callbacks

import com.bralerix.data.model.Item
import com.bralerix.ui.weiget.StatusPageView
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.MarginPageTransformer
import app.galvedex.GalvedexRewardManager
import app.quanenia.UnlockRw
import app.discover2.DiscoverRalvetraFragment
import app.ralvetra.timeoutGalvedexCoroutine
import app.wallpaper.home.WallpaperListFragment
import com.quaberia.diy.theme.create.CreateThemeActivity
import com.kk.subscribe.ui.SubscribeActivity
import com.bralerix.selledor.AutoWallpaperDetailActivity
import com.bralerix.selledor.data.SelleDorChildItem
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity
import com.bralerix.utils.app.ScreenUtils
import com.bralerix.widget.ViewVisibilityUtils
import util.DensityUtils
import kotlinx.coroutines.launch
import track.BoardType

/**
 * Because caseId never changes, one instance always runs the same branch; any value outside 0 to 6
 * falls through to appending a String to an ArrayList.
 */
class ActivityStateLambda(val target: Any, val caseId:Int) : Function1<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any):Any {
        when(caseId){
            0 -> {
                val fragment = target as UnlockDialogFragment2
                // When param is true the unlock row is swapped for the loading bar; when it is
                // false the fragment's showLoadingState takes over.
                if (param as Boolean) {
                    ViewVisibilityUtils.hide(fragment.binding!!.llUnlock)
                    ViewVisibilityUtils.show(fragment.binding!!.loadingBar)
                } else {
                    fragment.showLoadingState()
                }
            }
            1 -> {
                val images = param as List<SelleDorChildItem>
                val activity = target as AutoWallpaperDetailActivity
                val detailAdapter = activity.detailAdapter
                // This runs only while the adapter is still empty, so a later delivery of images
                // does not reset the listener, spacing or adapter.
                if (detailAdapter.items.size < 1) {
                    detailAdapter.listener = ActionFunction(activity, 2)
                    // Failures while setting up the banner are ignored
                    runCatching {
                        val bannerView = activity.binding!!.bannerView
                        detailAdapter.setItems(images)
                        val screenWidth = ScreenUtils.getScreenWidth(bannerView.context)
                        // The screen width is in pixels, so the 660dp breakpoint is converted to
                        // pixels as well before the comparison.
                        val fullRatio = DensityUtils.dpToPx(660)
                        var padding: Int = DensityUtils.dpToPx(20)
                        var itemSpacing = DensityUtils.dpToPx(53)
                        //适配小尺寸屏幕
                        if (screenWidth < fullRatio) {
                            padding = DensityUtils.dpToPx(16)
                            itemSpacing = DensityUtils.dpToPx(86)
                        }
                        bannerView.setPageTransformer(MarginPageTransformer(padding))
                        // Both sides get spacing plus padding: a wide screen gets 53dp + 20dp =
                        // 73dp, and a narrow one gets 86dp + 16dp = 102dp.
                        bannerView.setItemSpacing(itemSpacing+padding,itemSpacing+padding)
                        bannerView.attachLifecycle(activity)
                        bannerView.setAdapter(detailAdapter, true)
                        bannerView.attachLifecycle(activity)
                    }
                }
            }
            2 -> {
                val wallpaper = param as Wallpaper
                val fragment = target as WallpaperListFragment
                // When the argument is missing, the tab name is empty and the source label becomes
                // "wallpaper_page_".
                val tabName = fragment.arguments?.getString("tab_name") ?: ""
                AutoWallpaperDetailActivity.start(fragment.requireContext(), wallpaper, "wallpaper_page_$tabName")
            }
            3 -> {
                val loading = param as Boolean
                val activity = target as CreateThemeActivity
                // The loading indicator is set only when loading is true, while
                // updateErrorVisibility runs for both values.
                if (loading) {
                    activity.binding!!.statusPage.setLoadingVisible(loading)
                }
                StatusPageView.updateErrorVisibility(loading, activity.binding!!.statusPage)
            }
            4 -> {
                val isProcessing = param as Boolean
                val ctaGroup = (target as SubscribeActivity).binding!!.group
                // The group is GONE while processing is true and VISIBLE again when it is false.
                ctaGroup.visibility = if (isProcessing) View.GONE else View.VISIBLE
            }
            5 -> {
                val boardType = param as BoardType
                val activity = target as RalveTraDetailActivity
                // A ready ad is shown at once, with refresh turned off and any pending unlock job
                // cancelled so it cannot run alongside the ad.
                if (UnlockRw.unlockRw.isReady()) {
                    activity.mainViewModel.shouldRefresh = false
                    activity.unlockJob?.cancel()
                    UnlockRw.unlockRw.showAd(activity)
                } else {
                    activity.mainViewModel.shouldRefresh = true
                    // This puts the view model for the matching board type into state 2; an
                    // unmatched value changes no state, but the ad load below still starts.
                    when (boardType.value) {
                        "keyboard" -> activity.keyboardViewModel.mutableDownloadState.setValue(2)
                        "wallpaper" -> activity.wallpaperViewModel.setState(2)
                        "cool_font" -> activity.zalleRioViewModel.mutableStatus.setValue(2)
                    }
                    UnlockRw.unlockRw.loadAd(activity, null, null)
                    if (GalvedexRewardManager.isRewardEnabled()) {
                        // Cancelling the earlier job first keeps at most one timeout coroutine per
                        // activity, and launching it in lifecycleScope also cancels it when the
                        // activity is destroyed.
                        if (activity.unlockJob?.isActive == true) {
                            activity.unlockJob?.cancel()
                        }
                        activity.unlockJob = activity.lifecycleScope.launch { timeoutGalvedexCoroutine(activity) }
                    }
                }
            }
            6 -> {
                val adapter = (target as DiscoverRalvetraFragment).adapter
                val items = adapter.items
                // The adapter's own list is cleared and refilled in place, and a
                // LoadingViewItem(false) always ends up as the last row. notifyDataSetChanged then
                // redraws every row, since no finer change is reported.
                items.clear()
                items.addAll(param as List<Item>)
                items.add(LoadingViewItem(false))
                adapter.notifyDataSetChanged()
            }
            else -> (target as ArrayList<String>).add(param as String)
        }
        return Unit
    }
}
