/*
 * Hosts the four-tab home screen. It creates one instance of each tab fragment and switches
 * between them by hiding and showing them inside a single transaction, so no tab fragment is
 * replaced. Tab changes come from the bottom-bar views, the in-app push manager, EventBus
 * messages, banner clicks and launch intents. All of them go through selectTab, which also updates
 * status-bar styling and the selected state of the tab views. handleIntent reads routing extras
 * (push, target tab, child tab, publisher pushes) and removes the ones it consumes. Lifecycle
 * hooks forward to the ad, tracking and consent managers, and the privacy dialog is shown on a
 * consent request or a new intent.
 */
package com.bralerix.ui.main

import ad.control.AdManager
import aichat.AiChatManager
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import base.compat.BaseCompatActivity
import com.android.inputmethod.latin.setup.SetupKeyboardActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.preview2.DiyPreviewRepository
import com.bralerix.ai.art.AlleDorLauncher
import com.bralerix.ai.chat.AiChatLauncher
import com.bralerix.model.app.Item
import com.bralerix.plugin.manager.App
import com.bralerix.ui.main.home2.data.HomeBannerItem
import com.bralerix.ui.main.my.MyFragment
import com.bralerix.ui.push.InAppPushManager
import com.bralerix.ui.push.gcm.PushGcmProxyActivity
import com.bralerix.ui.themes.detail.ThemeDetailNavigator
import com.bralerix.ui.themes.detail.model.ExpandTabEvent
import com.bralerix.ui.weiget.CenterTextLayout
import com.bralerix.utils.IntentPack
import com.bralerix.utils.app.PrefUtils
import com.bralerix.widget.ViewVisibilityUtils
import util.DensityUtils
import scopes.AppScopes
import remoteconfig.RemoteConfigStore
import consent.ConsentManager
import databinding.MainActivityBinding
import track.EntryTypeUtil
import navigation.ActivityLauncher
import navigation.IntentExtras
import app.common.resource.ClickDebouncer
import app.common.resource.setThrottledClickListener
import ads.rendering.InsetsPadder
import keyboardhome.HomeItemCache
import app.home.KeyboardHomeFragment
import kotlinx.coroutines.launch
import launchstate.LaunchState
import listeners.ActivityListenerRegistry
import mainflow.MainPrivacyCallback
import mainpage.AiChatEntryCallback
import mainpage.ApplyRecommendLoader
import app.fragment.CountProvider
import app.fragment.MainBusEvent
import mainpage.MainPopupQueue
import mainpage.OnTabSwitchListener
import mainpage.openPage
import mainpage.selectChildTab
import market.MarketUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pagehooks.MainDestroyListener
import privacy.AgreeClickListener
import privacy.DisagreeClickListener
import privacy.PolicyLinkSpan
import privacy.PrivacyDialogs
import privacy.PrivacyDismissListener
import privacy.PrivacyKeyHandler
import app.push.live.PushNotifStats
import app.remoteconfig.isFlagOn
import app.keyboard.util.InputMethodHelper
import app.splash.SplashLauncher
import app.exchange.AppExchangeHelper
import update.force.ForceUpdateHelper
import app.emoji.StickerStoreFragment
import app.syneno.buildKeyboardBundle
import tracker.ActivityTracker
import e90.DialogUtils
import navigation.IntentFactory
import e90.ActivityHelper
import app.wallpaper.home.WallpaperHomeFragment
import java.util.Locale

class MainActivity :
    BaseCompatActivity<MainActivityBinding>(),
    ConsentManager.ConsentUiListener,
    CountProvider {
    /**
     * Index of the visible tab, normally 0 to 3. count() returns it and getCurrentPageName reads
     * it. Because it starts at 0, initViews must force the first selectTab.
     */
    var currentTab = 0

    /**
     * Maps each tab index to its bottom-bar view. It is filled in initViews, and every selectTab
     * call marks only the entry for currentTab as selected.
     */
    val tabViews = ArrayMap<Int, CenterTextLayout>(4)

    /**
     * Each tab fragment is created once per activity and reused. selectTab only adds, shows or
     * hides these instances, so their views and state survive tab switches.
     */
    private val keyboardHomeFragment = KeyboardHomeFragment.newInstance()

    private val wallpaperFragment = WallpaperHomeFragment().apply { arguments = Bundle() }

    private val stickerStoreFragment = StickerStoreFragment.newInstance(source = "")

    private val myFragment = MyFragment.newInstance()

    /**
     * Handles push-driven navigation. It is bound in initViews with switchListener, so it changes
     * tabs through selectTab like every other entry point.
     */
    private val inAppPushManager = InAppPushManager()

    private val switchListener = object : OnTabSwitchListener {
        override fun onSwitch(tab: Int) {
            selectTab(tab)
        }
    }

    /**
     * Maps each bottom-bar view id to its tab index. This one listener is attached to all four
     * views in initViews.
     */
    private val tabClickListener = View.OnClickListener {
        when (it.id) {
            R.id.keyboardPreviewIV -> selectTab(0)
            R.id.wallpaperIV -> selectTab(1)
            R.id.themeIV -> selectTab(2)
            R.id.myAppIV -> selectTab(3)
        }
    }

    /**
     * The result callback is empty. When the user returns, onResume re-checks whether input method
     * setup is still needed and shows or hides flActivate2.
     */
    internal val setupKeyboardLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    /**
     * Runs once AdManager reports initialization. A finishing activity is skipped so no ad setup
     * is done for a screen that is going away. onResume calls onMainReady as well.
     */
    private val adInitListener = object : AdManager.InitializedListener {
        override fun onInitialized() {
            if (isFinishing) return
            AdManager.onMainReady(this@MainActivity)
        }
    }

    override fun createBinding(): MainActivityBinding {
        val inflater = layoutInflater
        val viewBinding = MainActivityBinding.inflate(inflater, null, false)
        return viewBinding
    }

    /**
     * Registers with EventBus, which onDestroy undoes. It then wires the tab bar, builds the first
     * tab and processes the launch intent.
     */
    override fun initViews() {
        EventBus.getDefault().register(this)
        tabViews[0] = binding.keyboardPreviewIV
        tabViews[1] = binding.wallpaperIV
        tabViews[2] = binding.themeIV
        tabViews[3] = binding.myAppIV
        for (entry in tabViews) {
            entry.value.setOnClickListener(tabClickListener)
        }
        // force is needed because currentTab already starts at 0. A plain selectTab(0) would skip
        // the transaction and leave the fragment container empty.
        selectTab(0, true)
        inAppPushManager.bind(this, switchListener)
        // Runs after the first tab exists, because a target extra calls selectTab and
        // selectChildTab on the fragments.
        handleIntent(intent)
    }

    override fun initStatusBar() {
        ActivityHelper.setupStatusBar(this)
    }

    override fun initData() {
        // The activity implements ConsentManager.ConsentUiListener, and its
        // onPrivacyOptionsRequired override opens the privacy dialog.
        ConsentManager.requestConsent(this, 2)
        AdManager.onMainActivityCreated(this)
        // Works with adInitListener, which calls onMainReady once ads finish initializing.
        AdManager.addInitializedListener(adInitListener)

        // Launched in lifecycleScope, so the force-update check is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch { ForceUpdateHelper.startForceUpdateDialog(supportFragmentManager) }

        with(ClickDebouncer) {
            // Throttled so that rapid repeated taps on the activation bar do not start keyboard
            // setup several times.
            binding.flActivate2.setThrottledClickListener {
                DensityUtils.launchSafely(setupKeyboardLauncher, SetupKeyboardActivity.newIntent(this@MainActivity, Bundle()))
            }
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsPadder())

        // An empty config value counts as "0".
        when (RemoteConfigStore.getString("ai_art", true).ifEmpty { "0" }) {
            "0" -> {
                // For the value "0", which also covers an empty config, the AI chat entry is shown
                // and the other entry hidden. The chat callback is registered, and the prefetch
                // runs on AppScopes.scope instead of lifecycleScope.
                ViewVisibilityUtils.show(binding.aiChatEnter)
                ViewVisibilityUtils.gone(binding.alleDorEnter)
                binding.aiChatEnter.bindLifecycle(this)
                binding.aiChatEnter.setOnClickListener {
                    AiChatLauncher.open(this)
                }
                AiChatManager.register(this, AiChatEntryCallback(this))
                AppScopes.scope.launch { AiChatManager.prefetch() }
            }

            "1" -> {
                // For the value "1", the reverse applies: alleDorEnter is shown with a throttled
                // click that opens AlleDorLauncher, and the chat entry stays gone.
                ViewVisibilityUtils.show(binding.alleDorEnter)
                ViewVisibilityUtils.gone(binding.aiChatEnter)
                binding.alleDorEnter.bindLifecycle(this)
                with(ClickDebouncer) {
                    binding.alleDorEnter.setThrottledClickListener { AlleDorLauncher.open(this@MainActivity) }
                }
            }

            else ->  {
                // Any other config value, for example "2", hides both entries.
                ViewVisibilityUtils.gone(binding.alleDorEnter)
                ViewVisibilityUtils.gone(binding.aiChatEnter)
            }
        }

        // The push banner observes the activity lifecycle, and its taps are passed to
        // inAppPushManager.openPush.
        lifecycle.addObserver(binding.inAppPushLayout)
        binding.inAppPushLayout.setClickListener {
            inAppPushManager.openPush(it)
        }
        // Recommendations load only when the apply_recommend flag is on, in a coroutine tied to
        // the activity lifecycle.
        if (isFlagOn("apply_recommend")) {
            lifecycleScope.launch { ApplyRecommendLoader.load(this@MainActivity) }
        }
    }

    /**
     * Back presses launch the suspending showAppExitDialog in lifecycleScope. The lambda ignores
     * the OnBackPressedCallback it receives.
     */
    override fun createBackCallback(): (OnBackPressedCallback) -> Unit = {
        lifecycleScope.launch { showAppExitDialog(this@MainActivity) }
    }

    /**
     * Starts keyboard setup only when page 3 is at the head of MainPopupQueue.pages. That entry is
     * consumed first. The preference is then set before the setup check, so the popup is tried at
     * most once while the preference stays set, even when setup was not needed. Example: with
     * pages [0,1,3] the method returns early because the head is 0; with pages [3] it consumes 3
     * and continues.
     */
    fun showActivatePopupIfNeeded() {
        val popups = MainPopupQueue.pages
        if (popups.isEmpty()) return
        val page = popups.firstOrNull() ?: return
        if (page != 3) return
        MainPopupQueue.consume(page)
        if (PrefUtils.getBoolean(KEY_SHOW_ACTIVATE_DIALOG_PREF, false)) return
        PrefUtils.putBoolean(KEY_SHOW_ACTIVATE_DIALOG_PREF, true)
        if (!InputMethodHelper.needsInputMethodSetup(this)) return
        else {
            val source = buildKeyboardBundle("keyboard", "activepop")
            val intent = SetupKeyboardActivity.newIntent(this, source)
            DensityUtils.launchSafely(setupKeyboardLauncher, intent)
        }
    }

    /**
     * Asks the visible tab's fragment for its tracking name. An index outside 0..3 falls back to
     * the keyboard tab.
     */
    fun getCurrentPageName(): String {
        return when (currentTab) {
            0 -> keyboardHomeFragment.getCurrentPageName()
            1 -> wallpaperFragment.getCurrentPageName()
            2 -> stickerStoreFragment.getTrackPageName()
            3 -> myFragment.getPageKey()
            else -> keyboardHomeFragment.getCurrentPageName()
        }
    }

    private fun handleIntent(intent: Intent?) {
        // Runs before the null check, so the cache is emptied on every call, including one with a
        // null intent.
        HomeItemCache.items.clear()
        intent ?: return
        // push_type takes priority, so a push intent skips target-tab routing entirely.
        if (intent.hasExtra("push_type")) {
            inAppPushManager.handlePush(intent)
        } else if (intent.hasExtra(KEY_TARGET)) {
            val target = intent.getIntExtra(KEY_TARGET, 0)
            // Removed once read, so a later pass over this intent does not switch tabs again.
            intent.removeExtra(KEY_TARGET)
            selectTab(target)
            val childTab = intent.getIntExtra(KEY_CHILD_TAB, -1)
            intent.removeExtra(KEY_CHILD_TAB)
            // Switches on currentTab, not on target. Example: target 7 sets currentTab to 7,
            // selectTab shows the keyboard tab through its else branch, and childTab goes to
            // keyboardHomeFragment here too.
            when (currentTab) {
                1 -> wallpaperFragment
                2 -> stickerStoreFragment
                3 -> myFragment
                else -> keyboardHomeFragment
            }.selectChildTab(childTab)

            // MORE_APPS only matters for tab 0. view.post delays loadMoreApps until after the
            // current main-thread work, and if the fragment has no view yet, nothing is posted.
            if (target == 0) {
                if (intent.hasExtra(KEY_MORE_APPS)) {
                    keyboardHomeFragment.view?.post {
                        keyboardHomeFragment.loadMoreApps()
                    }
                }
                // This extra is removed only on the target-0 path.
                intent.removeExtra(KEY_MORE_APPS)
            }
        }
        val listEntryType = intent.getStringExtra("extra_home_list_entry_type")
        listEntryType?.let { type ->
            EntryTypeUtil.putEntryType(getIntent(), type)
        }
        // from_keyboard chooses the page name in both publisher-push cases: "push_keyboard" when
        // true and "push" otherwise.
        val isFromKeyboard = intent.getBooleanExtra(
            "from_keyboard", false
        )
        // A publisher push needs both pub_id and open_page. open_page values other than 21 and 5
        // lead to no action.
        if (intent.hasExtra("pub_id")) {
            if (intent.hasExtra("open_page")) {
                when (intent.getIntExtra("open_page", -1)) {
                    // For case 21, the theme key is forwarded to PushGcmProxyActivity as push type
                    // 21, but only when the key is non-empty. Page 22 in keyboard home opens
                    // either way.
                    21 -> {
                        val key = intent.getStringExtra("theme_key")
                        val pageName = if (isFromKeyboard) {
                            "push_keyboard"
                        } else {
                            "push"
                        }
                        if (!key.isNullOrEmpty()) {
                            val newIntent = Intent(this, PushGcmProxyActivity::class.java)
                            newIntent.putExtra("push_type", 21)
                            newIntent.putExtra("resource_key", key)
                            IntentExtras.putPageName(newIntent, pageName)
                            ActivityLauncher.start(this, newIntent)
                        }
                        keyboardHomeFragment.openPage(22)
                        selectTab(0)
                        PushNotifStats.trackIntentReceived(intent, isFromKeyboard)
                    }

                    // For case 5, the theme detail screen opens directly with the publisher id,
                    // and then page 21 opens in keyboard home behind it.
                    5 -> {
                        val key = intent.getStringExtra("theme_key")
                        val publisherId = intent.getIntExtra("pub_id", 0)
                        val pageName = if (isFromKeyboard) {
                            "push_keyboard"
                        } else {
                            "push"
                        }
                        val k = Item().apply { this.key = key }
                        val detailIntent = ThemeDetailNavigator.createItemIntentWithPush(
                            this,
                            k, pageName, publisherId
                        )
                        detailIntent.putExtra("page_name", pageName)
                        startActivity(detailIntent)
                        PushNotifStats.trackIntentReceived(intent, isFromKeyboard)
                        keyboardHomeFragment.openPage(21)
                        selectTab(0)
                    }
                }
            }
        }
        // Reached on every call with a non-null intent, because a null intent returns early above.
        AppScopes.scope.launch { DiyPreviewRepository.prefetch() }
    }

    /**
     * Routes a home banner by item.type. App banners open in the market. The other types switch
     * tab, store the entry type in the target fragment's arguments and pick a sub-page, and
     * unknown types are ignored. Sticker-store child tabs: cool_font 1, textart 2, textface and
     * britenix 3, sound 4, sticker 5.
     */
    fun handleBannerClick(item: HomeBannerItem, listEntryType: String?) {
        when (item.type) {
            "app" -> {
                val gpUrl = item.gpUrl
                // An app banner without gpUrl does nothing.
                if (gpUrl != null) {
                    MarketUtils.openUrl(this, gpUrl)
                }
            }

            "keyboard" -> {
                selectTab(0)
                keyboardHomeFragment.addEntryType(listEntryType)
                keyboardHomeFragment.selectTabByTitle(item.pageName)
            }

            "wallpaper" -> {
                selectTab(1)
                wallpaperFragment.addEntryType(listEntryType)
                wallpaperFragment.scrollToTitle(item.pageName)
            }

            "sticker" -> {
                selectTab(2)
                stickerStoreFragment.addEntryType(listEntryType)
                stickerStoreFragment.selectChildTab(5)
            }

            "textface",
            "britenix" -> {
                selectTab(2)
                stickerStoreFragment.addEntryType(listEntryType)
                stickerStoreFragment.selectChildTab(3)
            }

            "cool_font" -> {
                selectTab(2)
                stickerStoreFragment.addEntryType(listEntryType)
                stickerStoreFragment.selectChildTab(1)
            }

            "textart" -> {
                selectTab(2)
                stickerStoreFragment.addEntryType(listEntryType)
                stickerStoreFragment.selectChildTab(2)
            }

            "sound" -> {
                selectTab(2)
                stickerStoreFragment.addEntryType(listEntryType)
                stickerStoreFragment.selectChildTab(4)
            }
        }
    }

    /**
     * Creates the arguments Bundle if it is missing. A null or empty type leaves the arguments
     * untouched.
     */
    private fun Fragment.addEntryType(type: String?) {
        if (type.isNullOrEmpty()) return
        if (arguments == null) {
            arguments = Bundle()
        }
        arguments?.putString("extra_home_list_entry_type", type)
    }

    /**
     * Switches the visible tab in one allowStateLoss transaction, which then runs at once. A
     * repeat call for the current tab skips the transaction unless force is set, but the tab
     * views' selection state is refreshed in every case. An index outside 0..3 shows the keyboard
     * tab while currentTab keeps the raw index.
     */
    fun selectTab(tabIndex: Int, force: Boolean = false) {
        if (force || currentTab != tabIndex) {
            currentTab = tabIndex
            // allowStateLoss lets the switch commit even after the instance state is saved, for
            // example from an EventBus event or a push handled while in the background.
            supportFragmentManager.commit(allowStateLoss = true) {
                when (currentTab) {
                    0 -> {
                        showFragment(
                            this,
                            keyboardHomeFragment,
                            "KeyboardHomeNewFragment",
                            wallpaperFragment,
                            stickerStoreFragment,
                            myFragment
                        )
                    }

                    1 -> {
                        showFragment(
                            this,
                            wallpaperFragment,
                            "WallpaperFragment",
                            keyboardHomeFragment,
                            myFragment,
                            stickerStoreFragment
                        )
                    }

                    2 -> {
                        showFragment(
                            this,
                            stickerStoreFragment,
                            "StickerStoreFragment",
                            keyboardHomeFragment,
                            wallpaperFragment,
                            myFragment
                        )
                    }

                    3 -> {
                        showFragment(
                            this,
                            myFragment,
                            "MyFragment",
                            keyboardHomeFragment,
                            wallpaperFragment,
                            stickerStoreFragment
                        )
                    }

                    else -> {
                        showFragment(
                            this,
                            keyboardHomeFragment,
                            "KeyboardHomeNewFragment",
                            wallpaperFragment,
                            stickerStoreFragment,
                            myFragment
                        )
                    }
                }
            }
            // Executes the commit now, so the fragment is added before the status-bar change and
            // before callers such as handleIntent call selectChildTab on it.
            supportFragmentManager.executePendingTransactions()

            // The "my" tab draws behind a transparent status bar.
            if (tabIndex == 3) {
                // Clears the translucent flag, lets the window draw the bar background, extends
                // the layout under the bar and makes the bar transparent.
                window.apply {
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    decorView.systemUiVisibility = (
                        decorView.systemUiVisibility
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        )
                    statusBarColor = Color.TRANSPARENT
                }
            } else {
                // Every tab except 3 gets back the shared status-bar setup that initStatusBar
                // applies.
                ActivityHelper.setupStatusBar(this)
            }
        }

        // Runs on every call, even when the tab did not change.
        for (entry in tabViews) {
            entry.value.isSelected = entry.key == currentTab
        }
    }

    /**
     * Fills one tab switch into the given transaction: each listed fragment that is already added
     * is hidden, then the target is shown. The target is added under its tag to fragmentContent on
     * first use. Hiding rather than removing keeps the other tabs' views alive.
     */
    private fun showFragment(
        fm: FragmentTransaction,
        fragment: Fragment,
        tag: String,
        vararg hideFragment: Fragment
    ) {
        // A pending entry type on the activity intent is handed to the fragment being shown and
        // removed. It therefore applies to one tab switch only.
        intent?.let {
            val listEntryType = it.getStringExtra("extra_home_list_entry_type")
            it.removeExtra("extra_home_list_entry_type")
            listEntryType?.let { EntryTypeUtil.setEntryType(fragment, it) }
        }
        for (hideFm in hideFragment) {
            if (hideFm.isAdded) {
                fm.hide(hideFm)
            }
        }
        if (fragment.isAdded) {
            fm.show(fragment)
        } else {
            fm.add(R.id.fragmentContent, fragment, tag)
            fm.show(fragment)
        }
    }

    /**
     * Shows the consent dialog unless the activity is going away or a dialog is already showing.
     * When preferences say it is not needed, MainPrivacyCallback.onDone runs right away. Otherwise
     * onDone runs through PrivacyDismissListener when the dialog is dismissed.
     */
    private fun showPrivacyDialog() {
        // When needsReset is set, the popup queue is refilled with pages 0, 1 and 3 once. This
        // happens before any of the early returns below.
        if (MainPopupQueue.needsReset) {
            MainPopupQueue.needsReset = false
            MainPopupQueue.pages.also {
                it.clear()
                it.addAll(listOf(0, 1, 3))
            }
        }
        val callback = MainPrivacyCallback(this)
        if (isFinishing) return
        if (PrivacyDialogs.dialog?.isShowing == true) return
        if (isDestroyed) return
        // can_show_privacy defaults to true and isAgree defaults to false, so when neither
        // preference has been written the dialog is shown.
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("can_show_privacy", true)) {
            callback.onDone()
            return
        }
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("isAgree", false)) {
            callback.onDone()
            return
        }
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_new, null)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val prefix = String.format(getString(R.string.privacy_policy_content), getString(R.string.app_name))
        val builder = SpannableString(prefix)
        val policyString = getString(R.string.privacy_policy)
        // The policy phrase is found inside the formatted text, so only that range gets the link
        // span and color. LinkMovementMethod below makes the span receive clicks.
        val start = prefix.indexOf(policyString)
        val end = prefix.indexOf(policyString) + policyString.length
        builder.setSpan(PolicyLinkSpan(this), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#1B9AE7")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.text = builder
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        val btnAgree = view.findViewById<TextView>(R.id.btn_agree)
        val btnNo = view.findViewById<TextView>(R.id.btn_no)
        val context = App.getContext()
        val countries = PrivacyDialogs.GDPR_COUNTRIES
        // Starts as true, and stays true when the debug override exits the block. Otherwise it
        // becomes whether the detected country matches one of the first 28 entries of
        // GDPR_COUNTRIES.
        var isGdpr = true
        // Debug log tags can force the region check; otherwise the SIM country, or the locale country, decides.
        run {
            if (Log.isLoggable("privacy", Log.DEBUG)) {
                // Once the "privacy" tag is loggable, any loggable country tag exits the block
                // early, which leaves isGdpr true.
                for (i in 0 until 28) {
                    if (Log.isLoggable(countries[i], Log.DEBUG)) {
                        return@run
                    }
                }
            }
            var country: String? = null
            if (context != null) {
                try {
                    // A null SIM ISO becomes "" rather than null, so the locale fallback below
                    // does not run for it. An exception leaves country null, and then the locale
                    // fallback does run.
                    val telephonyManager = context.getSystemService("phone") as TelephonyManager
                    country = if (telephonyManager.simCountryIso == null) {
                        ""
                    } else {
                        telephonyManager.simCountryIso.lowercase(Locale.getDefault())
                    }
                } catch (e: Exception) {
                }
            }
            if (country == null) {
                country = Locale.getDefault().country
            }
            // Matching ignores case, so the lowercased SIM code and the uppercase locale country
            // compare the same way.
            isGdpr = (0 until 28).any { countries[it].equals(country, ignoreCase = true) }
        }
        // In the GDPR case only the agree button is visible. PrivacyKeyHandler also receives
        // isGdpr.
        btnNo.visibility = if (isGdpr) View.GONE else View.VISIBLE
        btnAgree.setOnClickListener(AgreeClickListener(this))
        btnNo.setOnClickListener(DisagreeClickListener(this))
        // Stored in PrivacyDialogs.dialog, which is what the isShowing check above reads to avoid
        // a second dialog. setCancelable(false) stops back presses and outside touches from
        // dismissing it.
        PrivacyDialogs.dialog = Dialog(this, R.style.MyDialog)
        PrivacyDialogs.dialog.setCancelable(false)
        PrivacyDialogs.dialog.setContentView(view)
        DialogUtils.attach(PrivacyDialogs.dialog, null, PrivacyKeyHandler(isGdpr, this))
        PrivacyDialogs.dialog.setOnDismissListener(PrivacyDismissListener(callback))
        if (PrivacyDialogs.dialog.window != null) {
            PrivacyDialogs.dialog.window!!.setDimAmount(0.5f)
        }
        PrivacyDialogs.dialog.show()
    }

    override fun finish() {
        super.finish()
        // Clears exchangeShown on every finish, including the finish triggered by the EventBus
        // type-0 event.
        AppExchangeHelper.exchangeShown = false
    }

    /**
     * Unregisters from EventBus to match initViews. It then notifies the tracker and each
     * registered MainDestroyListener, and informs AdManager before super.onDestroy runs.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        ActivityTracker.onMainDestroy()
        for (listener in ActivityListenerRegistry.listeners) {
            if (listener is MainDestroyListener) {
                listener.onMainDestroyed(this)
            }
        }
        AdManager.onMainActivityDestroyed()
        super.onDestroy()
    }

    /**
     * Delivered on the main thread. Only events with shouldExpandTab set the entry source and
     * expand the keyboard home tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpandTabEvent(event: ExpandTabEvent) {
        if (event.shouldExpandTab) {
            keyboardHomeFragment.enterType = event.expandSource
            keyboardHomeFragment.unfoldTabExpand()
        }
    }

    /**
     * Type 0 finishes the activity. Types 1, 3 and 4 open a page in a tab fragment and then switch
     * to that tab. Type 5 routes a banner item with the event's page name as the entry type. Other
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MainBusEvent) {
        when (event.type) {
            0 -> {
                finish()
                return
            }

            1 -> {
                wallpaperFragment.openPage(101)
                selectTab(1)
                return
            }

            3 -> {
                keyboardHomeFragment.openPage(21)
                selectTab(0)
                return
            }

            4 -> {
                keyboardHomeFragment.openPage(22)
                selectTab(0)
                return
            }

            5 -> {
                val item = event.item
                if (item != null) {
                    handleBannerClick(item, event.pageName)
                }
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes first, so later reads of intent in showFragment and onResume see the new
        // extras.
        setIntent(intent)
        handleIntent(intent)
        // Each new intent also re-checks whether the privacy dialog should appear.
        showPrivacyDialog()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Marks the cold start as finished once creation has completed.
        LaunchState.Holder.INSTANCE.isColdStart = false
        AdManager.onMainPostCreate(this)

        ActivityTracker.onMainPostCreate(this)
    }

    override fun onResume() {
        super.onResume()
        AdManager.onMainActivityResumed(this)
        ActivityTracker.onMainResume(this)
        run {
            // A forwarded key_intent is removed before it is acted on, so it runs once. One aimed
            // at this activity only switches tab, and any other is started as a new activity.
            if (intent.hasExtra("key_intent")) {
                val companionIntent = IntentExtras.getParcelableCompat(intent, "key_intent", IntentPack::class.java)
                if (companionIntent != null) {
                    intent.removeExtra("key_intent")
                    val intentClass = companionIntent.className
                    // A forwarded intent whose class name contains MainActivity's simple name is
                    // handled in place through key_target. A value of -1, from a missing bundle or
                    // key, leaves the tab unchanged.
                    if (intentClass != null && intentClass.contains(MainActivity::class.java.simpleName)) {
                        val bundle = companionIntent.extras
                        var tabIndex = -1
                        if (bundle != null) {
                            tabIndex = bundle.getInt(KEY_TARGET, -1)
                        }
                        if (tabIndex != -1) {
                            selectTab(tabIndex)
                        }
                        return@run
                    }
                    // has_show_splash_ad carries SplashLauncher.launched before it is reset.
                    // CLEAR_TOP clears any activities above an existing instance of the target.
                    IntentFactory.create(this, companionIntent)
                        .putExtra("has_show_splash_ad", SplashLauncher.launched)
                        .also {
                            SplashLauncher.launched = false
                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            ActivityLauncher.start(this, it)
                        }
                }
            }
        }
        // Reset on every resume, whether or not a forwarded intent was present.
        SplashLauncher.launched = false
        // Called here on each resume as well as from adInitListener.
        AdManager.onMainReady(this)
        // The activation bar is shown while input method setup is needed. It is hidden again only
        // when it is currently visible.
        if (InputMethodHelper.needsInputMethodSetup(this)) {
            ViewVisibilityUtils.show(binding.flActivate2)
        } else if (binding.flActivate2.visibility == View.VISIBLE) {
            ViewVisibilityUtils.gone(binding.flActivate2)
        }
    }

    override fun onPause() {
        super.onPause()
        ActivityTracker.onMainPause()
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onPrivacyOptionsRequired(isGdpr: Boolean) {
        // isGdpr is not used here, because showPrivacyDialog works out the region itself.
        if (isFinishing || isDestroyed) return
        showPrivacyDialog()
    }

    companion object {
        private const val KEY_TARGET = "key_target"
        private const val KEY_CHILD_TAB = "key_child_tab"
        private const val KEY_MORE_APPS = "MORE_APPS"

        /**
         * Set the first time showActivatePopupIfNeeded gets past the popup-queue check.
         */
        private const val KEY_SHOW_ACTIVATE_DIALOG_PREF = "pref_show_activate_active"

        fun createIntentWithDefaultTab(context: Context): Intent = buildIntent(context)

        /**
         * Builds the intent that handleIntent reads: target is the tab index and childTab goes to
         * selectChildTab. The default child tab of -1 is passed through unchanged.
         */
        fun buildIntent(
            context: Context,
            target: Int = 0,
            childTab: Int = -1
        ): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(KEY_TARGET, target)
            intent.putExtra(KEY_CHILD_TAB, childTab)
            return intent
        }
    }

    /**
     * Reports the current tab index as the CountProvider value.
     */
    override fun count() = currentTab
}
