package com.quaberia.diy.theme.complete

import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ad.control.BaseNativeAdStrategy
import ad.control.ObservedAd
import app.diy.callback.ActivityCallbackA
import app.diy.callback.DiyPartSaveViewModel
import app.diy.callback.RewardResultListener
import app.diy.callback.ThemeUiLambda
import app.diy.callback.timeoutGalvedex
import app.common.resource.EventObserver
import app.galvedex.GalvedexRewardManager
import app.torrazo.DiyTrackHelper
import app.ui.binding.DiyCompleteBinding
import argument.ArgumentReader
import base.compat.BaseCompatActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.complete.plan2.KeyboardViewLayout2
import com.quaberia.diy.theme.complete.model.DiyCompleteTheme
import com.quaberia.diy.theme.receiver.DiyFinishReceiver
import com.bralerix.widget.ViewVisibilityUtils
import diy.event.DiyDetailExitEvent
import diy.event.DiyDetailNaEvent
import diy.event.DiyUnlockRwEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The theme maker's complete page (without the unlock plan): while parts of the made theme are
 * locked the unlock panel asks for a rewarded ad; once all are unlocked the action button saves
 * the theme and opens it in the tryout keyboard.
 */
class TorraZoCompleteActivity : BaseCompatActivity<DiyCompleteBinding>() {

    /**
     * Saves the made theme and reports the save progress.
     */
    val viewModel: DiyPartSaveViewModel by viewModels()

    /**
     * The page's unlock state: the parts, which are unlocked, the ad tier.
     */
    val unlockViewModel: DiyUnlockSharedViewModel by viewModels()

    var completeTheme: DiyCompleteTheme? = null

    var loadingDialog: Dialog? = null

    /**
     * The reward-page fallback started when the rewarded ad takes too long.
     */
    var rewardJob: Job? = null

    val rewardLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { RewardResultListener(this).onActivityResult(it) }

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
            setUnlocked(result)
        }
    }

    val finishReceiver = object : DiyFinishReceiver() {
        override fun onFinish() {
            if (isFinishing) return
            finish()
        }
    }

    fun sharedViewModel(): DiyUnlockSharedViewModel = unlockViewModel

    fun viewModel(): DiyUnlockSharedViewModel = unlockViewModel

    fun completeViewModel(): DiyPartSaveViewModel = viewModel

    override fun getAdProvider(): BaseNativeAdStrategy = DiyDetailNaEvent.EVENT

    override fun createBinding(): DiyCompleteBinding = DiyCompleteBinding.inflate(layoutInflater)

    override fun initListeners() {
        binding.unlockPanel.root.setOnClickListener { startUnlock() }
        binding.btnAction.setOnClickListener { saveTheme() }
        onBackPressedDispatcher.addCallback(this) { handleBack() }
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(finishReceiver, IntentFilter(DiyFinishReceiver.ACTION_FINISH_DIY))
    }

    override fun initObservers() {
        DiyUnlockRwEvent.EVENT.addListener(unlockListener)
        unlockViewModel.unlockItems.observe(this) { refreshState(false) }
        unlockViewModel.allUnlocked.observe(this, EventObserver { ThemeUiLambda(this, 0).invoke(it) })
        // The saved theme opens in the tryout keyboard, and the maker closes.
        viewModel.result.observe(this) { ActivityCallbackA(this, 0).invoke(true) }
    }

    override fun initData() {
        completeTheme = ArgumentReader.read(null, "key_custom_theme", false) as DiyCompleteTheme?
        if (completeTheme == null) {
            DiyDetailExitEvent.EVENT.showAd(this)
            finish()
            return
        }
        unlockViewModel.setCurrentCustomTheme(applicationContext, completeTheme)
        showPreview(binding.keyboardView, completeTheme!!)
        binding.unlockPanel.tvLoading.setText(R.string.diy_unlock_title_start_text)
    }

    /**
     * Unlocks the next locked part with a rewarded ad; when the reward is slow and the reward page
     * is enabled, that page is opened after the configured timeout.
     */
    fun startUnlock() {
        val item = unlockViewModel.unlockItems.value?.firstOrNull { !it.hasUnlocked } ?: return
        unlockViewModel.currentUnlockItem = item
        unlockViewModel.unlockPending = true
        DiyTrackHelper.trackUnlockClick(unlockViewModel.adType, item.type, null)
        DiyUnlockRwEvent.EVENT.showAd(this)
        if (GalvedexRewardManager.isRewardEnabled()) {
            rewardJob?.cancel()
            rewardJob = lifecycleScope.launch { timeoutGalvedex(this@TorraZoCompleteActivity) }
        }
    }

    /**
     * The reward of the current part arrived (from the ad or the reward page).
     */
    fun setUnlocked(unlocked: Boolean) {
        rewardJob?.cancel()
        unlockViewModel.unlockPending = false
        unlockViewModel.applyUnlock(unlocked)
        refreshState(true)
    }

    /**
     * Shows the unlock panel while a part is locked and the action button once all are unlocked;
     * [redraw] re-posts the list so its observers redraw.
     */
    fun refreshState(redraw: Boolean) {
        if (unlockViewModel.isAllUnlocked()) {
            ViewVisibilityUtils.hide(binding.unlockPanel.root)
            ViewVisibilityUtils.show(binding.btnAction)
        } else {
            ViewVisibilityUtils.show(binding.unlockPanel.root)
            ViewVisibilityUtils.hide(binding.btnAction)
        }
        if (redraw) {
            unlockViewModel.clearLoading()
        }
    }

    fun saveTheme() {
        val theme = completeTheme ?: return
        viewModel.saveTheme(theme.theme, theme.createImageBitmap(), theme, unlockViewModel.unlockedTypes)
    }

    fun handleBack() {
        DiyTrackHelper.updateSelected(unlockViewModel.unlockedTypes)
        DiyDetailExitEvent.EVENT.showAd(this)
        finish()
    }

    override fun onDestroy() {
        DiyUnlockRwEvent.EVENT.removeListener(unlockListener)
        rewardJob?.cancel()
        loadingDialog?.dismiss()
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(finishReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        DiyUnlockRwEvent.EVENT.loadAd(this)
        DiyDetailExitEvent.EVENT.loadAd(this)
    }

    companion object
}

/** Shows the made theme on a preview keyboard: its keys, text colour and background picture. */
fun showPreview(keyboard: KeyboardViewLayout2, completeTheme: DiyCompleteTheme) {
    val theme = completeTheme.theme ?: return
    keyboard.setKeyBorderStyle(theme)
    keyboard.setKbTextColor(theme)
    keyboard.setKbBackground(completeTheme.adjustImageBitmap ?: completeTheme.imageBitmap)
}
