/*
 * Builds and drives the keyboard's fun panel: a full-size bottom bar frame holding a
 * bottom-aligned row of back button, scrollable tab bar and delete button, plus a content
 * container tied to that row's id. Intents from onNewIntent or onIntentResult are stored with
 * their "source" extra, and applyPendingSource turns a positive source into one tab selection and
 * then clears it. onRequestRefresh consumes one-shot PendingExtras, re-syncs the tab list with
 * FunDataSource and starts a background locale and emoji reload. The callbacks move the image
 * loader's lifecycle registry through ON_CREATE, ON_RESUME, ON_STOP and ON_DESTROY.
 */
package app.keyboard.board

import ai.assist.role.SolreRaManager
import app.keyboard.util.AlphaFunHolder
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.RalleDex
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.RalleDex.FunType
import com.bralerix.inputmethod.keyboard.ui.view.`fun`.FunContainerView
import com.bralerix.utils.app.FullScreenErrorTask
import com.bralerix.utils.app.PrefUtils
import app.bootstrap.AppContextHolder
import egg.EggState
import app.event.MessageEvent
import funconfig.FunJumpConfig
import content.FunContentAdapter
import funpanel.FunBottomBarView
import funpanel.FunTabBar
import di3.AppImageLoader
import app.keyboard.ui.FunDataSource
import app.keyboard.ui.FunItemViews
import app.keyboard.ui.KeyboardLayoutHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import keyboard.support.ServiceLocator
import keyboard.support.ServiceType
import engine.LockHolder
import panel.key.ModuleKey
import org.greenrobot.eventbus.EventBus
import panel.plugin.PanelPlugin
import keyboard.host.PendingExtras
import app.view.ViewHolderRegistry
import scopes.AppScopes
import util.DensityUtils as ScreenUtil
import keyboard.support.DeviceUtil
import service.EmojiService
import service.EmojiUpdateTask

/**
 * Board module hosting the fun panel: a [FunContainerView] for content above a bottom row
 * of [back | tab bar | delete].
 *
 * Shared building blocks:
 *   - [FunDataSource.getFunList] / [FunDataSource.buildTabs] for tab data
 *   - [FunItemViews.createFunButton] / [FunItemViews.bindRalleDex] for buttons
 *   - [FunBottomBarView] / [FunTabBar] for UI
 *   - [FunContainerView] / [FunContentAdapter] for content
 */
class BoardEmojiModule() : PanelPlugin(), FunContainerView.FunTypeChangedListener {
    override fun getKind() = 0

    /**
     * Assigned only at the end of createView, so until then isAvailable returns false and every
     * funContainer?.let block is skipped.
     */
    private var funContainer: FunContainerView? = null
    private var contentAdapter: FunContentAdapter? = null
    /**
     * Wraps the bottom bar view and holds the content adapter in slot 0; recycled in onReleased.
     */
    private var pagerController: ViewHolderRegistry? = null
    /**
     * Set by createBottomRow; onRequestRefresh compares its items with a fresh list to decide
     * whether tabs must be rebuilt.
     */
    private var funTabBar: FunTabBar? = null

    private var intent: Intent? = null
    /**
     * The "source" extra of the last intent; zero or less means no tab selection is pending.
     */
    private var sourceType = 0

    /**
     * Runs in a coroutine on AppScopes.scope, launched from onRequestRefresh. Only an explicit
     * locale is checked: null, empty, "default" and "system" (any case) skip the check. If the app
     * context is not on that locale, the pending locale is applied and the emoji service is marked
     * unloaded with an update task posted to its handler.
     */
    private suspend fun tryLoadEmojiResources() {
        val settingService = ServiceLocator.getService(ServiceType.SERVICE_SETTING) as DeviceUtil
        val currentLocale = settingService.getLocaleSetting()
        if (!currentLocale.isNullOrEmpty() && !currentLocale.equals("default", ignoreCase = true) && !currentLocale.equals("system", ignoreCase = true)) {
            withContext(Dispatchers.Default) {
                if (!FullScreenErrorTask.isCurrentLocale(AppContextHolder.getInstance().context, currentLocale)) {
                    settingService.applyLocale(settingService.pendingLocale)
                    val emojiService = ServiceLocator.getService(ServiceType.SERVICE_EMOJI) as EmojiService
                    emojiService.loaded = false
                    emojiService.handler.post(EmojiUpdateTask(emojiService, true))
                }
            }
        }

        // These events are posted whether or not the locale branch ran.
        if (LockHolder.getInstance().state.enabled) {
            EventBus.getDefault().post(MessageEvent(5, null))
        }
        EventBus.getDefault().post(MessageEvent(28, null))
    }

    /**
     * isShown is also false when any ancestor view is hidden, so an existing but detached or
     * hidden container counts as unavailable.
     */
    override fun isAvailable(): Boolean {
        return funContainer != null && funContainer!!.isShown
    }

    override fun onNewIntent(intent: Intent?) {
        this.intent = intent
        // A null intent or a missing extra both give 0, which applyPendingSource ignores.
        sourceType = intent?.getIntExtra("source", 0) ?: 0
        EggState.modeChanged = true
        EggState.hasEntered = true
        // The same two flags are set in memory on EggState and persisted in preferences.
        PrefUtils.putBoolean("pref_emoji_gif_api_mode_changed", true)
        PrefUtils.putBoolean("pref_emoji_has_entered", true)
        // Moves the image loader into ON_CREATE; the other lifecycle callbacks advance it later.
        AppImageLoader.cacheLazy.value.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    /**
     * Adds the bottom row first so its R.id.bottom_view exists before the container's ABOVE rule
     * refers to it.
     */
    override fun createView(parent: RelativeLayout): View {
        // ── FunBottomBarView container ──
        val bottomBar = FunBottomBarView(KeyboardLayoutHelper.getContext()!!)
        bottomBar.setClickable(true)
        bottomBar.setLayoutParams(FrameLayout.LayoutParams(-1, -1))

        // ── Manual layout construction: [back | tab-bar | delete] ──
        val bottomRow = createBottomRow(parent)
        bottomBar.addView(bottomRow)

        // ── Fun container ──
        val container = FunContainerView(parent.context, null, 0)
        container.setVisibility(View.VISIBLE)
        container.setId(R.id.container_view)
        container.setLayoutParams(RelativeLayout.LayoutParams(-1, -1).apply {
            addRule(RelativeLayout.ABOVE, R.id.bottom_view)
        })
        container.setOnFunTypeChangedListener(this)
        bottomBar.addView(container)

        // ── Apply intent ──
        container.setIntent(intent)

        // ── Initial page ──
        val initType = FunContainerView.defaultType
        // currentType must match the shown page, because onHidden and onRequestRefresh look up
        // pages[currentType].
        container.showPage(initType, intent)
        container.currentType = initType
        EventBus.getDefault().post(MessageEvent(25, initType))

        // ── Wire adapter controller ──
        contentAdapter = FunContentAdapter()
        pagerController = ViewHolderRegistry(bottomBar)
        // The adapter is bound at slot 0, then dispatchData(null) triggers its first fill.
        pagerController!!.bindHolder(0, contentAdapter)
        pagerController!!.dispatchData(null)

        // Must be set before applyPendingSource. Otherwise its funContainer?.let skips selectType,
        // while the type-change event would still be posted.
        funContainer = container
        applyPendingSource()
        return bottomBar
    }

    /**
     * Recycles every registry and clears pages and cache. The funContainer reference itself stays
     * set.
     */
    override fun onReleased() {
        AppImageLoader.cacheLazy.value.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        funContainer?.let { fc ->
            fc.registries.forEach { it.recycleAll() }
            fc.pages.clear()
            fc.cache.clear()
            fc.setIntent(null)
        }
        pagerController?.recycleAll()
    }

    override fun onIntentResult(intent: Intent?) {
        this.intent = intent
        sourceType = intent?.getIntExtra("source", 0) ?: 0
        // Unlike onNewIntent, the source is applied at once because the view may already exist.
        applyPendingSource()
    }

    override fun onHidden() {
        funContainer?.let { fc ->
            val page = fc.pages[fc.currentType]
            if (page != null) page.onPause()
        }
        SolreRaManager.showSolreRaBar()
        AppImageLoader.cacheLazy.value.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        EventBus.getDefault().post(MessageEvent(31, null))
    }

    override fun onRequestRefresh() {
        contentAdapter?.refresh()

        funContainer?.let { fc ->
            val extras = PendingExtras.extras
            // Cleared before use so the extras are handled by one refresh only.
            PendingExtras.extras = null
            if (extras != null) {
                // 3 maps to quote and 2 to text art. Any other value, including a missing key
                // (default 1), maps to britenix.
                val britenixType = extras.getInt("extra_britenix_type", 1)
                val targetType = if (britenixType == 3) {
                    FunType.FUN_TYPE_QUOTE
                } else if (britenixType == 2) {
                    FunType.FUN_TYPE_TEXT_ART
                } else {
                    FunType.FUN_TYPE_BRITENIX
                }
                fc.selectType(targetType)
                EventBus.getDefault().post(MessageEvent(25, targetType))
            }
            // Restore runs even without extras, in which case the current page's onRestore gets
            // null.
            fc.restore(fc.context)
            val page = fc.pages[fc.currentType]
            if (page != null) page.onRestore(extras)
        }

        KeyboardLayoutHelper.dispatchToPanel(ModuleKey.BACK_AI_LOVE)
        KeyboardLayoutHelper.dispatchToPanel(ModuleKey.EXTRA_AI_LOVE_BAR)
        AppImageLoader.cacheLazy.value.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)

        funTabBar?.let { tabBar ->
            val newList = FunDataSource.getFunList()
            // The tabs are rebuilt only when the list differs by equals. An identical list keeps
            // the current tabs and selection.
            if (newList != tabBar.items) {
                tabBar.items = newList
                tabBar.setTabs(FunDataSource.buildTabs(newList))

                val preferredType = FunDataSource.funTypeOf(FunJumpConfig.get().jumpType)
                // Falls back in order. If the jump type maps to a type missing from the new tabs,
                // the first tab's type is used, and FUN_TYPE_EMOJI only if the bar has none.
                val targetType = if (tabBar.hasType(preferredType)) preferredType else tabBar.getFirstModelType() ?: FunType.FUN_TYPE_EMOJI
                funContainer?.let { fc ->
                    fc.setIntent(intent)
                    fc.selectType(targetType)
                }
                EventBus.getDefault().post(MessageEvent(25, targetType))
            }
        }
        // Fire-and-forget, so onRequestRefresh returns before the locale check or its events
        // finish.
        AppScopes.scope.launch { tryLoadEmojiResources() }
    }

    override fun onFunTypeChanged(preFunType: FunType, newFunType: FunType) {
        // Neither type argument is used; the only effect is the getHolder() call.
        AlphaFunHolder.getInstance().getHolder()
    }

    // ── Private ──

    /**
     * [FunBottomBarView] (full-size FrameLayout) -> bottomRow (bottom-aligned LinearLayout)
     *   [back | tab-bar(weight=1) | delete]
     */
    private fun createBottomRow(parent: RelativeLayout): View {
        val context = parent.context
        val resources = context.getResources()

        // ── bottomRow ──
        val bottomRow = LinearLayout(context)
        bottomRow.setOrientation(LinearLayout.HORIZONTAL)
        bottomRow.setId(R.id.bottom_view)
        // The row's fixed height comes from a dimension resource, and it is pinned to the parent's
        // bottom.
        val h = resources.getDimensionPixelOffset(R.dimen.keyboard_fun_container_bottom_height)
        bottomRow.setLayoutParams(
            RelativeLayout.LayoutParams(-1, h).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        )

        // ── bottomRow background, color cached after the first lookup ──
        run {
            // A value of 0 means not yet cached, so a color that resolves to 0 would be looked up
            // again on every build.
            var cs = FunItemViews.KEYBOARD_FUN_BOTTOM_BG_COLOR
            if (cs == 0) {
                cs = ContextCompat.getColor(context, R.color.keyboard_fun_bottom_bg_color)
                FunItemViews.KEYBOARD_FUN_BOTTOM_BG_COLOR = cs
            }
            bottomRow.setBackgroundColor(cs)
        }

        // ── Back button ──
        val backModel = RalleDex.RalleDexBuilder(FunType.FUN_TYPE_ALPHA)
            .setIconDarkResId(R.drawable.ic_keyboard_fun_back)
            .setIconLightResId(R.drawable.ic_keyboard_fun_back)
            .build()
        // The back button is modelled as FUN_TYPE_ALPHA with the same icon for dark and light
        // themes.
        val backBtn = FunItemViews.createFunButton(backModel, context)
        FunItemViews.bindRalleDex(backBtn, backModel)
        bottomRow.addView(backBtn)

        // ── Tab bar ──
        val scrollView = HorizontalScrollView(context)
        scrollView.setHorizontalScrollBarEnabled(false)
        // Weight 1 lets the scroll view take the width left between the two fixed buttons.
        scrollView.setLayoutParams(LinearLayout.LayoutParams(-1, -2).apply {
            weight = 1f
            gravity = Gravity.CENTER
        })

        val tabBar = FunTabBar(context)
        // The tab strip has a fixed 36dp height and scrolls horizontally inside the scroll view.
        tabBar.setLayoutParams(LinearLayout.LayoutParams(-1, ScreenUtil.dpToPx(36)).apply {
            gravity = Gravity.CENTER
        })
        val funList = FunDataSource.getFunList()
        // Stored on the bar so a later refresh can compare it with FunDataSource's current list.
        tabBar.items = funList
        tabBar.setTabs(FunDataSource.buildTabs(funList))
        funTabBar = tabBar
        scrollView.addView(tabBar)
        bottomRow.addView(scrollView)

        // ── Delete button ──
        val deleteModel = RalleDex.RalleDexBuilder(FunType.FUN_TYPE_DELETE)
            .setIconThemeAttr("emojiDeleteKeyIcon")
            .build()
        val deleteBtn = FunItemViews.createFunButton(deleteModel, context)
        (deleteBtn.layoutParams as? LinearLayout.LayoutParams)?.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        // The delete button sits at the row's end, vertically centred, and its icon comes from the
        // emojiDeleteKeyIcon theme attribute.
        FunItemViews.bindRalleDex(deleteBtn, deleteModel)
        bottomRow.addView(deleteBtn)

        return bottomRow
    }

    private fun applyPendingSource() {
        val src = sourceType
        // For example, source 0 returns at once. A positive source is mapped by funTypeOf and, if
        // the tab bar lacks that type or is null, falls back to the first tab's type or
        // FUN_TYPE_EMOJI.
        if (src <= 0) return

        val targetType = FunDataSource.funTypeOf(src)
        val resolved = if (funTabBar?.hasType(targetType) == true) targetType else funTabBar?.getFirstModelType() ?: FunType.FUN_TYPE_EMOJI
        funContainer?.let { fc ->
            fc.setIntent(intent)
            fc.selectType(resolved)
        }
        EventBus.getDefault().post(MessageEvent(25, resolved))

        // Clearing both the extra and the field makes the selection happen once, so later
        // refreshes or results do not reselect it.
        intent?.removeExtra("source")
        sourceType = 0
    }

    companion object
}
