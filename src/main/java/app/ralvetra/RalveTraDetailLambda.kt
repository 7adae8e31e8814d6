/*
 * Runs one of five behaviours chosen by kind, casting the untyped host and value to the types that
 * branch expects, so a wrong host or value fails with ClassCastException. Kind 0 builds the detail
 * activity's tabbed pager from the loaded pack. Kind 2 starts an interstitial task with chat text.
 * Kinds 1 and 3 pass the value on to other calls. Any other kind shows a partner image on the home
 * fragment.
 */
package app.ralvetra

import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.giphy.sdk.ui.views.dialogview.e_2
import com.google.android.material.internal.k_2
import com.google.android.material.tabs.TabLayoutMediator
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hd
import com.kk.valtara.tradplus.ad.interstitial.InterstitialEventTask
import com.bralerix.data.model.pack.RalveTraPageItem
import com.bralerix.data.model.pack.RalveTraUnlockState
import com.bralerix.data.model.partner.GalveDexEntry
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity1
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1
import com.bralerix.widget.hide
import com.ikeyboard.theme.thunder.neon.wolf.R
import e90.TabItemConfig
import track.BoardType
import ui.holder.RalveTraPagerAdapter
import ui.themes.wallpaper.RalveTraWallpaperLiteFragment
import ralnora.ZalleRioCardFragment
import aichat.unlock.AiAssistChatFragment
import app.home.KeyboardHomeFragment

/* synthetic lambdas forwarding onto the enclosing object */
class RalveTraDetailLambda(private val host: Any?, private val kind: Int) : (Any?) -> Any? {
    /**
     * Kind 1 returns whatever its call returns; every other branch returns Unit.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> with(host as RalveTraDetailActivity1) {
            binding!!.statusPage.hide()
            binding!!.group.visibility = View.VISIBLE
            viewModel.pack?.apply {
                val emptyWall = wallContent?.imageUrl.isNullOrBlank()
                val emptyLock = lockContent?.imageUrl.isNullOrBlank()
                // The wallpaper page is left out only when both the wall and lock image URLs are
                // null or blank; one usable URL is enough to show it.
                val isWallEmpty = emptyWall && emptyLock
                val hasTheme = !themeContent?.key.isNullOrEmpty()
                val hasZalleRio = fontContent?.zallerioContent != null
                // When no page would be shown (no wallpaper, no theme key and no font content),
                // the activity finishes instead.
                if (!(isWallEmpty && !hasTheme && !hasZalleRio)) {
                    val types = ArrayList<RalveTraPageItem>()
                    val fragments = ArrayList<Fragment>()
                    // Unlock states are added only on the first build, while the list is empty, so
                    // a rebuild does not duplicate them; their order matches the page order.
                    val isFirst = viewModel.unlockStates.isEmpty()
                    if (hasTheme) {
                        types.add(RalveTraPageItem(getString(R.string.keyboard), BoardType.KEYBOARD))
                        fragments.add(RalveTraKeyboardDetailFragment1())
                        if (isFirst) viewModel.unlockStates.add(RalveTraUnlockState("keyboard", false))
                    }
                    if (!isWallEmpty) {
                        types.add(RalveTraPageItem(getString(R.string.wallpaper), BoardType.WALLPAPER))
                        fragments.add(RalveTraWallpaperLiteFragment())
                        if (isFirst) viewModel.unlockStates.add(RalveTraUnlockState("wallpaper", false))
                    }
                    if (hasZalleRio) {
                        types.add(RalveTraPageItem(getString(R.string.zallerio), BoardType.COOL_FONT))
                        fragments.add(ZalleRioCardFragment())
                        if (isFirst) viewModel.unlockStates.add(RalveTraUnlockState("cool_font", false))
                    }
                    // The current type follows the first page: a pack with wallpaper and font but
                    // no theme key starts as "wallpaper".
                    if (hasTheme) viewModel.currentType = "keyboard"
                    else if (!isWallEmpty) viewModel.currentType = "wallpaper"
                    else if (hasZalleRio) viewModel.currentType = "cool_font"
                    else viewModel.currentType = "0"
                    pagerAdapter = RalveTraPagerAdapter(this@with, types, fragments)
                    // There are at most three pages, so a limit of 3 keeps every page's fragment
                    // alive while switching tabs.
                    binding!!.viewPager.offscreenPageLimit = 3
                    binding!!.viewPager.adapter = pagerAdapter
                    // Two selection listeners are registered: this one records the board type in
                    // the view model, and the later one receives the colour pair.
                    binding!!.tabLayout.addOnTabSelectedListener(RalveTraDetail1TabListener(this@with))
                    val mediator = TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager, RalveTraTabConfigurator(this@with))
                    val tabLayout = binding!!.tabLayout
                    // The tab text colours (selected, unselected).
                    val pair = lazyHelper.value
                    binding!!.tabLayout.addOnTabSelectedListener(TabItemConfig(tabLayout, pair))
                    // attach() fails if the pager has no adapter, so it must come after the
                    // adapter is set. It then creates one tab per page through
                    // RalveTraTabConfigurator.
                    mediator.attach()
                } else finish()
            }
            Unit
        }
        1 -> Hd.c(host as Hd, value as InMobiNative?)
        2 -> {
            val text = value as String
            val fragment = host as AiAssistChatFragment
            // The task is created and run only inside runIfAllowed's block, carrying the fragment
            // and the received text.
            fragment.runIfAllowed { InterstitialEventTask(2, fragment, text).invoke() }
            Unit
        }
        3 -> with(host as RalveTraWallpaperLiteFragment) {
            k_2.d(value as Boolean?, binding!!.statusPage)
            Unit
        }
        else -> with(host as KeyboardHomeFragment) {
            // A null value throws here. A null creative or src leaves the image view untouched,
            // keeping whatever visibility it already had.
            val entry = value as GalveDexEntry?
            entry!!.creative?.src?.let { src ->
                Glide.with(this).load(src).into(binding!!.ivPartnerEntry)
                binding!!.ivPartnerEntry.visibility = View.VISIBLE
                binding!!.ivPartnerEntry.setOnClickListener(e_2(this, 5))
            }
            Unit
        }
    }
}
