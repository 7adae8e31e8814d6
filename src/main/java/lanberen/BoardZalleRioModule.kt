/*
 * Builds a keyboard panel that lists font resources in a two-column grid, tinted from the current
 * theme. createView inflates and styles the view. It then starts a coroutine that puts the font
 * from getFontById first and fills the rest from a companion cache under 30 minutes old, or else
 * from a remote category lookup and item fetch. The attached flag is set by onRequestRefresh and
 * cleared by onHidden, and it decides whether fetched items are applied. onNewIntent loads the
 * size pipeline that onRequestRefresh consults and onReleased may unregister.
 */
package lanberen

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import ai.assist.role.SolreRaManager
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.zallerio.model.ZalleRioResouce
import com.bralerix.zallerio.model.toZalleRioResourceList
import zallerio.ZalleRioManager
import app.ui.binding.ListPanelBinding
import app.zallerio.ui.ZalleRioBoardAdapter
import handler.CoolFontResourceHandler
import app.keyboard.ui.KeyboardLayoutHelper
import kotlinx.coroutines.launch
import panel.key.ModuleKey
import app.pipeline.SizePipelineEntry
import panel.plugin.EventBusPanelPlugin
import content.FunContentAdapter as AiLoveBarPresenter
import app.data.remote.DatasetRemoteDataSource
import app.common.resource.ObserverWrapper
import scopes.AppScopes
import keyboard.support.ServiceLocator
import keyboard.support.ServiceType
import servicestate.ServiceState
import theme.ThemeManager
import app.view.ViewHolderRegistry

class BoardZalleRioModule : EventBusPanelPlugin() {

    /**
     * Size pipeline set by onNewIntent; other code can read it, but only this class replaces or
     * clears it.
     */
    var layoutModule: SizePipelineEntry? = null
        private set
    private var mBannerController: ViewHolderRegistry? = null
    /**
     * True between onRequestRefresh and onHidden. It starts false, so a panel that was never
     * refreshed reports unavailable and drops remote results.
     */
    private var attached: Boolean = false
    private var moreZalleRioPresenter: AiLoveBarPresenter? = null

    override fun isAvailable(): Boolean = attached

    override fun createView(container: RelativeLayout?): View {
        // The theme is applied to the layout context before inflating so the binding resolves
        // AppTheme attributes.
        val localizedContext = KeyboardLayoutHelper.getContext()
        localizedContext.setTheme(R.style.AppTheme)

        val inflater = LayoutInflater.from(localizedContext)
        val binding = ListPanelBinding.inflate(inflater)

        val rootView = binding.root

        val themeManager = ThemeManager.Holder.INSTANCE
        val themeName = themeManager.currentTheme?.name
        if (themeName == "Concise"
            || themeName == "Dolomite"
            || themeName == "Wind"
        )
            rootView.setBackgroundColor(872415231)
        else
            rootView.setBackgroundColor(themeManager.currentTheme!!.getColor(855638016, "colorMenuBgMask"))


        val presenter = AiLoveBarPresenter()
        moreZalleRioPresenter = presenter

        mBannerController = ViewHolderRegistry(rootView).apply {
            bindHolder(0, presenter)
            dispatchData(null)
        }

        rootView.setOnClickListener {
            // 吞点击事件, 防止透传给下面的键盘
        }

        val themeColor = themeManager.currentTheme!!.getColor(0, "colorSuggested")
        binding.backBtn.apply {
            setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY)
            setOnClickListener {
                KeyboardLayoutHelper.dispatchToPanel(ModuleKey.BOARD_ZALLERIO)
            }
        }

        binding.dividerView.apply {
            // Keeps the theme color's RGB and forces alpha to 0x33; for example, 0xFF2060A0
            // becomes 0x332060A0.
            setBackgroundColor(0x33000000 or (themeColor and 0x00ffffff))
        }

        binding.title.apply {
            setTextColor(themeColor)
        }

        binding.progressBar.indeterminateTintList = ColorStateList.valueOf(themeColor)

        binding.frameContainer.setOnClickListener(AddZalleRioClickListener())

        val zalleRioPanelAdapter = ZalleRioBoardAdapter()
        binding.recyclerList.apply {
            layoutManager = GridLayoutManager(localizedContext, 2)
            adapter = zalleRioPanelAdapter
        }

        AppScopes.scope.launch {
            val currentList = ArrayList<ZalleRioResouce>()
            // The font returned here, if any, is marked added and leads the list, ahead of cached
            // or fetched items.
            ZalleRioManager.getInstance().getFontById("")?.let {
                it.isAdded = true
                currentList.add(it)
            }

            // cached fonts are reused for 30 minutes
            val cachedData: List<ZalleRioResouce> = if (SystemClock.uptimeMillis() - lastFetchTime > 1800000L) {
                emptyList()
            } else {
                cachedFonts?.takeIf { it.isNotEmpty() } ?: emptyList()
            }

            // The cached objects live in the companion and are shared across panel instances, so
            // their isAdded flags are recomputed from the current added set before reuse.
            if (cachedData.isNotEmpty()) {
                val addedFonts = ZalleRioManager.getInstance().addedFonts
                cachedData.forEach {
                    it.isAdded = addedFonts.contains(it)
                }
                currentList.addAll(cachedData)

                // Items are replaced wholesale rather than diffed, hence the full
                // notifyDataSetChanged.
                zalleRioPanelAdapter.items.clear()
                zalleRioPanelAdapter.items.addAll(currentList)
                zalleRioPanelAdapter.notifyDataSetChanged()
                return@launch
            }

            // The spinner replaces the list while fetching. Each return below restores the list
            // through showListViews or through the closing lines.
            binding.frameContainer.visibility = View.GONE
            binding.recyclerList.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE

            val categories = DatasetRemoteDataSource.fetchCategories("zalleRio", "fonts")
            // The fetch suspends, and onHidden clears attached, so a panel hidden in the meantime
            // gets no new items.
            if (!attached) return@launch showListViews(binding)
            // Only the first category is used; with no categories, nothing more is loaded.
            val categoryKey = categories.firstOrNull()?.key ?: return@launch showListViews(binding)

            val newData = DatasetRemoteDataSource.fetchZalleRio(0, 19, categoryKey)
            if (!attached) return@launch showListViews(binding)

            val resData = newData.toZalleRioResourceList()
            // An empty result leaves the adapter, cache and timestamp untouched, so the next open
            // fetches again.
            if (resData.isNotEmpty()) {
                val addedFonts = ZalleRioManager.getInstance().addedFonts
                resData.forEach {
                    it.isAdded = addedFonts.contains(it)
                }
                currentList.addAll(resData)

                zalleRioPanelAdapter.items.clear()
                zalleRioPanelAdapter.items.addAll(currentList)
                zalleRioPanelAdapter.notifyDataSetChanged()

                // Only the remote items are cached; the added font from getFontById is looked up
                // fresh each time.
                cachedFonts = resData
                lastFetchTime = SystemClock.uptimeMillis()
            }

            binding.frameContainer.visibility = View.VISIBLE
            binding.recyclerList.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE

        }

        zalleRioPanelAdapter.resourceData.observeForever(ObserverWrapper(CoolFontResourceHandler(1, localizedContext, this)))
        return rootView
    }

    private fun showListViews(binding: ListPanelBinding) {
        binding.frameContainer.visibility = View.VISIBLE
        binding.recyclerList.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Recycles the registry's holders. The pipeline is unregistered and dropped only when its tag
     * is non-blank; otherwise the reference is kept.
     */
    override fun onReleased() {
        mBannerController?.recycleAll()
        layoutModule?.also { module ->
            module.tag?.takeIf { it.isNotBlank() }?.let {
                module.unregister()
                layoutModule = null
            }
        }
    }

    override fun onHidden() {
        // Clearing this makes an in-flight fetch discard its results and makes isAvailable report
        // false.
        attached = false
        SolreRaManager.showSolreRaBar()
    }

    override fun onNewIntent(intent: Intent?) {
        layoutModule = ServiceLocator.get<ServiceState>(ServiceType.SERVICE_STATE)
            .getPipeline("BoardLayoutModule")
    }

    override fun onRequestRefresh() {
        super.onRequestRefresh()
        attached = true
        layoutModule?.also { module ->
            if (module.resetSizePipeline != null) {
                moreZalleRioPresenter?.resetSize()
                layoutModule?.setResetSizePipeline(null)
            }
        }
        moreZalleRioPresenter?.refresh()
        KeyboardLayoutHelper.dispatchToPanel(ModuleKey.EXTRA_AI_LOVE_BAR)
    }

    companion object {
        /**
         * Companion state outlives any one panel, so the cache and its uptime timestamp are shared
         * by every instance in the process.
         */
        var cachedFonts: List<ZalleRioResouce>? = null
        var lastFetchTime: Long = 0L
    }
}
