package com.quaberia.diy.theme.complete

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import android.content.Intent
import android.content.IntentFilter
import ad.control.BaseNativeAdStrategy
import ad.control.ObservedAd
import app.common.resource.EventObserver
import app.diy.callback.BackgroundSelectCallback
import app.diy.callback.DiyEventCallback
import app.diy.callback.DiyFinishCallback
import app.diy.callback.DiyPartSaveViewModel
import app.diy.callback.DiyUnlockAdapter
import app.diy.callback.IndexedClickListener
import app.diy.callback.MultiActionHandler
import app.diy.callback.UnlockActionLambda
import app.diy.callback.UnlockClickListener
import app.diy.callback.UnlockItemClickBridge
import app.torrazo.DiyTrackHelper
import app.ui.binding.ThemeEditBinding
import argument.ArgumentReader
import base.compat.BaseCompatActivity
import com.kk.valtara.ext.view.AdContainerView
import com.quaberia.diy.theme.complete.model.DiyCompleteTheme
import com.quaberia.diy.theme.complete.model.DiyUnlockItem
import com.quaberia.diy.theme.complete.model.TorraZoState
import com.quaberia.diy.theme.receiver.DiyFinishReceiver
import com.bralerix.widget.ViewVisibilityUtils
import com.kk.subscribe.ui.SubscribeActivity
import diy.event.DiyDetailExitEvent
import diy.event.DiyDetailNaEvent
import diy.event.DiyUnlockRwEvent

/**
 * The theme maker's unlock page (the unlock test's plan): the made theme's locked parts are listed,
 * each rewarded ad unlocks one, and once all are unlocked the apply button saves and applies the
 * theme.
 */
class TorraZoUnlockActivity : BaseCompatActivity<ThemeEditBinding>() {

    /**
     * The page's unlock state: the items, the unlocked types and the ad tier.
     */
    val viewModel: DiyUnlockSharedViewModel by viewModels()

    /**
     * Saves the made theme once everything is unlocked.
     */
    val themeViewModel: DiyPartSaveViewModel by viewModels()

    val unlockViewModel: DiyUnlockSharedViewModel
        get() = viewModel

    @JvmField
    var unlockAdapter: DiyUnlockAdapter? = null

    var completeTheme: DiyCompleteTheme? = null

    fun sharedViewModel(): DiyUnlockSharedViewModel = viewModel

    fun unlockViewModel(): DiyUnlockSharedViewModel = viewModel

    val unlockListener = object : ObservedAd() {
        private var rewarded = false

        // The ad layer reports the earned reward as onAdRewardEarned; the ad's close then grants it.
        override fun onAdRewardEarned(oid: String) {
            super.onAdRewardEarned(oid)
            rewarded = true
        }

        override fun onAdDismissed(oid: String) {
            super.onAdDismissed(oid)
            val result = rewarded
            rewarded = false
            onUnlockRewarded(result)
        }

        override fun onAdShowFailed(oid: String, errorMsg: String) {
            super.onAdShowFailed(oid, errorMsg)
            onUnlockRewarded(false)
        }
    }

    val finishReceiver = object : DiyFinishReceiver() {
        override fun onFinish() {
            if (isFinishing) return
            finish()
        }
    }

    override fun getAdProvider(): BaseNativeAdStrategy = DiyDetailNaEvent.EVENT

    override fun getAdContainer(): AdContainerView? = binding.adContainer

    override fun createBinding(): ThemeEditBinding = ThemeEditBinding.inflate(layoutInflater)

    override fun initViews() {
        unlockAdapter = DiyUnlockAdapter(this, false, UnlockItemClickBridge(this))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            itemAnimator = null
            adapter = unlockAdapter
        }
        ViewVisibilityUtils.hide(binding.infoBar.root)
    }

    override fun initListeners() {
        binding.btnApply.setOnClickListener(UnlockClickListener(this))
        // Saves the theme with the parts unlocked so far, on the part save page.
        binding.textView.setOnClickListener(IndexedClickListener(this, 0))
        // The VIP badge on the preview opens the subscription page, which unlocks every part.
        binding.imageView.setOnClickListener { BackgroundSelectCallback(this, 0).invoke(it) }
        onBackPressedDispatcher.addCallback(this) { handleBackPressed() }
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(finishReceiver, IntentFilter(DiyFinishReceiver.ACTION_FINISH_DIY))
    }

    override fun initObservers() {
        DiyUnlockRwEvent.EVENT.addListener(unlockListener)
        viewModel.unlockItems.observe(this) { MultiActionHandler(this, 0).invoke(it) }
        viewModel.selectedType.observe(this, EventObserver { UnlockActionLambda(this, 0).invoke(it) })
        viewModel.allUnlocked.observe(this, EventObserver { refreshUnlockState() })
        themeViewModel.progress.observe(this) { DiyEventCallback(this, 0).invoke(it) }
        themeViewModel.result.observe(this) { DiyFinishCallback(this, 0).invoke(it) }
    }

    override fun initData() {
        completeTheme = ArgumentReader.read(null, "key_custom_theme", false) as DiyCompleteTheme?
        if (completeTheme == null) {
            DiyDetailExitEvent.EVENT.showAd(this)
            finish()
            return
        }
        viewModel.setCurrentCustomTheme(applicationContext, completeTheme)
        showPreview(binding.keyboardLayout, completeTheme!!)
    }

    /**
     * Shows the apply button once every part is unlocked and otherwise points the user at the next
     * locked part.
     */
    fun refreshUnlockState() {
        if (viewModel.isAllUnlocked()) {
            ViewVisibilityUtils.show(binding.btnApply)
            return
        }
        ViewVisibilityUtils.hide(binding.btnApply)
        viewModel.selectNextLockedItem()
    }

    /** Saves the made theme with the parts unlocked on the page. */
    fun saveTheme() {
        val theme = completeTheme ?: return
        themeViewModel.saveTheme(theme.theme, theme.createImageBitmap(), theme, viewModel.unlockedTypes)
    }

    /** Opens the subscription page, the paid way to unlock every part. */
    fun showPurchaseUi() {
        startActivity(Intent(this, SubscribeActivity::class.java))
    }

    fun handleBackPressed() {
        DiyTrackHelper.updateSelected(viewModel.unlockedTypes)
        DiyDetailExitEvent.EVENT.showAd(this)
        finish()
    }

    fun onUnlockRewarded(rewarded: Boolean) {
        val item = viewModel.currentUnlockItem ?: return
        viewModel.applyUnlock(rewarded)
        unlockAdapter?.setUnlockedByType(item.type, rewarded)
        if (rewarded) {
            DiyTrackHelper.trackUnlock(item.type, item.key ?: "")
        }
        refreshUnlockState()
    }

    override fun onDestroy() {
        DiyUnlockRwEvent.EVENT.removeListener(unlockListener)
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(finishReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        DiyUnlockRwEvent.EVENT.loadAd(this)
        DiyDetailExitEvent.EVENT.loadAd(this)
    }

    companion object {
        /**
         * A page state of the given TorraZoState type (unlock, save or apply).
         */
        fun ActionState(type: Int): TorraZoState = TorraZoState(type)

        /**
         * Starts the rewarded unlock of one part; the ad's reward unlocks it.
         */
        fun unlockItem(activity: TorraZoUnlockActivity, item: DiyUnlockItem) {
            activity.viewModel.currentUnlockItem = item
            activity.unlockAdapter?.setLoadingByType(item.type)
            DiyUnlockRwEvent.EVENT.showAd(activity)
        }

        /**
         * A click on a part's unlock button; locked parts start their unlock.
         */
        fun onUnlockItemClick(activity: TorraZoUnlockActivity, item: DiyUnlockItem) {
            if (item.hasUnlocked) return
            DiyTrackHelper.trackUnlockClick(activity.viewModel.adType, item.type, null)
            unlockItem(activity, item)
        }
    }
}
