/*
 * Turns a callback value into a UI update, with the branch chosen by the integer kind fixed at
 * construction. This lets one Function1 class act as many observers or callbacks. Each branch
 * casts the untyped target to the screen it expects and casts the value to the type that branch
 * consumes; a mismatch throws ClassCastException. Most branches return Unit, but kind 6 returns
 * whatever Hd.a returns. Unknown kinds fall to the else branch, which expects a DiyFontFragment
 * and a Boolean.
 */
package app.ui.callbacks

import com.bralerix.ui.weiget.StatusPageView
import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View

import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hd
import com.kk.wallpaper.pack.WallpaperContent
import com.kk.wallpaper.pack.view.WallpaperLayout
import com.bralerix.selledor.SelleDorApplyDialog
import com.bralerix.selledor.AutoWallpaperDetailActivity
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.data.model.Multiple
import com.bralerix.data.model.WallpaperItem
import com.bralerix.ui.wallpaper.preview.WallpaperPreviewActivity
import com.bralerix.utils.app.ScreenUtils
import com.bralerix.widget.ViewVisibilityUtils

import app.discover2.DiscoverWallpaperFragment
import diy.font.DiyFontFragment
import ui.themes.wallpaper.RalveTraWallpaperFragment
import navigation.ActivityLauncher
import navigation.IntentExtras
import track.logEvent
import app.compat3.BundleUtils
import app.wallpaper.home.WallpaperListFragment

import kotlin.Pair
import kotlin.Unit

import app.ui.binding.GroupHorizontalBinding
import app.ui.binding.HeaderStatusBinding
import app.ui.binding.WallpaperProgressBinding

@Suppress("DEPRECATION")
class PageDataHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val content = value as WallpaperContent
                val activity = target as WallpaperPreviewActivity
                val binding = activity.rootProvider as WallpaperProgressBinding
                // The layout width divided by the screen width gives the preview scale. For
                // example, a 540 px layout on a 1080 px screen yields 0.5. The scale is set before
                // the content is bound.
                val scale = binding.wallpaperLayout.width.toFloat() / ScreenUtils.getScreenWidth(
                    binding.wallpaperLayout.context
                )
                binding.wallpaperLayout.viewScale = scale
                WallpaperLayout.bindContent(binding.wallpaperLayout, content)
                // The container is hidden 500 ms later. The hide is posted through the action
                // image, so it runs on that view's message queue.
                binding.actionImage.postDelayed({
                    ViewVisibilityUtils.hide(binding.container)
                }, 500L)
                Unit
            }
            1 -> {
                val activity = target as AutoWallpaperDetailActivity
                val context = activity.applicationContext
                // Without exact-alarm permission, send the user to the system settings instead.
                if (Build.VERSION.SDK_INT >= 31) {
                    val alarmManager = context.getSystemService("alarm") as? AlarmManager
                    // A missing AlarmManager is treated like a denied permission. Both a
                    // successful settings launch and a failed one return early, so the apply
                    // dialog is not shown in that case.
                    if (alarmManager == null || !alarmManager.canScheduleExactAlarms()) {
                        try {
                            val intent = Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM")
                            intent.setData(Uri.parse("package:" + activity.packageName))
                            activity.startActivity(intent)
                            return Unit
                        } catch (e: Exception) {
                            return Unit
                        }
                    }
                }
                // The page name defaults to an empty string. It is passed with extra_hide_nav_bar
                // set to false, and the dialog is shown under the tag set_as.
                val pageName = IntentExtras.getPageName(activity.intent, "")
                SelleDorApplyDialog().apply {
                    setArguments(
                        BundleUtils.of(
                            kotlin.Pair("page_name", pageName),
                            kotlin.Pair("extra_hide_nav_bar", false)
                        )
                    )
                }.showDialog(activity.supportFragmentManager, "set_as")
                Unit
            }
            2 -> {
                // The Boolean is only cast and never read, but a non-Boolean value still throws.
                value as Boolean
                val activity = target as com.bralerix.ui.themes.download.ThemeDownloadActivity
                activity.resetDownloadViews()
                Unit
            }
            3 -> {
                val data = value as List<com.bralerix.data.model.WallpaperItem>
                val fragment = target as WallpaperListFragment
                val adapter = fragment.adapter
                val items = adapter.items
                // Drop the trailing loading item before appending the next page.
                if (items.removeAll { it is LoadingViewItem }) {
                    // When the loader was last, the size after removal equals its old index. For
                    // example, 21 items with a trailing loader become 20, and position 20 is
                    // reported removed.
                    adapter.notifyItemRangeRemoved(items.size, 1)
                }
                val oldSize = items.size
                // An empty page adds nothing, so the list is left without a loading item.
                // Otherwise the data plus one new loading item are reported as one range; for
                // example, 20 old items and 10 new ones give an insert at 20 of 11 items.
                if (data.isNotEmpty()) {
                    items.addAll(data)
                    items.add(LoadingViewItem(false))
                    adapter.notifyItemRangeInserted(oldSize, data.size + 1)
                }
                Unit
            }
            4 -> {
                value as Boolean
                val activity = target as com.quaberia.diy.theme.create.CreateThemeActivity
                // A null binding skips the page switch. Otherwise the pager, when present, returns
                // to the first page.
                val binding = activity.rootProvider ?: return Unit
                val viewPager = binding.viewPager
                viewPager?.setCurrentItem(0)
                Unit
            }
            5 -> {
                value as View
                val activity = target as com.bralerix.ui.themes.group.detail.RalveTraDetailActivity
                // The clicked View is unused. The unlock screen is removed and the source is
                // tagged manual before the download starts.
                activity.removeUnlockFragment()
                activity.setPageSource("manual")
                activity.mainViewModel.download(activity)
                Unit
            }
            6 -> {
                val nativeAd = value as InMobiNative
                // The result of Hd.a is returned as it is rather than Unit.
                return Hd.a(target as Hd, nativeAd)
            }
            7 -> {
                val data = value as List<com.kk.wallpaper.pack.WallpaperContent>
                val page = target as RalveTraWallpaperFragment
                val binding = page.rootProvider as GroupHorizontalBinding
                // The content group is hidden even for an empty list. In that case the adapter
                // keeps its previous items.
                ViewVisibilityUtils.hide(binding.contentGroup)
                if (data.isNotEmpty()) {
                    val adapter = page.adapter
                    adapter.items.clear()
                    adapter.items.addAll(data)
                    adapter.notifyDataSetChanged()
                }
                Unit
            }
            8 -> {
                val item = value as Multiple
                val activity = target as com.bralerix.ui.tryout.TryoutKeyboardActivity
                val adapter = activity.adapter
                adapter.items.add(item)
                // The position is the last index, read after the add.
                adapter.notifyItemInserted(adapter.items.size - 1)
                val extra = com.bralerix.plugin.track.TrackSpec()
                extra.pageName = "trial_page"
                logEvent("trial_page_recommend", "show", extra)
                Unit
            }
            9 -> {
                val item = value as WallpaperItem
                val fragment = target as DiscoverWallpaperFragment
                // The selection is stored before the preview starts; the category view model's page
                // name is both the "page_name" extra and the source.
                fragment.viewModel.mutableSelectedItem.value = item
                val pageName = fragment.categoryViewModel.pageName
                val intent = Intent(fragment.requireContext(), WallpaperPreviewActivity::class.java).apply {
                    putExtra("extra_select_wallpaper", item.wallpaper)
                    putExtra("page_name", pageName)
                    IntentExtras.putSource(this, pageName ?: "")
                }
                ActivityLauncher.start(fragment, intent)
                fragment.categoryViewModel.trackCategoryClick(item.wallpaper.title)
                Unit
            }
            else -> {
                // The Boolean is forwarded as the loading flag for the status page.
                val empty = value as Boolean
                val fragment = target as DiyFontFragment
                val binding = fragment.rootProvider as HeaderStatusBinding
                StatusPageView.updateLoadingVisibility(empty, binding.statusPage)
                Unit
            }
        }
    }
}
