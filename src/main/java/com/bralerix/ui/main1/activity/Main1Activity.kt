/*
 * Hosts the main screen, where four tab fragments share one container and a switch hides the
 * others and shows the chosen one, adding it on first use, while the tab views' selected state
 * follows. Setup runs through the base class hooks: initListeners registers with EventBus, wires
 * the tab clicks, shows tab 0, binds in-app push and handles the launching intent; initViews asks
 * for consent, starts ad and force-update work and, behind a remote flag, reacts to recommendation
 * events while resumed. Incoming intents (at launch, through onNewIntent, and a packed intent read
 * in onResume) can pick a tab and child tab, open a theme detail page or log a push event. Back
 * presses start the exit dialog coroutine, and EventBus messages can switch to tab 5 or finish the
 * activity.
 */
package com.bralerix.ui.main1.activity

import app.syneno.buildKeyboardBundle
import app.valtara.ValtaRaSdk
import ad.control.AdManager
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.compat.BaseCompatActivity
import app.callbacks.ActionDispatcher0
import app.callbacks.ActionDispatcher2
import app.callbacks.UiActionCallback
import com.android.inputmethod.latin.setup.SetupKeyboardActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.model.app.Item
import com.bralerix.ui.push.InAppPushManager
import com.bralerix.ui.recommend.RecommendMixActivity
import com.bralerix.ui.recommend.RecommendRepository
import com.bralerix.ui.themes.detail.ThemeDetailNavigator
import com.bralerix.ui.weiget.CenterTextLayout
import com.bralerix.utils.IntentPack
import com.bralerix.utils.app.PrefUtils
import com.bralerix.widget.ViewVisibilityUtils
import remoteconfig.RemoteConfigStore
import consent.ConsentManager
import databinding.Main1ActivityBinding
import app.exchange.AppExchangeHelper
import navigation.IntentExtras
import app.ui.click.ViewClickBinder
import app.remoteconfig.isFlagOn
import app.fragment.CountProvider
import app.fragment.DeferredIntFragment
import mainpage.OnTabSwitchListener
import app.fragment.MainBusEvent
import app.keyboard.util.InputMethodHelper
import install.InstallState
import app.home.KeyboardHomeFragment
import kotlinx.coroutines.launch
import e90.ActivityHelper
import navigation.IntentFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.splash.SplashLauncher
import app.emoji.StickerStoreFragment
import app.sydatia.HomeTabFragment
import ui.main.click.MainTabClickListener
import ui.main.click.ResourceCallbackWrapper
import track.logPushEvent
import track.EntryTypeUtil
import update.force.ForceUpdateHelper
import com.bralerix.ui.main.home2.data.HomeBannerItem
import mainpage.selectChildTab
import market.MarketUtils
import util.DensityUtils
import analytics.TrackContext
import app.wallpaper.home.WallpaperHomeFragment

class Main1Activity : BaseCompatActivity<Main1ActivityBinding>(), ConsentManager.ConsentUiListener,
    CountProvider {

    companion object {
        private const val KEY_CHILD_TAB = "key_child_tab"
        private const val KEY_TARGET = "key_target"
        /**
         * Initial capacity of tabViews, one slot for each tab key (0, 1, 2 and 5).
         */
        private const val MAIN_TAB_SIZE = 4
    }

    /**
     * Holds a tab key rather than a position: 0 home, 1 wallpaper, 2 sticker store, 5 sydaTia, and
     * every when block sends any other value to home. An unmapped value such as 3 is still stored,
     * shows the home fragment and leaves no tab view selected.
     */
    internal var currentTab = 0
    /**
     * Keyed by the same tab keys as currentTab, so key 5 is not an index.
     */
    private val tabViews = ArrayMap<Int, CenterTextLayout>(MAIN_TAB_SIZE)

    /**
     * Each tab fragment is created once per activity instance and reused across switches;
     * addFragment adds it to the container only the first time it is shown.
     */
    private val homeFragment = KeyboardHomeFragment().apply { arguments = Bundle() }
    private val wallpaperFragment = WallpaperHomeFragment().apply { arguments = Bundle() }
    private val sydaTiaFragment = HomeTabFragment()
    internal val stickerFragment = StickerStoreFragment().apply {
        arguments = Bundle().apply { putString("key_source", "") }
    }

    private val pushHelper = InAppPushManager()
    /**
     * Lets the push manager switch tabs through the private single-argument switchTab.
     */
    private val switchListener = object : OnTabSwitchListener {
        override fun onSwitch(tab: Int) {
            switchTab(tab)
        }
    }
    override fun createBinding() = Main1ActivityBinding.inflate(layoutInflater)

    override fun initListeners() {
        EventBus.getDefault().register(this)

        binding.run {
            tabViews[0] = keyboardPreviewIV
            tabViews[1] = wallpaperIV
            tabViews[2] = themeIV
            tabViews[5] = sydaTiaIV
        }

        tabViews.forEach { (_, view) ->
            view.setOnClickListener(tabClickListener)
        }
        // currentTab already starts at 0, so without force the check in switchTab would fail and
        // no fragment would be added.
        switchTab(0, true)

        // Binding comes before handleIntent because a push intent is passed straight to
        // pushHelper.handlePush.
        pushHelper.bind(this, switchListener)
        handleIntent(intent)
        updateAlleDorVisibility()
    }

    private val tabClickListener = MainTabClickListener(this)

    override fun initData() {
        ActivityHelper.setupStatusBar(this)
    }

    override fun initViews() {
        // check consent
        ConsentManager.requestConsent(this, 2)
        // The listener checks isFinishing because initialisation can complete after this activity
        // is closing.
        AdManager.addInitializedListener(initListener)
        // lifecycleScope cancels this work when the activity is destroyed.
        lifecycleScope.launch { ForceUpdateHelper.startForceUpdateDialog(supportFragmentManager) }

        ViewClickBinder.bind(ActionDispatcher0(this, 4), binding.flActivate2)
        binding.alleDorEnter.bindLifecycle(this)
        ViewClickBinder.bind(ActionDispatcher2(this, 4), binding.alleDorEnter)
        ViewClickBinder.bind(UiActionCallback(this, 4), binding.ivMine)
        if (isFlagOn("apply_recommend")) {
            lifecycleScope.launch {
                // Collection runs only while resumed: it is cancelled on pause and starts again on
                // the next resume.
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // An event is marked handled before the page opens, so one seen again after a
                    // later resume is skipped. An event without a value is marked too but opens
                    // nothing.
                    RecommendRepository.recommendFlow.collect { event ->
                        event.takeIf { !it.handled }
                            ?.apply {
                                handled = true
                            }
                            ?.value
                            ?: return@collect
                        val pageName = getCurrentPageName()
                        val intent = Intent(this@Main1Activity, RecommendMixActivity::class.java)
                        IntentExtras.putPageName(intent, pageName)
                        startActivity(intent)
                        // Zero resources turn off the transition animation for the opened page.
                        overridePendingTransition(0, 0)
                    }
                }
            }
        }
    }

    /**
     * Each back press launches the exit dialog flow instead of closing the screen, and the passed
     * callback is not used.
     */
    override fun createBackCallback(): (OnBackPressedCallback) -> Unit = { lifecycleScope.launch { AppExitCoroutine.run(this@Main1Activity) } }

    private val initListener = object : AdManager.InitializedListener {
        override fun onInitialized() {
            if (isFinishing) return
            AdManager.preloadSharedAds(this@Main1Activity)
        }
    }

    /**
     * Uses the same tab-key mapping as switchTab, so an unmapped key reports the home fragment's
     * page.
     */
    internal fun getCurrentPageName() = when (currentTab) {
        1 -> wallpaperFragment.getCurrentPageName()
        2 -> stickerFragment.getTrackPageName()
        5 -> sydaTiaFragment.getPageName()
        else -> homeFragment.getCurrentPageName()
    }

    private fun handleIntent(intent: Intent?) {
        intent ?: return

        // A push intent takes precedence, so KEY_TARGET and the child tab are ignored when
        // push_type is present.
        if (intent.hasExtra("push_type")) {
            pushHelper.handlePush(intent)
        } else if (intent.hasExtra(KEY_TARGET)) {
            val target = intent.getIntExtra(KEY_TARGET, 0)
            // Target extras are removed once read, so handling the same intent again in
            // onNewIntent or onResume does not switch back.
            intent.removeExtra(KEY_TARGET)
            switchTab(target)
            val childValue = intent.getIntExtra(KEY_CHILD_TAB, -1)
            intent.removeExtra(KEY_CHILD_TAB)
            // The child value is -1 when absent. It goes to the fragment of currentTab after the
            // switch, so target 3 hands it to homeFragment.
            DeferredIntFragment.setPendingValue(
                when (currentTab) {
                    1 -> wallpaperFragment
                    2 -> stickerFragment
                    5 -> sydaTiaFragment
                    else -> homeFragment
                }, childValue
            )
            if (target == 0) {
                if (intent.hasExtra("MORE_APPS")) {
                    // Posted to the view so it runs after the pending layout. If the home fragment
                    // has no view yet, nothing is loaded, and the extra is still removed.
                    homeFragment.view?.post {
                        homeFragment.loadMoreApps()
                    }
                }
                intent.removeExtra("MORE_APPS")
            }
        }

        val entryType = intent.getStringExtra("extra_home_list_entry_type")
        if (entryType != null) {
            // Copied onto the activity's current intent, where addFragment reads and clears it on
            // the next fragment switch.
            EntryTypeUtil.putEntryType(getIntent(), entryType)
        }

        if (intent.hasExtra("pub_id") && intent.hasExtra("open_page")) {
            if (intent.getIntExtra("open_page", -1) == 5) {
                //打开超级主题
                val themeKey = intent.getStringExtra("theme_key")
                val pushId = intent.getIntExtra("pub_id", 0)
                val item = Item()
                item.key = themeKey
                val page = if (intent.getBooleanExtra("from_keyboard", false)) {
                    "push_keyboard"
                } else {
                    "push"
                }
                // This val shadows the parameter only inside the block, so the logging below still
                // reads the incoming intent. The theme key may be null if the extra is missing.
                val intent = ThemeDetailNavigator.createItemIntentWithPush(this, item, page, pushId)
                intent.putExtra("page_name", page)
                startActivity(intent)
            }
            val pushId = intent.getIntExtra("pub_id", -1)
            val openPage = intent.getIntExtra("open_page", -1)
            // Logging needs both extras stored as ints. For example pub_id 12 with open_page 5
            // opens the theme page above and is also logged here.
            if (pushId != -1 && openPage != -1) {
                val newsType = intent.getStringExtra("newsType")

                val context = TrackContext()
                context.put("push_id", pushId.toString())
                context.put("page_id", openPage.toString())
                context.put("news_type", newsType ?: "")
                val isPull = intent.getIntExtra("is_pull", 0)
                context.put("is_pull", isPull.toString())
                // news_id is added only when present, and a missing newsType is logged as an empty
                // string.
                if (intent.hasExtra("news_id")) {
                    val newId = intent.getIntExtra("news_id", 0)
                    context.put("news_id", newId.toString())
                }
                context.bundle.logPushEvent("source")

            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent() reads (entry type in addFragment, key_intent in
        // onResume) see this intent rather than the launching one.
        setIntent(intent)
        handleIntent(intent)
        updateAlleDorVisibility()
    }

    private fun updateAlleDorVisibility() {
        // Shown only when the remote value equals "1". Every other value, including a missing one,
        // hides the entry.
        binding?.alleDorEnter?.visibility =
            if (RemoteConfigStore.getString("ai_art", true) == "1") View.VISIBLE else View.GONE
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // Intentionally does not call super
    }

    fun switchTab(target: Int, force: Boolean) {
        // For example currentTab 1 with target 1 and force false skips the transaction, while the
        // selection loop below still runs.
        if (force || currentTab != target) {
            currentTab = target
            val fm = getSupportFragmentManager()
            val ft = fm.beginTransaction()
            when (target) {
                1 -> addFragment(
                    ft,
                    wallpaperFragment,
                    "WallpaperFragment",
                    homeFragment,
                    sydaTiaFragment,
                    stickerFragment
                )

                2 -> addFragment(
                    ft,
                    stickerFragment,
                    "StickerStoreFragment",
                    homeFragment,
                    wallpaperFragment,
                    sydaTiaFragment
                )

                5 -> addFragment(
                    ft,
                    sydaTiaFragment,
                    "SydaTiaGroupFragment",
                    homeFragment,
                    wallpaperFragment,
                    stickerFragment
                )

                else -> addFragment(
                    ft,
                    homeFragment,
                    "KeyboardHomeNewFragment",
                    wallpaperFragment,
                    stickerFragment,
                    sydaTiaFragment
                )
            }
            // Allowing state loss lets a switch from EventBus, push or banner callbacks commit
            // even after the activity's state has been saved.
            ft.commitAllowingStateLoss()
            // Runs the transaction at once, so callers can use the shown fragment right away, as
            // handleBannerClick does.
            getSupportFragmentManager().executePendingTransactions()
        }
        for ((key, value) in tabViews) {
            // Only the view whose key equals target is selected, so an unmapped target clears
            // every tab view.
            value.isSelected = key != null && key.toInt() == target
        }
    }

    private fun switchTab(target: Int) {
        switchTab(target, false)
    }

    /** A home banner tap: opens the tab and page the banner names, or its store page. */
    fun handleBannerClick(item: HomeBannerItem) {
        // Each branch switches first, so the target fragment is already added and shown before its
        // page or child tab is chosen. An "app" item without gpUrl and any unmatched type do
        // nothing.
        when (item.type) {
            "app" -> item.gpUrl?.let { MarketUtils.openUrl(this, it) }
            "keyboard" -> {
                switchTab(0)
                homeFragment.selectTabByTitle(item.pageName)
            }
            "wallpaper" -> {
                switchTab(1)
                wallpaperFragment.scrollToTitle(item.pageName)
            }
            "sticker" -> {
                switchTab(2)
                stickerFragment.selectChildTab(5)
            }
            "textface", "britenix" -> {
                switchTab(2)
                stickerFragment.selectChildTab(3)
            }
            "cool_font" -> {
                switchTab(2)
                stickerFragment.selectChildTab(1)
            }
            "textart" -> {
                switchTab(2)
                stickerFragment.selectChildTab(2)
            }
            "sound" -> {
                switchTab(2)
                stickerFragment.selectChildTab(4)
            }
        }
    }

    private fun addFragment(
        tx: FragmentTransaction,
        f: Fragment, tag: String,
        vararg fs: Fragment
    ) {
        // The entry type is read and removed on every switch, so it reaches only the first
        // fragment shown after it arrives; with no extra, null is passed.
        getIntent()?.let {
            val value = it.getStringExtra("extra_home_list_entry_type")
            it.removeExtra("extra_home_list_entry_type")
            EntryTypeUtil.setEntryType(f, value)
        }
        // Fragments not yet added are skipped, since hide works only on added fragments.
        fs.forEach { ff ->
            if (ff.isAdded) {
                tx.hide(ff)
            }
        }
        if (f.isAdded) {
            tx.show(f)
        } else {
            tx.add(R.id.fragmentContent, f, tag).show(f)
        }
    }

    override fun finish() {
        super.finish()
        // Placed after super.finish() so it runs on every finish, including MainBusEvent type 0.
        AppExchangeHelper.exchangeShown = false
    }

    override fun onDestroy() {
        // Pairs with the register call in initListeners, so no events arrive after destruction.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, so the fragment transaction in switchTab runs there. Types
     * other than 0 and 2 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MainBusEvent) {
        when (event.type) {
            2 -> switchTab(5)
            0 -> finish()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        InstallState.Holder.instance.state = false
        AdManager.checkInitial(this)
        ValtaRaSdk.bindActivity(this)
    }

    override fun onResume() {
        super.onResume()
        ValtaRaSdk.onActivityResumed(this)
        // The packed intent is removed once read, so it is handled on a single resume only.
        if (intent.hasExtra("key_intent")) {
            val intentPack = IntentExtras.getExtra(
                intent,
                "key_intent",
                IntentPack::class.java
            )
            if (intentPack != null) {
                intent.removeExtra("key_intent")
                val className = intentPack.className
                if (className != null && className.contains("Main1Activity")) {
                    // A packed intent aimed at this activity only switches tabs, and a missing
                    // target (-1) leaves the tab unchanged.
                    val target = intentPack.extras?.getInt(KEY_TARGET, -1) ?: -1
                    if (target != -1) switchTab(target)
                } else {
                    val realIntent = IntentFactory.create(this, intentPack)
                    // Passes on whether the splash screen ran, then clears the flag so the value
                    // is handed over only once.
                    realIntent.putExtra("has_show_splash_ad", SplashLauncher.launched)
                    SplashLauncher.launched = false
                    realIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(realIntent)
                }
            }
        }
        SplashLauncher.launched = false

        AdManager.preloadSharedAds(this)
        val needsInputMethodSetup = InputMethodHelper.needsInputMethodSetup(this)
        // The activation banner is shown while input-method setup is needed and hidden once it is
        // not, with hide called only if it is visible.
        if (needsInputMethodSetup) {
            ViewVisibilityUtils.show(binding.flActivate2)
        } else if (binding.flActivate2.visibility == View.VISIBLE) {
            ViewVisibilityUtils.hide(binding.flActivate2)
        }
    }

    override fun count(): Int {
        // Returns the tab key (0, 1, 2 or 5), not a count, to CountProvider callers.
        return currentTab
    }

    override fun onPrivacyOptionsRequired(result: Boolean) {
        if (isFinishing || isDestroyed) {
            return
        }
        // The pref is set before the setup check, so the prompt is attempted at most once. If
        // setup is not needed that first time, the prompt is never shown later, and the result
        // argument is not used.
        if (!PrefUtils.getBoolean("pref_show_activate_active", false)) {
            PrefUtils.putBoolean("pref_show_activate_active", true)
            val needsInputMethodSetup = InputMethodHelper.needsInputMethodSetup(this)
            if (needsInputMethodSetup) {
                DensityUtils.launch(
                    activityResultLauncher,
                    SetupKeyboardActivity.newIntent(this, buildKeyboardBundle("keyboard", "activepop"))
                )
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens at construction, before the
     * activity is started, as the result API requires. Each result goes to a new
     * ResourceCallbackWrapper.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            ResourceCallbackWrapper(this).onActivityResult(result)
        }
}
