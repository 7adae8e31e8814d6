/*
 * Shows theme categories as tabs over a ViewPager2 in the keyboard panel, loads them with
 * DatasetRemoteDataSource.getKeyboardPageData("keyboard_newtheme") and caches them in a companion
 * list for cacheDuration. createView inflates and themes the layout, links the tabs to the pages
 * and starts a background reload. onRequestRefresh sets resumed and runs the same reload, and
 * onHidden clears resumed, so isAvailable turns false. The refreshing flag blocks overlapping
 * reloads, and lastRefreshTime with cachedItems decides whether getItems calls the data source.
 * onNewIntent stores the pipeline that onReleased unregisters, and each page selection reports an
 * event named after its tab title.
 */
package app.theme.adapter

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import ai.assist.role.SolreRaManager
import theme.NewThemeCategory
import image.producers.EmptyClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.dataset.PageSectionItem
import com.bralerix.plugin.manager.App
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.widget.ViewVisibilityUtils
import scopes.AppScopes
import content.FunContentAdapter
import app.ui.binding.TabPagerBinding
import servicestate.ServiceState
import app.keyboard.ui.KeyboardLayoutHelper
import kotlinx.coroutines.launch
import panel.key.ModuleKey
import panel.plugin.EventBusPanelPlugin
import app.pipeline.SizePipelineEntry
import app.data.remote.DatasetRemoteDataSource
import keyboard.support.ServiceLocator
import keyboard.support.ServiceType
import e90.TabColorListener
import theme.ThemeManager
import app.theme.list.ThemeCategoryAdapter
import track.AnalyticsReporter
import track.addSpecToBundle
import track.getInstallInfo
import app.view.ViewHolderRegistry

class BoardNewThemeModule : EventBusPanelPlugin() {

    /**
     * Null until createView runs, so the reload coroutines reach views only through binding?.let.
     */
    private var binding: TabPagerBinding? = null
    /**
     * True from onRequestRefresh until onHidden; isAvailable reports it.
     */
    private var resumed: Boolean = false
    /**
     * Time in milliseconds of the last reload that returned items; starting at 0 makes the first
     * check stale, since now - 0 exceeds cacheDuration.
     */
    private var lastRefreshTime: Long = 0L
    /**
     * Set before a fetch and cleared after it; it is checked before launching and again inside the
     * coroutine.
     */
    private var refreshing: Boolean = false

    companion object {
        /**
         * Shared by all instances, but freshness is measured against each instance's own
         * lastRefreshTime, so a new instance (lastRefreshTime 0) fetches again.
         */
        private var cachedItems: List<PageSectionItem>? = null
    }

    /**
     * Built in createView and recycled in onReleased.
     */
    private var controller: ViewHolderRegistry? = null
    private var loader: SizePipelineEntry? = null
    /**
     * Paused and resumed by onRequestRefresh.
     */
    private var sectionAdapter: FunContentAdapter? = null

    /**
     * Its items list feeds the tabs, the pages and the analytics page names in PageChangeListener.
     */
    val adapter = ThemeCategoryAdapter()
    /**
     * 7_200_000 ms is two hours; the same window governs the reload check and the cache in
     * getItems.
     */
    private val cacheDuration = 7_200_000L
    private val pageChangeListener = PageChangeListener()

    /**
     * Returns cachedItems while they are still fresh and non-empty, otherwise fetches them again.
     * An empty fetch leaves the cache as it was. Each item's list index becomes its NewThemeCategory
     * position, and a null key or title becomes "".
     */
    suspend fun getItems(currentTime: Long): List<NewThemeCategory> {
        val cached = cachedItems
        // Example: lastRefreshTime 1_000_000 and currentTime 5_000_000 differ by 4_000_000, which
        // is within the window, so a non-empty cache is returned without a fetch.
        val items = if (currentTime - lastRefreshTime <= cacheDuration && cached != null && cached.isNotEmpty()) {
            cachedItems ?: emptyList()
        } else {
            DatasetRemoteDataSource.getKeyboardPageData("keyboard_newtheme")
        }
        if (items.isNotEmpty()) cachedItems = items
        return items.mapIndexed { idx, item ->
            NewThemeCategory(item.key ?: "", item.title ?: "", idx)
        }
    }

    override fun isAvailable(): Boolean {
        return resumed
    }

    override fun shouldKeepAlive(): Boolean {
        return false
    }

    /**
     * Holds the "BoardLayoutModule" pipeline so that onReleased can unregister it.
     */
    override fun onNewIntent(intent: Intent?) {
        loader = (ServiceLocator.get(ServiceType.SERVICE_STATE) as ServiceState).getPipeline("BoardLayoutModule")
    }

    /**
     * Each required child lookup throws NullPointerException with the resource name when the
     * inflated layout lacks it.
     */
    override fun createView(layout: RelativeLayout?): View {
        val ctx = KeyboardLayoutHelper.getContext()
        // The context gets AppTheme before inflation so that theme attributes in the layout
        // resolve against it.
        ctx.setTheme(R.style.AppTheme)
        val inflated = LayoutInflater.from(ctx).inflate(R.layout.board_new_theme_module, null, false)

        val backBtnId = R.id.back_btn
        val backBtn = ViewBindings.findChildViewById<AppCompatImageView>(inflated, backBtnId)
            ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(backBtnId)}")

        val loadingBarId = R.id.loadingBar
        val loadingBar = ViewBindings.findChildViewById<ProgressBar>(inflated, loadingBarId)
            ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(loadingBarId)}")

        val tabLayoutId = R.id.tabLayout
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(inflated, tabLayoutId)
            ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(tabLayoutId)}")

        val viewPagerId = R.id.viewPager
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(inflated, viewPagerId)
            ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(viewPagerId)}")

        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        val rootLayout = inflated as RelativeLayout
        binding = TabPagerBinding(rootLayout, backBtn, loadingBar, tabLayout, viewPager)

        val theme = ThemeManager.getInstance().currentTheme
        // Three named themes get a fixed background; every other theme gets its "colorMenuBgMask"
        // color with 855638016 as the fallback, and a null currentTheme reaches theme!! in the
        // else branch and throws.
        when (theme?.name) {
            "Concise", "Dolomite", "Wind" -> rootLayout.setBackgroundColor(872415231)
            else -> rootLayout.setBackgroundColor(theme!!.getColor(855638016, "colorMenuBgMask"))
        }

        val contentAdapter = FunContentAdapter()
        sectionAdapter = contentAdapter

        // The content adapter is bound at slot 0 and dispatched null data before the controller is
        // stored for onReleased.
        val controller = ViewHolderRegistry(rootLayout)

        controller.bindHolder(0, contentAdapter)
        controller.dispatchData(null)
        this.controller = controller

        rootLayout.setOnClickListener(EmptyClickListener())

        // The theme's "colorSuggested" color tints both the back button (MULTIPLY) and the loading
        // spinner.
        val accentColor = theme!!.getColor(0, "colorSuggested")
        backBtn.setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY)
        backBtn.setOnClickListener(ClickActionListener(this, 0))

        loadingBar.indeterminateTintList = ColorStateList.valueOf(accentColor)

        viewPager.adapter = adapter
        viewPager.registerOnPageChangeCallback(pageChangeListener)

        val tabColor = theme.getColor(0, "colorSuggested")
        // The pair holds the full color and the same RGB at alpha 204, e.g. 0xFF2196F3 becomes
        // 0xCC2196F3; TabConfigurator and TabColorListener both receive it.
        val primaryColors = Pair(tabColor, Color.argb(204, Color.red(tabColor), Color.green(tabColor), Color.blue(tabColor)))
        tabLayout.setSelectedTabIndicatorColor(tabColor)

        val mediator = TabLayoutMediator(tabLayout, viewPager, TabConfigurator(this, binding!!, primaryColors))
        tabLayout.addOnTabSelectedListener(TabColorListener(tabLayout, primaryColors))
        // The mediator attaches only after the pager adapter and the tab listener are in place.
        mediator.attach()

        // The outer check saves a launch; the check inside the coroutine repeats it because
        // another reload may start before this one runs.
        if (!refreshing) {
            // Reload when the list is empty or older than cacheDuration
            AppScopes.scope.launch {
                if (refreshing) return@launch
                val now = System.currentTimeMillis()
                // An empty adapter forces a reload even inside the window; otherwise a reload
                // starts only once now is more than two hours past lastRefreshTime.
                if (adapter.items.size <= 0 || now - lastRefreshTime > cacheDuration) {
                    refreshing = true
                    binding?.let { b ->
                        ViewVisibilityUtils.hide(b.viewPager)
                        ViewVisibilityUtils.hide(b.tabLayout)
                        b.progressBar?.visibility = View.VISIBLE
                    }
                    // getItems may return the cached list rather than fetch, because it applies
                    // its own freshness test to now.
                    val items = getItems(now)
                    // An empty result keeps the old items and lastRefreshTime, so the next trigger
                    // tries again.
                    if (items.isNotEmpty()) {
                        lastRefreshTime = now
                        adapter.items.clear()
                        adapter.items.addAll(items)
                        adapter.notifyDataSetChanged()
                    }
                    binding?.let { b ->
                        if (adapter.items.size > 0) {
                            ViewVisibilityUtils.show(b.viewPager)
                            ViewVisibilityUtils.show(b.tabLayout)
                        }
                        b.progressBar?.visibility = View.GONE
                        refreshing = false
                    }
                }
            }
        }

        return rootLayout
    }

    /**
     * Unregisters the loader only when its tag is non-blank; a null or blank tag leaves the loader
     * held.
     */
    override fun onReleased() {
        controller?.recycleAll()
        KeyboardLayoutHelper.setKeyboardHeight(0)
        loader?.let { reg ->
            val tag = reg.tag
            if (tag.isNullOrBlank()) return@let
            reg.unregister()
            loader = null
        }
    }

    /**
     * Clearing resumed makes isAvailable return false until the next onRequestRefresh.
     */
    override fun onHidden() {
        resumed = false
        SolreRaManager.showSolreRaBar()
    }

    override fun onRequestRefresh() {
        super.onRequestRefresh()
        resumed = true
        KeyboardLayoutHelper.dispatchToPanel(ModuleKey.EXTRA_AI_LOVE_BAR)
        // A pending reset pipeline makes the section adapter pause before the resume below, and
        // clearing it means later refreshes only resume.
        if (loader?.getResetSizePipeline() != null) {
            sectionAdapter?.pause()
            loader?.setResetSizePipeline(null)
        }
        sectionAdapter?.resume()
        // Same guarded reload as in createView, using the same freshness window and refreshing
        // flag.
        if (!refreshing) {
            AppScopes.scope.launch {
                if (refreshing) return@launch
                val now = System.currentTimeMillis()
                if (adapter.items.size <= 0 || now - lastRefreshTime > cacheDuration) {
                    refreshing = true
                    binding?.let { b ->
                        ViewVisibilityUtils.hide(b.viewPager)
                        ViewVisibilityUtils.hide(b.tabLayout)
                        b.progressBar?.visibility = View.VISIBLE
                    }
                    val items = getItems(now)
                    if (items.isNotEmpty()) {
                        lastRefreshTime = now
                        adapter.items.clear()
                        adapter.items.addAll(items)
                        adapter.notifyDataSetChanged()
                    }
                    binding?.let { b ->
                        if (adapter.items.size > 0) {
                            ViewVisibilityUtils.show(b.viewPager)
                            ViewVisibilityUtils.show(b.tabLayout)
                        }
                        b.progressBar?.visibility = View.GONE
                        refreshing = false
                    }
                }
            }
        }
    }

    /**
     * A position outside adapter.items is ignored; e.g. a tab titled Anime reports page name
     * "keyboard_newtheme_Anime" in a "keyboard_page" show event, along with the install info
     * bundle.
     */
    inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val item = adapter.items.getOrNull(position) ?: return
            val pageName = "keyboard_newtheme_" + item.title
            val spec = TrackSpec().apply { this.pageName = pageName }
            val ctx = App.getContext()
            val bundle = ctx.getInstallInfo()
            spec.addSpecToBundle(bundle)
            val data = bundle
            AnalyticsReporter.reportEvent("keyboard_page", "show", data)
        }
    }
}
