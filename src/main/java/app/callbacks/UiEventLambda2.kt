/*
 * Bundles many callbacks for screens, fragments and dialogs into one Function1 class, with kind
 * choosing the branch and target the object it acts on. Most branches cast target and arg, update
 * views or view-model state, or start an activity, then return Unit. Kind 3 instead returns a
 * Boolean key match, so it works as a predicate. Kind 1 returns whatever the called function
 * returns. Kind 7 does the most work: it builds the detail screen's tabs and pager from the loaded
 * pack and seeds its unlock states.
 */
package app.callbacks

import com.bralerix.ui.weiget.StatusPageView
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.common.resource.Event
import app.common.resource.showToast
import e90.LazyValues
import app.discover2.DiscoverRalvetraFragment
import app.ralvetra.RalveTraDetailTabListener
import app.ralvetra.RalveTraTabConfigurator
import app.ui.binding.BannerGroupBinding
import app.ui.binding.MainTabBinding
import app.ui.binding.MainTabsBinding
import app.ui.binding.RecyclerStatusBinding2
import app.wallpaper.home.WallpaperListFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.create.CreateThemeActivity
import com.quaberia.diy.theme.res.model.DiyResourceItem
import com.kk.subscribe.ui.SubscribeActivity
import com.bralerix.selledor.AutoWallpaperDetailActivity
import com.bralerix.data.model.pack.RalveTraPageItem
import com.bralerix.data.model.pack.RalveTraUnlockState
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.plugin.manager.App
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.maker.data.InsStoryTemplate
import com.bralerix.ui.puzzle.create.PuzzleWallpaperActivity
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import com.bralerix.widget.ViewVisibilityUtils
import ralnora.RalnoRaFragment
import navigation.ActivityLauncher
import e90.TabItemConfig
import track.AnalyticsReporter
import track.BoardType
import track.addSpecToBundle
import track.getInstallInfo
import track.getSpecFromIntent
import track.putTrackSpec
import ui.holder.RalveTraPagerAdapter
import ui.themes.wallpaper.RalveTraWallpaperFragment

// Shared callback; [kind] selects which UI action runs on [target].
class UiEventLambda2(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Function1<Any?, Any> {
    /**
     * Casts are unchecked against kind, so a wrong pairing throws ClassCastException. Every kind
     * above 10 reaches the final branch, which treats target as a string list.
     */
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            val unitType: Int = arg as Int
            val f: UnlockDialogFragment2 = target as UnlockDialogFragment2
            f.type = unitType
            f.updateState(unitType)
            Unit
        }
        1 -> {
            val isExpanded: Boolean = arg as Boolean
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.j_2.a(
                target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.k_2,
                isExpanded
            )
        }
        2 -> {
            val error = arg as Boolean
            val f: AutoWallpaperDetailActivity = target as AutoWallpaperDetailActivity
            val binding = f.binding
            StatusPageView.updateErrorVisibility(error, (binding as BannerGroupBinding).statusPage)
            Unit
        }
        3 -> {
            val wallpaper = arg as Wallpaper
            // Returns true when arg's key equals target's key, using Kotlin ==, so two null keys
            // also count as a match.
            wallpaper.key == (target as Wallpaper).key
        }
        4 -> {
            val insStoryTemplate: InsStoryTemplate = arg as InsStoryTemplate
            val f: WallpaperListFragment = target as WallpaperListFragment
            // tab_name is read from the fragment arguments. If there are no arguments or the key
            // is absent, the suffix stays "", giving pageName "wallpaper_page_". A tab named
            // "cute" gives "wallpaper_page_cute".
            var string: String? = ""
            val arguments = f.arguments
            if (arguments != null) {
                string = arguments.getString("tab_name")
                if (string == null) {
                    string = ""
                }
            }
            val trackSpec = TrackSpec()
            trackSpec.pageName = "wallpaper_page_" + string
            val requireActivity: FragmentActivity = f.requireActivity()
            val intent = Intent(requireActivity, PuzzleWallpaperActivity::class.java)
            intent.putExtra("extra_from_story_template", insStoryTemplate)
            intent.putTrackSpec(trackSpec)
            ActivityLauncher.start(f, intent)
            Unit
        }
        5 -> {
            val error = arg as Boolean
            // Only true reaches updateLoadingVisibility. For false, this branch leaves the status
            // page as it is.
            if (error) {
                val f: CreateThemeActivity = target as CreateThemeActivity
                val binding = f.binding
                StatusPageView.updateLoadingVisibility(error, (binding as MainTabBinding).statusPage)
            }
            Unit
        }
        6 -> {
            val msg = (arg as Int)
            val f: SubscribeActivity = target as SubscribeActivity
            f.showToast(msg)
            Unit
        }
        7 -> {
            val event = arg as Event<*>
            val f: RalveTraDetailActivity = target as RalveTraDetailActivity
            val binding = f.binding
            // The status page is hidden and the content group shown before the pack is checked. If
            // the pack is null, the group stays visible with no pager set up.
            ViewVisibilityUtils.hide((binding as MainTabsBinding).statusPage)
            val binding2 = f.binding
            (binding2 as MainTabsBinding).group.visibility = View.VISIBLE
            val ralveTra = f.mainViewModel.pack
            if (ralveTra != null) {
                val wallImageUrl = ralveTra.wallContent?.imageUrl
                val lockImageUrl = ralveTra.lockContent?.imageUrl
                // A wallpaper tab appears when at least one of the wall or lock image URLs is
                // non-blank. For example, a null wall URL with lock URL "a.png" still gives true.
                val hasWallpaper = !(wallImageUrl.isNullOrBlank() && lockImageUrl.isNullOrBlank())
                val key: String? = ralveTra.themeContent?.key
                // The keyboard tab needs a non-null, non-empty theme key. A key made only of
                // spaces still counts.
                val hasKeyboard = (key != null) && key.isNotEmpty()
                val hasZalleRio = ralveTra.fontContent?.zallerioContent != null
                if (hasWallpaper || hasKeyboard || hasZalleRio) {
                    val pageItems: ArrayList<RalveTraPageItem> = ArrayList()
                    val fragments: ArrayList<Fragment> = ArrayList()
                    // Emptiness is read once, before anything is added, so unlock states are
                    // seeded only when the list starts empty. On a repeat run the existing states
                    // are kept and none are duplicated.
                    val isEmpty = f.mainViewModel.unlockStates.isEmpty()
                    // Tabs, fragments and unlock states are all added in the order keyboard,
                    // wallpaper, cool font. This keeps pageItems and fragments index-aligned for
                    // the pager adapter.
                    if (hasKeyboard) {
                        pageItems.add(RalveTraPageItem(f.getString(R.string.keyboard), BoardType.KEYBOARD))
                        fragments.add(RalveTraKeyboardDetailFragment1())
                        if (isEmpty) {
                            f.mainViewModel.unlockStates.add(RalveTraUnlockState("keyboard", false))
                        }
                    }
                    if (hasWallpaper) {
                        pageItems.add(RalveTraPageItem(f.getString(R.string.wallpaper), BoardType.WALLPAPER))
                        fragments.add(RalveTraWallpaperFragment())
                        if (isEmpty) {
                            f.mainViewModel.unlockStates.add(RalveTraUnlockState("wallpaper", false))
                        }
                    }
                    if (hasZalleRio) {
                        pageItems.add(RalveTraPageItem(f.getString(R.string.zallerio), BoardType.COOL_FONT))
                        fragments.add(RalnoRaFragment())
                        if (isEmpty) {
                            f.mainViewModel.unlockStates.add(RalveTraUnlockState("cool_font", false))
                        }
                    }
                    // currentType takes the type of the first tab added, using the same precedence
                    // as the tab order.
                    if (hasKeyboard) {
                        f.mainViewModel.currentType = "keyboard"
                    } else if (hasWallpaper) {
                        f.mainViewModel.currentType = "wallpaper"
                    } else if (hasZalleRio) {
                        f.mainViewModel.currentType = "cool_font"
                    } else {
                        f.mainViewModel.currentType = "0"
                    }
                    f.pagerAdapter = RalveTraPagerAdapter(f, pageItems, fragments)
                    val binding3 = f.binding
                    (binding3 as MainTabsBinding).viewPager.offscreenPageLimit = 3
                    val binding4 = f.binding
                    (binding4 as MainTabsBinding).viewPager.adapter = f.pagerAdapter
                    val binding5 = f.binding
                    (binding5 as MainTabsBinding).tabLayout.addOnTabSelectedListener(RalveTraDetailTabListener(f))
                    val binding6 = f.binding
                    val binding7 = f.binding
                    val mediator = TabLayoutMediator((binding6 as MainTabsBinding).tabLayout, (binding7 as MainTabsBinding).viewPager, RalveTraTabConfigurator(f))
                    val binding8 = f.binding
                    val tabItemConfig = TabItemConfig((binding8 as MainTabsBinding).tabLayout, LazyValues.tabPair.value)
                    val binding9 = f.binding
                    (binding9 as MainTabsBinding).tabLayout.addOnTabSelectedListener(tabItemConfig)
                    // attach is called last because TabLayoutMediator requires the ViewPager2
                    // adapter to be set already. Attaching earlier throws IllegalStateException.
                    mediator.attach()
                } else {
                    // A pack with none of the three content kinds closes the screen.
                    f.finish()
                }
            }
            Unit
        }
        8 -> {
            val view = (arg as View)
            val f: RalveTraWallpaperFragment = target as RalveTraWallpaperFragment
            f.wallpaperViewModel.markApplied(f.wallpaperType)
            // The host activity's intent is passed along. It is null if the fragment is no longer
            // attached.
            f.detailViewModel.startSimpleIntent("", f.getActivity()?.intent, false)
            Unit
        }
        9 -> {
            val item: DiyResourceItem = arg as DiyResourceItem
            val f: TryoutKeyboardActivity = target as TryoutKeyboardActivity
            // The analytics report is sent only when the launching intent carries a spec. The spec
            // is filled with the item's title and key (empty strings when null) and type "diy"
            // before being added to the install-info bundle.
            val spec = getSpecFromIntent(f.intent)
            if (spec != null) {
                val context = App.getContext()
                val trackContext = context.getInstallInfo()
                spec.title = item.title ?: ""
                spec.key = item.key ?: ""
                spec.type = "diy"
                spec.addSpecToBundle(trackContext)
                AnalyticsReporter.reportEvent("rs_preview_page", "template_click", trackContext)
            }
            // The apply flow always continues. If the intent has no spec, it falls back to a new
            // TrackSpec tagged with apply_template_page and diy_config "3".
            val applySpec = getSpecFromIntent(f.intent) ?: TrackSpec()
            applySpec.pageName = "apply_template_page"
            applySpec.putExtra("diy_config", "3")
            ActivityLauncher.start(
                f,
                CreateThemeActivity.Companion.newIntent(f, applySpec, requestKey = item.key, title = item.title)
            )
            // The flag is set before finish(), so it is already true while the activity tears
            // down.
            f.isGoingToApply = true
            f.finish()
            Unit
        }
        10 -> {
            val error = arg as Boolean
            val f: DiscoverRalvetraFragment = target as DiscoverRalvetraFragment
            val binding = f.binding
            // Same error toggle as kind 2, but on the fragment's own status page.
            StatusPageView.updateErrorVisibility(error, (binding as RecyclerStatusBinding2).statusPage)
            Unit
        }
        else -> {
            val str = (arg as String)
            (target as ArrayList<String>).add(str)
            Unit
        }
    }
}
