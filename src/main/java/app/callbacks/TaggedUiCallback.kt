/*
 * Maps one Function1 onto unrelated screen reactions selected by tag. Target is the screen or
 * object acted on, and arg is the emitted value. The reactions include progress text, loading and
 * content visibility, a wallpaper-key match, launching preview or create screens, and retrying an
 * unlock. Tag 3 returns a Boolean and tag 1 returns its helper's result. Any tag other than 0 to 9
 * expects a LoadingListFragment target.
 */
package app.callbacks

import com.bralerix.ui.weiget.StatusPageView
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quaberia.diy.theme.create.CreateThemeActivity
import com.kk.subscribe.ui.SubscribeActivity
import com.bralerix.selledor.AutoWallpaperDetailActivity
import com.bralerix.data.model.Item
import com.bralerix.data.model.keyboard.TryoutDiyKeyboard
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import com.bralerix.ui.wallpaper.preview.WallpaperPreviewActivity
import com.bralerix.utils.app.PreferenceUtils
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener
import listpage.LoadingListFragment
import navigation.ActivityLauncher
import navigation.IntentExtras
import track.getSpecFromIntent
import app.wallpaper.home.WallpaperListFragment
import wallpaperunlock.WallpaperUnlockFragment

// Runs one of several UI callback bodies, chosen by [tag], against [target].
class TaggedUiCallback(
    @JvmField val target: Any,
    @JvmField val tag: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (tag) {
        1 -> MaxAdRevenueListener.a(target as Bundle, arg as String)
        0 -> {
            val holder = target as ThemeProgressFragment
            arg as Int
            // Only values from 0 to 100 update the text, so 42 shows "42%", while 150 or -1 leave
            // the previous text.
            if (arg in 0..100) {
                with(holder.binding!!) { textThird.text = "$arg%" }
            }
            Unit
        }
        2 -> {
            val activity = target as AutoWallpaperDetailActivity
            arg as Boolean
            // Content shows only when not loading and not explicitly hidden; a null contentHidden
            // counts as not hidden. The divider also needs the "pref_auto_wall_setting" preference
            // to be false, which it is by default.
            val showContent = !arg && activity.getViewModel().contentHidden.value != true
            activity.binding!!.groupView.visibility = if (showContent) View.VISIBLE else View.GONE
            activity.binding!!.divider.visibility =
                if (showContent && !PreferenceUtils.getBoolean("pref_auto_wall_setting", false)) View.VISIBLE else View.GONE
            // The status page's loading state follows arg directly.
            StatusPageView.updateLoadingVisibility(arg, activity.binding!!.statusPage)
            Unit
        }
        3 -> {
            val wallpaper = arg as Wallpaper
            // Acts as a predicate: true when the argument has the same key as the target
            // wallpaper.
            wallpaper.key == (target as Wallpaper).key
        }
        4 -> {
            val wallpaper = arg as Wallpaper
            val fragment = target as WallpaperListFragment
            // A missing tab name yields the page name "wallpaper_page_".
            val tabName = fragment.arguments?.getString("tab_name").orEmpty()
            val context = fragment.requireContext()
            val pageName = "wallpaper_page_$tabName"
            Intent(context, WallpaperPreviewActivity::class.java).apply {
                putExtra("extra_select_wallpaper", wallpaper)
                putExtra("page_name", pageName)
                IntentExtras.putSource(this, pageName ?: "")
                fragment.startActivity(this)
            }
            Unit
        }
        5 -> {
            val isHasThemeStyle = arg as Boolean
            // A false value leaves the bottom button unchanged.
            if (isHasThemeStyle) (target as CreateThemeActivity).updateBottomBtDrawable()
            Unit
        }
        6 -> {
            // A null list throws before the adapter is touched; a null adapter skips the refresh.
            val list = (arg as List<Item>?)!!
            (target as SubscribeActivity).itemsAdapter?.apply {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }
            Unit
        }
        7 -> {
            with(target as RalveTraDetailActivity) {
                // Hides the content group and shows the error state instead.
                binding.group.visibility = View.GONE
                binding.statusPage.setErrorVisible(true)
            }
            Unit
        }
        8 -> {
            with(target as WallpaperUnlockFragment) {
                // If already unlocked, nothing happens. Otherwise auto-unlock is turned off and
                // the unlock state is reset before a new request, so the new request does not
                // start from the old state.
                if (getHostViewModel().isUnlocked()) {
                    return@with
                } else {
                    getHostViewModel().autoUnlock = false
                    getUnlockViewModel().reset()
                    getUnlockViewModel().requestUnlock("", activity?.intent, false)
                }
            }
            Unit
        }
        9 -> {
            // Arguments of any other type are ignored.
            if (arg is TryoutDiyKeyboard) with(target as TryoutKeyboardActivity) {
                val track = getSpecFromIntent(intent)
                // Without a spec in the intent, a new TrackSpec is used, so the page name and
                // diy_config are always set.
                val params = (track ?: TrackSpec()).apply {
                    pageName = "apply_page"
                    putExtra("diy_config", "3")
                }
                ActivityLauncher.start(this, CreateThemeActivity.newIntent(this, params, true))
                // The flag is set before finish so it is already set while the activity closes.
                hasJumped = true
                finish()
            }
            Unit
        }
        else -> {
            with(target as LoadingListFragment) {
                val showWebsiteLayout = arg as Boolean
                // True hides the list and shows the loading view; false does the reverse.
                binding!!.recyclerView.visibility = if (!showWebsiteLayout) View.VISIBLE else View.GONE
                StatusPageView.updateLoadingVisibility(showWebsiteLayout, binding!!.loadingView)
            }
            Unit
        }
    }
}
