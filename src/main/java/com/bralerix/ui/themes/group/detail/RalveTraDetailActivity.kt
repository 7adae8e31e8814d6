package com.bralerix.ui.themes.group.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import ad.control.ObservedAd
import app.callbacks.ActivityStateLambda
import app.callbacks.PopupFunction
import app.callbacks.TaggedUiCallback
import app.callbacks.UiEventLambda2
import app.common.resource.EventObserver
import app.ralvetra.Refreshable
import app.ui.callbacks.PageDataHandler
import app.ui.callbacks.PageEventHandler
import app.ui.callbacks.UiActionHandler
import app.ui.callbacks.UiEventHandler
import app.quanenia.UnlockRw
import app.ralvetra.RalveTraDetailViewModel
import app.ralvetra.unlock.RalveTraUnlockFragment
import app.ui.binding.MainTabsBinding
import e90.LazyValues
import kotlinx.coroutines.Job
import ralnora.RalnoRaViewModel
import com.bralerix.data.model.pack.RalveTraItem
import com.bralerix.ui.themes.group.keyboard.KeyboardButtonState
import com.ikeyboard.theme.thunder.neon.wolf.R
import navigation.IntentExtras
import ui.holder.RalveTraPagerAdapter
import ui.themes.wallpaper.RalveTraWallpaperDetailViewModel

/**
 * The detail page of a theme pack: one tab for each part the pack has (keyboard, wallpaper, cool
 * font), each a fragment that shares this page's view models. The pack comes in the "item" extra;
 * its files are fetched first, then the tabs are built (UiEventLambda2, kind 7).
 */
class RalveTraDetailActivity : AppCompatActivity(), Refreshable {

    companion object Starter {
        /** The same object under the name Java callers use. */
        @JvmField
        val Companion: Starter = this

        /** Opens the detail page of [item], from the page [pageName]. */
        @JvmStatic
        fun start(context: Context, item: RalveTraItem, pageName: String?) {
            val intent = Intent(context, RalveTraDetailActivity::class.java)
            intent.putExtra("item", item)
            intent.putExtra("page_name", pageName)
            IntentExtras.putSource(intent, pageName)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    val mainViewModel: RalveTraDetailViewModel by viewModels()

    /** The pack's model under the name the tab callbacks read. */
    val viewModel: RalveTraDetailViewModel get() = mainViewModel

    /** The tab text colours (selected, unselected). */
    val lazyHelper: Lazy<Pair<Int, Int>> = LazyValues.tabPair

    /** The keyboard tab's model (the keyboard fragment reads it as its detail model). */
    val keyboardViewModel: KeyboardButtonState by viewModels()

    val wallpaperViewModel: RalveTraWallpaperDetailViewModel by viewModels()

    /** The cool-font tab's model (the unlock panels read it as theirs). */
    val zalleRioViewModel: RalnoRaViewModel by viewModels()

    /** The reward-video timeout (timeoutGalvedexCoroutine), cancelled once the video shows. */
    var unlockJob: Job? = null

    lateinit var binding: MainTabsBinding

    /** The tabs, once the pack's files are in. */
    lateinit var pagerAdapter: RalveTraPagerAdapter

    /** Opens the reward page; an OK result is a reward. */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onUnlockEnd2(result.resultCode == Activity.RESULT_OK)
        }

    /** The unlock panel of the pack's parts, shown over the tabs. */
    val unlockFragment = RalveTraUnlockFragment()

    fun showUnlockFragment() {
        if (!unlockFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameContainer, unlockFragment)
                .commitAllowingStateLoss()
        }
    }

    fun removeUnlockFragment() {
        if (unlockFragment.isAdded) {
            supportFragmentManager.beginTransaction().remove(unlockFragment).commitAllowingStateLoss()
        }
    }

    /** Where the unlock panel was opened from ("manual", "enter_page"), for its tracking. */
    fun setPageSource(source: String) {
        mainViewModel.showType = source
    }

    /**
     * Ends the wait for a reward ad that did not load in time: a part shown as loading while it
     * waited (state 2, set by ActivityStateLambda) is shown locked (1) again.
     */
    fun resetUnlockState() {
        if (keyboardViewModel.downloadState.value == 2) keyboardViewModel.mutableDownloadState.value = 1
        if (wallpaperViewModel.state.value == 2) wallpaperViewModel.setState(1)
        if (zalleRioViewModel.status.value == 2) zalleRioViewModel.mutableStatus.value = 1
    }

    /**
     * The end of a rewarded unlock: a reward unlocks the part of the pack on screen, and
     * UiActionHandler 6 then downloads (or applies) that part; no reward only ends the pending
     * unlock.
     */
    fun onUnlockEnd2(rewarded: Boolean) {
        if (rewarded) {
            mainViewModel.currentType?.let { mainViewModel.unlock(it) }
        }
        UiActionHandler(this, 6).invoke(rewarded)
    }

    /**
     * Hears the pack's rewarded ad (UnlockRw, which ActivityStateLambda 5 shows): the ad layer
     * reports the earned reward as onAdRewardEarned (LifecycleAdListener marks isRewardEarned there);
     * the ad's close then ends the unlock with that result.
     */
    val rewardListener: ObservedAd = object : ObservedAd() {
        override fun onAdRewardEarned(oid: String) {
            super.onAdRewardEarned(oid)
            rewarded = true
        }

        override fun onAdDismissed(oid: String) {
            super.onAdDismissed(oid)
            val result = rewarded
            rewarded = false
            onUnlockEnd2(result)
        }
    }

    private var rewarded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainTabsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        val item = intent.getParcelableExtra<RalveTraItem>("item")
        if (item == null) {
            finish()
            return
        }
        binding.titleText.text = item.title.orEmpty()
        mainViewModel.pack = item

        mainViewModel.loading.observe(this) { PopupFunction(this, 5).invoke(it) }
        mainViewModel.errorEvent.observe(this) { TaggedUiCallback(this, 7).invoke(it) }
        // The error page's retry fetches the pack's files again (PageDataHandler 5).
        binding.statusPage.setRetryListener { PageDataHandler(this, 5).invoke(binding.statusPage) }
        mainViewModel.downloadDone.observe(this) { UiEventLambda2(this, 7).invoke(it) }
        // Once every part of the pack is applied, the page gives way to the try-out page.
        mainViewModel.allAppliedEvent.observe(this, EventObserver { UiEventHandler(this, 6).invoke(it) })
        // A part's unlock (its tab's or the unlock panel's) asks for the rewarded ad.
        mainViewModel.resTypeEvent.observe(this, EventObserver { ActivityStateLambda(this, 5).invoke(it) })
        UnlockRw.unlockRw.addListener(rewardListener)
        // After a restart the model still holds the finished download and hands it to the new
        // observer, which builds the tabs again.
        if (savedInstanceState == null) {
            mainViewModel.download(this)
        }
    }

    /** The unlock panel has slid away (its hide's end): it is removed and the pack reloaded. */
    override fun refresh() {
        PageEventHandler(this, 5).invoke(Unit)
    }

    override fun onResume() {
        super.onResume()
        // The rewarded ad is loaded ahead, so an unlock shows it at once.
        UnlockRw.unlockRw.loadAd(this)
    }

    override fun onDestroy() {
        UnlockRw.unlockRw.removeListener(rewardListener)
        super.onDestroy()
    }
}
