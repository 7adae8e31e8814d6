/*
 * Shows one wallpaper's detail page, with a preview layout behind a bottom sheet that holds a
 * guide fragment, and lets the user like, unlock or apply the wallpaper. The view models own the
 * data: initObservers binds their LiveData to helper callbacks, and click handlers write lock
 * states back into them. The lock state decides what a tap does: 2 needs an unlock, 1 and 4 can be
 * applied, and previewWallpaper sets 5 while a rewarded ad loads. The unlock path runs through
 * previewWallpaper, then walletListener's ad callbacks, then updateUnlockState, which sets the
 * final lock state. loadIntentData must run before anything reads the view model, and it finishes
 * the activity when the intent carries no wallpaper.
 */
package com.bralerix.ui.wallpaper.detail.style3

import raltetor.LoggingAdListener
import wallpaper.log.ApplyExitIn
import wallpaper.log.DetailEnterIn
import wallpaper.log.DetailExitIn
import wallpaper.log.DetailNab
import wallpaper.log.UnlockNa
import wallpaper.log.UnlockRw
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import base.compat.BaseCompatActivity
import android.animation.ArgbEvaluator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.wallpaper.State
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.data.model.wallpaper.set
import com.bralerix.ui.result.WallpaperResultActivity
import com.bralerix.widget.ViewVisibilityUtils
import databinding.ActivityWallpaperDetail3Binding
import detail.DetailCallback
import detail.SetWallpaperResultCallback
import detail.UnlockDoneObserver
import detail.UnlockEnabledObserver
import detail.UnlockVisibleObserver
import app.wallpaper.detail.ActionDispatcher
import app.wallpaper.detail.DetailStateLambda
import app.wallpaper.detail.DetailUiLambda
import app.wallpaper.detail.DetailUiUpdateLambda
import app.wallpaper.detail.TaggedUiCallback
import app.wallpaper.detail.WallpaperDetailRefreshAction
import app.wallpaper.detail.WallpaperDetailViewModel
import app.wallpaper.detail.saveWallpaperExtra
import app.wallpaper.detail.WallpaperSetResultListener
import app.wallpaper.detail.StartTimeoutCoroutine
import app.wallpaper.detail.UnlockEndCoroutine
import e90.ActivityHelper
import navigation.IntentExtras
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import wallpaper.local.WallpaperRepository
import app.galvedex.GalvedexRewardManager
import wallpaper.setup.SetWallpaperDialog
import wallpaper.setup.WallpaperSetup2Fragment
import app.sticker.detail.WallpaperUnlockDialog
import app.sticker.detail.WallpaperUnlockViewModel

/**
 * Acts as the click listener for every view registered in initObservers and as the DetailCallback,
 * whose onAttach and saveWallpaperExtra are implemented near the end of the class.
 */
class WallpaperDetailActivity3 : BaseCompatActivity<ActivityWallpaperDetail3Binding>(), View.OnClickListener,
    DetailCallback {

    companion object {
        private const val TAG = "WallpaperDetailActivity"
    }

    /**
     * Read from the "extra_select_wallpaper" intent extra; when it is null, loadIntentData
     * finishes the activity.
     */
    var wallpaper: Wallpaper? = null

    val wallpaperViewModel: WallpaperDetailViewModel by viewModels()
    val unlockViewModel: WallpaperUnlockViewModel by viewModels()

    /**
     * Timeout coroutine started by previewWallpaper while a rewarded ad loads; onAdImpression
     * cancels it, and it is only relaunched when no earlier one is still active.
     */
    var previewJob: Job? = null
    var pageName: String = ""
    /**
     * -1 means not resolved yet; getCommonPageColor fills it on first use and returns the cached
     * value after that.
     */
    private var commonPageColor = -1
    /**
     * Start colour of the slide gradient, resolved lazily in onSlide with the same -1 sentinel.
     */
    var gradientFromColor = -1
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Collapsed background drawable, loaded once on the first collapse and reused for later
     * collapses.
     */
    var collapsedBackground: Drawable? = null
    /**
     * When true, the next onResume clears it, opens the result screen for the current wallpaper
     * and finishes this activity.
     */
    var resumeUnlockPending: Boolean = false
    /**
     * Guide fragment placed in the sheet; scrollToTop scrolls its list.
     */
    var fragment: WallpaperGuideFragment? = null

    override fun getAdContainer() = realBinding?.adContainer

    override fun isFullScreen() = false

    override fun getAdProvider() = DetailNab.EVENT

    override fun createBinding() = ActivityWallpaperDetail3Binding.inflate(layoutInflater)

    override fun initStatusBar() {
        ActivityHelper.setupStatusBar(this, false)
    }

    /**
     * loadIntentData runs first so the view model is initialized before the sheet and fragment
     * exist. The sheet is made non-hideable, so it can only move between collapsed and expanded.
     */
    override fun initViews() {
        loadIntentData()
        val bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.bottomView)
        this.bottomSheetBehavior = bottomSheetBehavior
        bottomSheetBehavior?.let {
            it.isHideable = false
            it.addBottomSheetCallback(bottomSheetCallback)
        }
        val bundle = Bundle()
        bundle.putString("key_page_name", pageName)
        val guideFragment = WallpaperGuideFragment().also { it.arguments = bundle }
        this.fragment = guideFragment
        // allowStateLoss avoids an exception if state was already saved;
        // executePendingTransactions then runs the replace at once, so the guide fragment is
        // attached before initViews returns.
        supportFragmentManager.commit(allowStateLoss = true) {
            replace(R.id.fragmentContainer, guideFragment)
        }
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Each view-model LiveData is bound to a helper built with this activity and a kind code, and
     * all observers follow this activity's lifecycle.
     */
    override fun initObservers() {
        wallpaperViewModel.loading.observe(this, DetailUiUpdateLambda(this, 0)::invoke)
        wallpaperViewModel.unlockVisible.observe(this, UnlockVisibleObserver(this, 0))
        wallpaperViewModel.wallpaper.observe(this, ActionDispatcher(this, 0)::invoke)
        wallpaperViewModel.content.observe(this, TaggedUiCallback(this, TaggedUiCallback.KIND_UPDATE_WALLPAPER_PREVIEW)::invoke)
        wallpaperViewModel.lockState.observe(this, DetailUiLambda(this, 0)::invoke)
        wallpaperViewModel.extra.observe(this, DetailStateLambda(this, 0)::invoke)
        unlockViewModel.unlockDone.observe(this, UnlockDoneObserver(this, 0))
        unlockViewModel.unlockEnabled.observe(this, UnlockEnabledObserver(this, 0))

        // Registered here and removed in onDestroy, so rewarded-ad callbacks reach this activity
        // only while it exists.
        UnlockRw.EVENT.addListener(walletListener)

        binding.run {
            arrayOf(
                ivBack, btnUnlock, applyTV, wallpaperLayout,
                llLikeGroup, llDownloadGroup, ivFakeArrow
            ).forEach { it.setOnClickListener(this@WallpaperDetailActivity3) }

            statusView.setRetryListener(WallpaperDetailRefreshAction(this@WallpaperDetailActivity3))
        }
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        supportFragmentManager.setFragmentResultListener(
            "wallpaper_set", this, WallpaperSetResultListener(this)
        )

        // The reward config fetch runs in lifecycleScope and is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            GalvedexRewardManager.fetchRewardConfig()
        }
    }

    override fun onClick(v: View?) {
        // lock state 2 still needs an unlock, 1 and 4 can be applied directly
        when (v?.id) {
            // An expanded sheet is collapsed and its list scrolled to the top instead of leaving;
            // backPressCallback follows the same rule.
            R.id.ivBack -> {
                if (this.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    this.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    scrollToTop()
                } else {
                    DetailExitIn.finishWithAd(this)
                }
            }

            R.id.btnUnlock -> {
                previewWallpaper()
                wallpaperViewModel.trackUnlockClick("preview")
            }

            R.id.applyTV -> {
                applyWallpaper()
            }

            // The extra object is changed in place and then assigned back as the value so
            // observers are notified. For example, likeState 1 with likeCount 10 becomes count 9,
            // state 0, and is tracked as "unlike".
            R.id.llLikeGroup -> {
                wallpaperViewModel.extraMutable.value?.let { extra ->
                    val action = if (extra.likeState == 1) {
                        extra.likeCount--
                        extra.likeState = 0
                        "unlike"
                    } else {
                        extra.likeCount++
                        extra.likeState = 1
                        "like"
                    }
                    wallpaperViewModel.extraMutable.value = extra
                    wallpaperViewModel.extraReused = true
                    wallpaperViewModel.trackDetailPage(action)
                }
            }

            // State 2 opens the unlock dialog for the current wallpaper, 1 or 4 applies it
            // directly, and any other state, such as 5 while an ad loads or null, does nothing.
            R.id.llDownloadGroup -> {
                val lockState = wallpaperViewModel.lockState.value
                if (lockState == 2) {
                    val curWallpaper = wallpaperViewModel.currentWallpaper
                    val bundle = Bundle()
                    bundle.putParcelable("extra_wallpaper", curWallpaper)
                    bundle.putBoolean("extra_hide_nav_bar", false)
                    WallpaperUnlockDialog().run {
                        arguments = bundle
                        showSafely(supportFragmentManager, "unlock")
                    }
                    wallpaperViewModel.trackUnlockPopup("show")
                    wallpaperViewModel.trackUnlockClick("icon")
                } else if (lockState == 1 || lockState == 4) {
                    applyWallpaper()
                }
            }

            R.id.ivFakeArrow -> {
                if (this.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    this.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            // Same branching as the download group, except that state 2 goes straight to the
            // rewarded-ad preview instead of the dialog.
            R.id.wallpaperLayout -> {
                val lockState = wallpaperViewModel.lockState.value
                if (lockState == 2) {
                    previewWallpaper()
                    wallpaperViewModel.trackUnlockClick("preview")
                } else if (lockState == 1 || lockState == 4) {
                    applyWallpaper()
                }
            }
        }
    }

    /**
     * Reloads extras into the view model for the new wallpaper, which may finish the activity, and
     * collapses an expanded sheet so the new page starts at the top.
     */
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        loadIntentData()
        if (this.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            this.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            scrollToTop()
        }
    }

    /**
     * Preloads the four ad events on every resume so they are ready when needed, and restarts the
     * preview content paused in onPause.
     */
    override fun onResume() {
        super.onResume()
        UnlockRw.EVENT.loadAd(this)
        DetailExitIn.EVENT.loadAd(this)
        ApplyExitIn.EVENT.loadAd(this)
        UnlockNa.EVENT.loadAd(this)
        binding.wallpaperLayout.startContent()
        if (resumeUnlockPending) {
            resumeUnlockPending = false
            val wallpaper = wallpaperViewModel.currentWallpaper
            WallpaperResultActivity.start(this, wallpaper)
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.wallpaperLayout.stopContent()
    }

    /**
     * Persists the extra data, such as like state, each time the page stops being visible.
     */
    override fun onStop() {
        super.onStop()
        wallpaperViewModel.saveWallpaperExtra()
    }

    /**
     * The listener and preview content are released before super.onDestroy, while the binding is
     * still reachable.
     */
    override fun onDestroy() {
        UnlockRw.EVENT.removeListener(walletListener)
        binding.wallpaperLayout.clearContent()
        super.onDestroy()
    }

    fun getCommonPageColor(): Int {
        if (commonPageColor == -1) {
            commonPageColor =
                ContextCompat.getColor(applicationContext, R.color.bg_common_page_color)
        }
        return commonPageColor
    }

    /**
     * Collapsed shows the guide background drawable, a transparent title and no arrow; expanded
     * paints the container, title and status bar with the common page colour and shows the arrow.
     * Any other state, such as dragging or settling, only clears the title background.
     */
    val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    realBinding?.let {
                        it.fragmentContainer.background = collapsedBackground ?: run {
                            val drawable = ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.bg_shape_wallpaper_guide_collapsed
                            )
                            collapsedBackground = drawable
                            drawable
                        }
                        it.flTitleGroup.setBackgroundColor(Color.TRANSPARENT)
                        ViewVisibilityUtils.hide(it.ivFakeArrow)
                    }
                    ActivityHelper.setupStatusBar(this@WallpaperDetailActivity3, true)
                }

                BottomSheetBehavior.STATE_EXPANDED -> {
                    realBinding?.let {
                        it.fragmentContainer.setBackgroundColor(getCommonPageColor())
                        it.flTitleGroup.setBackgroundColor(getCommonPageColor())
                        ViewVisibilityUtils.show(it.ivFakeArrow)
                    }
                    ActivityHelper.setStatusBarColor(
                        this@WallpaperDetailActivity3,
                        getCommonPageColor(),
                    )
                }

                else -> {
                    realBinding?.flTitleGroup?.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }

        // slideOffset runs from 0 when collapsed to 1 when expanded, and negative offsets are
        // ignored. The container colour blends from the style colour at 0 to the common page
        // colour at 1.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            if (slideOffset > 0.0f) {
                if (gradientFromColor == -1) {
                    gradientFromColor =
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.wallpaper_style_3_from_color
                        )
                }
                val nextColor = ArgbEvaluator().evaluate(
                    slideOffset,
                    gradientFromColor,
                    getCommonPageColor()
                ) as Int
                realBinding?.let {
                    it.fragmentContainer.setBackgroundColor(nextColor)
                    ViewVisibilityUtils.show(it.ivFakeArrow)
                }
            }
        }
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts;
     * results go to SetWallpaperResultCallback.
     */
    val setWallpaperLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SetWallpaperResultCallback(this)
        )

    /**
     * Always enabled, so the system back action never bypasses the collapse-or-exit choice.
     */
    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                scrollToTop()
            } else {
                DetailExitIn.finishWithAd(this@WallpaperDetailActivity3)
            }
        }
    }

    /**
     * Rewarded-ad listener for unlocking. Completion only sets a flag; dismissal turns that flag
     * into the unlock result and resets it for the next show. For example, an ad closed before
     * completing gives unlocked = false and lock state 2.
     */
    val walletListener = object : LoggingAdListener() {
        /** Set once the rewarded ad reports completion, i.e. the reward was earned. */
        var isRewarded = false

        override fun onAdCompleted(oid: String) {
            super.onAdCompleted(oid)
            isRewarded = true
        }

        override fun onAdDismissed(oid: String) {
            super.onAdDismissed(oid)
            updateUnlockState(unlocked = isRewarded)
            isRewarded = false
        }

        // Ignored once the activity is finishing. If an unlock was waiting on the ad, the timeout
        // job is cancelled and showAd is tried; a null return puts the lock state back to 2. The
        // pending flag and unlock step are cleared either way.
        override fun onAdImpression(oid: String) {
            super.onAdImpression(oid)
            if (isFinishing) {
                return
            }
            if (wallpaperViewModel.pendingUnlock) {
                previewJob?.cancel()
                if (UnlockRw.EVENT.showAd(this@WallpaperDetailActivity3) == null) {
                    wallpaperViewModel.lockStateMutable.value = 2
                }
            }
            wallpaperViewModel.pendingUnlock = false
            unlockViewModel.setUnlockStep(false)
        }

        // A failed show only matters while an unlock was pending, in which case the page returns
        // to the locked state.
        override fun onAdShowFailed(oid: String, errorMsg: String) {
            super.onAdShowFailed(oid, errorMsg)
            if (wallpaperViewModel.pendingUnlock) {
                wallpaperViewModel.lockStateMutable.value = 2
                wallpaperViewModel.pendingUnlock = false
                unlockViewModel.setUnlockStep(false)
            }
        }
    }

    /**
     * The DetailCallback attach hook leaves the page through the exit-ad finish path.
     */
    override fun onAttach() {
        DetailExitIn.finishWithAd(this)
    }

    override fun saveWallpaperExtra() {
        wallpaperViewModel.saveWallpaperExtra()
    }

    /**
     * If the intent is null, the fields keep their earlier values; page name defaults to "0". On
     * success the view model gets the page name before initialize, and the page view is always
     * tracked.
     */
    fun loadIntentData() {
        intent?.let {
            wallpaper = IntentExtras.getExtra(it, "extra_select_wallpaper", Wallpaper::class.java)
            pageName = IntentExtras.getPageName(it, "0")
        }
        val curWallpaper = wallpaper
        if (curWallpaper == null) {
            Log.e(TAG, "initViews: wallpaper is null ")
            finish()
            return
        }
        wallpaperViewModel.pageName = pageName
        wallpaperViewModel.initialize(curWallpaper)
        // Launches from a push (or its shortcut) skip the entry interstitial; the "show" event is tracked in
        // both cases.
        if (!IntentExtras.isPushIntent(intent)) {
            showInterstitialAd(DetailEnterIn.EVENT)
        }
        wallpaperViewModel.trackDetailPage("show")
    }

    /**
     * A ready ad is shown at once. Otherwise the lock state becomes 5, pendingUnlock is set and
     * the ad is loaded, and walletListener finishes the flow when the ad responds.
     */
    fun previewWallpaper() {
        if (UnlockRw.EVENT.isReady()) {
            unlockViewModel.setUnlockStep(false)
            UnlockRw.EVENT.showAd(this)
            return
        }
        wallpaperViewModel.lockStateMutable.value = 5
        wallpaperViewModel.pendingUnlock = true
        unlockViewModel.setUnlockStep(true)
        UnlockRw.EVENT.loadAd(this, null, null)
        if (GalvedexRewardManager.isRewardEnabled()) {
            // cancelled by walletListener once the ad responds
            if (previewJob?.isActive != true) {
                previewJob = lifecycleScope.launch {
                    StartTimeoutCoroutine(this@WallpaperDetailActivity3).run()
                }
            }
        }
    }

    /**
     * Swaps the unlock button for the apply button when unlocked, hides the loading bar and clears
     * the pending flags. On success, the wallpaper state is set to 1, non-pack wallpapers are
     * stored as unlocked in the repository, and the lock state becomes 4. Without a reward, the
     * lock state falls back to 2.
     */
    fun updateUnlockState(unlocked: Boolean) {
        realBinding?.let {
            it.btnUnlock.isVisible = !unlocked
            it.applyTV.isVisible = unlocked
            ViewVisibilityUtils.gone(it.adLoadingBar)
        }
        wallpaperViewModel.pendingUnlock = false
        unlockViewModel.setUnlockStep(false)
        if (unlocked) {
            unlockViewModel.mutableUnlockResult.value = true
            wallpaperViewModel.run {
                if (currentWallpaper != null) {
                    wallpaper.value?.state?.set(State(1))
                    val current = currentWallpaper
                    if (current == null || !current.isPack()) {
                        WallpaperRepository.unlock(current)
                    }
                    // Lock state 4 is only set when a current wallpaper exists; the unlock
                    // tracking and end coroutine below run in either case.
                    lockStateMutable.value = 4
                }
            }
            wallpaperViewModel.trackDetailPage("unlock")
            lifecycleScope.launch {
                UnlockEndCoroutine().run()
            }
        } else {
            wallpaperViewModel.lockStateMutable.value = 2
        }
    }

    /**
     * Does nothing when there is no current wallpaper. Both sheets receive the same bundle, and
     * apply_click is tracked after the sheet is shown.
     */
    fun applyWallpaper() {
        val curWallpaper = wallpaperViewModel.currentWallpaper
            ?: return
        val bundle = bundleOf(
            "wallpaper" to curWallpaper,
            "page_name" to pageName,
            "extra_hide_nav_bar" to false,
        )
        // Live and internal wallpapers use SetWallpaperDialog, all others WallpaperSetup2Fragment;
        // both share the "set_as" tag.
        if (curWallpaper.content.isLive() || curWallpaper.isInternalWallpaper()) {
            SetWallpaperDialog().run {
                arguments = bundle
                showSafely(supportFragmentManager, "set_as")
            }
        } else {
            WallpaperSetup2Fragment().run {
                arguments = bundle
                showSafely(supportFragmentManager, "set_as")
            }
        }

        wallpaperViewModel.trackDetailPage("apply_click")
    }

    /**
     * Does nothing if the fragment, its binding or its recycler is null; it is called whenever the
     * sheet is collapsed, so the guide list restarts at the top.
     */
    fun scrollToTop() {
        fragment?.binding?.recycler?.scrollToPosition(0)
    }
}
