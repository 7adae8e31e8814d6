/*
 * Hosts a tabbed pager of customize pages, tracked as Cool Font at position 0 followed by Sticker,
 * Textart, Sound and Britenix, and reports a page view named after the selected tab. onPrepareView
 * wires the adapter, the mediator and two tab listeners. TabIconListener swaps each tab's icon
 * between its normal and selected drawable, while TabSelectedListener triggers reports. Resume,
 * unhide and visibility changes also schedule reportPageView, which reports only when the fragment
 * is resumed and tabs exist. Pending open codes from the base class are translated into tab
 * positions and selected through the main looper.
 */
package app.emoji

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import ad.control.AdSession2
import app.galvedex.PartnerEntryViewModel
import app.callbacks.ActivityActionHandler
import app.fragment.DeferredIntFragment
import app.track.event.TopTabChangeEvent
import app.ui.binding.TabPagerBinding4
import ads.rendering.TabConfigurator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ikeyboard.theme.thunder.neon.wolf.R
import adconfig.DetailPageAdState as FontDetailPage
import adplace.FontStorePage
import adconfig.FontHomePage
import track.FragmentTrackUtil
import remoteconfig.RemoteConfigStore

class StickerStoreFragment : DeferredIntFragment<TabPagerBinding4>() {
    /**
     * Tab positions; position 0 has no constant and is reported as Cool Font.
     */
    val tabSticker = 1
    val tabTextArt = 2
    val tabSound = 3
    val tabBritenix = 4

    @JvmField
    var pagerAdapter: EmojiPagerAdapter? = null
    /**
     * Main-looper handler used only by selectTabDelayed.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Starts at 0, is written by TabIconListener on each selection, and is read there to pick the
     * selected icon.
     */
    internal var selectedTab = 0

    companion object {
        /** A fragment whose arguments carry the source under "key_source", read in onPrepareView. */
        @JvmStatic
        fun newInstance(source: String) = StickerStoreFragment().apply {
            arguments = Bundle().apply { putString("key_source", source) }
        }

        /**
         * Gives the normal, unselected icon for each position; any position above 3 falls back to
         * the textface icon.
         */
        fun getTabIcon(position: Int) = when (position) {
            0 -> R.drawable.ic_theme_tab_zallerio_normal
            1 -> R.drawable.ic_theme_tab_sticker_normal
            2 -> R.drawable.ic_theme_tab_textart_normal
            3 -> R.drawable.ic_theme_tab_sound_normal
            else -> R.drawable.ic_theme_tab_textface_normal
        }
    }

    override fun onLoadData() {
        // The observer is tied to viewLifecycleOwner, so delivery stops once the view is
        // destroyed, and it is attached before the fetch starts.
        viewModel.value.entry.observe(viewLifecycleOwner) { data ->
            ActivityActionHandler(this, 4).invoke(data)
        }
        viewModel.value.fetchPartnerEntry()

    }

    /**
     * Scoped to this fragment's own ViewModelStore, so ClickDispatcher reaches the same instance
     * through viewModel.value.
     */
    val viewModel = ViewModelLazy(PartnerEntryViewModel::class, {viewModelStore}, {defaultViewModelProviderFactory}, {defaultViewModelCreationExtras})
    fun getTrackPageName(): String {
        // Without a binding or tabs, the name is the bare customize_page. For example, the Textart
        // tab at position 2 gives customize_page_Textart.
        val tab = binding?.tabLayout ?: return "customize_page"
        if (tab.tabCount <= 0) return "customize_page"

        return getSelectedTabName().orEmpty().takeIf { it.isNotEmpty() }?.let { "customize_page_$it" }
            ?: "customize_page"
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment is shown again, the report waits 50 ms; reportPageView still
        // drops it unless the fragment is resumed by then.
        if (!hidden) {
           postDelay(50){
               reportPageView()
           }
        }
    }

    fun reportPageView() {
        // Reports only while resumed and with tabs populated. Removing extra_home_list_entry_type
        // after a report lets TabSelectedListener report later tab switches, which it skips while
        // that argument holds one of its jump values.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
            binding?.tabLayout?.takeIf { it.tabCount > 0 }?.also {
                FragmentTrackUtil.trackListPageShow(
                    this,
                    getTrackPageName()
                )
                arguments?.remove("extra_home_list_entry_type")
            }
    }

    override fun onResume() {
        super.onResume()
        postDelay(50){
            reportPageView()
        }


        activity?.let { act ->

            if (RemoteConfigStore.isValueMatched("cf_detail_config", "key", "cf_detail_config", "1", true)) {
                FontDetailPage.preload(act)
            } else {
                FontStorePage.preload(act)
            }

            FontHomePage.preload(act)
            TopTabChangeEvent.INSTANCE.loadAd(act)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TabPagerBinding4 {
        return TabPagerBinding4.inflate(inflater, container, false)
    }

    override fun onPrepareView() {
         arguments?.getString("key_source")
        // The adapter must be set on the ViewPager2 before TabLayoutMediator.attach, which throws
        // if the pager has no adapter.
        pagerAdapter = EmojiPagerAdapter(this, CustomizeFragmentFactory(0))
        val tabBinding = binding as TabPagerBinding4
        tabBinding.viewPager.adapter = pagerAdapter
        val tabLayout = tabBinding.tabLayout
        TabLayoutMediator(tabLayout, tabBinding.viewPager, TabConfigurator(this, 3)).attach()
        // The icon listener is added first, so icons change before the tracking listener posts its
        // report.
        tabLayout.addOnTabSelectedListener(TabIconListener(tabLayout))
        tabLayout.addOnTabSelectedListener(TabSelectedListener(this)  )
    }



    inner class TabIconListener(private val tabLayout: TabLayout) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            activity?.let {
                TopTabChangeEvent.INSTANCE.showAd(it)
            }
            selectedTab = tab.position
            // Picks the selected drawable for the new position; positions above 3 get the textface
            // icon, matching the fallback in getTabIcon.
            tabLayout.getTabAt(selectedTab)?.customView?.let { view ->
                val iconView = view.findViewById<ImageView>(R.id.tabIcon)
                val iconRes = when (this@StickerStoreFragment.selectedTab) {
                    0 -> R.drawable.ic_theme_tab_zallerio_selected
                    1 -> R.drawable.ic_theme_tab_sticker_selected
                    2 -> R.drawable.ic_theme_tab_textart_selected
                    3 -> R.drawable.ic_theme_tab_sound_selected
                    else -> R.drawable.ic_theme_tab_textface_selected
                }
                iconView.setImageResource(iconRes)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

            // Resets every tab to its normal icon, including the newly selected one. The selected
            // icon survives only because TabLayout calls onTabUnselected for the old tab before
            // onTabSelected for the new one.
            for (position in 0 until tabLayout.tabCount) {
                tabLayout.getTabAt(position)?.customView?.let {
                    val iconView = it.findViewById<ImageView>(R.id.tabIcon)
                    iconView.setImageResource(getTabIcon(position))
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    private fun selectTabDelayed(i: Int) {
        // Posting defers the selection to a later main-loop message instead of running
        // SelectItemTask inline.
        mainHandler.post(SelectItemTask(this, i))
    }

    private fun getSelectedTabName(): String? {
        val tabBinding = binding ?: return null
        val adapter = pagerAdapter ?: return null
        val pos = tabBinding.tabLayout.selectedTabPosition
        // A position outside the adapter's title list gives null, which getTrackPageName turns
        // into customize_page.
        if (pos < 0 || pos >= adapter.titles.size) return null
        return when (pos) {
            tabSticker -> "Sticker"
            tabTextArt -> "Textart"
            tabSound -> "Sound"
            tabBritenix -> "Britenix"
            else -> "Cool Font"
        }
    }

    // Maps the pending open request to the tab to select
    override fun onPendingApplied(pending: Int) {
        // Pending codes are not tab positions. For example, 3 opens Britenix (4) and 4 opens Sound
        // (3). Unknown codes open Cool Font.
        when (pending) {
            2 -> selectTabDelayed(tabTextArt)
            3 -> selectTabDelayed(tabBritenix)
            4 -> selectTabDelayed(tabSound)
            5 -> selectTabDelayed(tabSticker)
            else -> selectTabDelayed(0)
        }
    }

    override fun logVisibility(v: Boolean) {
        super.logVisibility(v)
        if (v) {
            postDelay(0){
                reportPageView()
            }
        }
    }

}
