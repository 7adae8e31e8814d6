/*
 * Runs a translucent unlock screen for a finished custom theme. It reads the theme from the shared
 * argument holder, gives it to the view model and lists the lockable parts in a recycler. Each tap
 * on the close icon, unlock button or generate area asks the view model to prepare an unlock and
 * possibly show a rewarded ad. The ad listener reports back through onUnlockFinished, which
 * updates the view model's counters and posts an item update. The observers redraw the list and
 * title state, and a results event leads to the result screen. The ad listener and finish receiver
 * are registered in initObservers and removed in onDestroy.
 */
package com.quaberia.diy.theme.complete.plan2

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.galvedex.GalvedexRewardManager
import app.common.resource.Event
import app.common.resource.EventObserver
import app.diy.result.DiyUnlockAdapter
import app.diy.result.DiyUnlock2ViewModel
import app.diy.result.unlockedTheme
import app.torrazo.DiyTrackHelper
import app.ui.binding.ScannerPageBinding
import raltetor.AdCoverManager
import ad.control.ObservedAd
import base.compat.BaseCompatActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.complete.model.DiyCompleteTheme
import com.quaberia.diy.theme.receiver.DiyFinishReceiver
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.widget.hide
import com.bralerix.widget.show
import diy.event.DiyApplyEnterEvent
import diy.event.DiyApplyExitEvent
import diy.event.DiyDetailExitEvent
import diy.event.DiyPreviewNabEvent
import diy.event.DiyUnlockRwEvent
import diy.event.DiyUnlockpopupEnterEvent
import diy.event.DiyUnlockpopupNabEvent
import argument.ArgumentReader
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.ActivityLauncher
import track.copySpec

class TorraZoComplete2Activity : BaseCompatActivity<ScannerPageBinding>() {
    override fun getAdProvider() = DiyUnlockpopupNabEvent.EVENT
    override fun getAdContainer() = binding?.adContainer

    var generateJob: Job? = null
    var unlockJob: Job? = null
    /**
     * Set by navigateToResult so a second results event or back press does not start the result
     * screen twice.
     */
    var finishHandled = false
    var completeTheme: DiyCompleteTheme? = null
    var adapter: DiyUnlockAdapter? = null
    val viewModel by viewModels<DiyUnlock2ViewModel>()
    val trackSpec = TrackSpec()

    val unlockListener = object : ObservedAd() {
        override fun onAdShowFailed(oid: String, errorMsg: String) {
            super.onAdShowFailed(oid, errorMsg)
            // The loading state is cleared and the unlock job cancelled only if an ad had been
            // loaded for this unlock; hasLoaded is reset either way, so the next tap starts fresh.
            if (viewModel.hasLoaded) {
                viewModel.clearLoading()
                unlockJob?.cancel()
            }
            viewModel.hasLoaded = false
        }

        // A completed rewarded ad grants the reward.
        override fun onAdCompleted(oid: String) {
            super.onAdCompleted(oid)
            onUnlockFinished(true)
        }

        override fun onAdDismissed(oid: String) {
            super.onAdDismissed(oid)
            // A dismissal that arrives while the activity is closing is ignored, so no new ad
            // opens over a finishing screen.
            if (isFinishing) return
            // onUnlockFinished clears hasLoaded when the ad completes, so a true value here means
            // no completion was reported; the job is cancelled and the rewarded ad is shown again.
            if (viewModel.hasLoaded) {
                unlockJob?.cancel()
                DiyUnlockRwEvent.EVENT.showAd(this@TorraZoComplete2Activity)
            }
        }
    }

    val finishReceiver = object : DiyFinishReceiver() {
        // A local broadcast of the finish action closes this screen unless it is already closing.
        override fun onFinish() {
            if (isFinishing) return
            finish()
        }
    }

    val unlockClickListener = View.OnClickListener {
        // prepareUnlock returns null when there is nothing to unlock, and the tap then does
        // nothing.
        val background = viewModel.prepareUnlock()
        if (background != null) {
            viewModel.showAdIfNeeded(this@TorraZoComplete2Activity, background)
        }
    }

    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The result code of the launched screen goes straight to the view model; nothing else in
        // this class reads it.
        viewModel.applyThemeResult(it.resultCode)
    }

    override fun createBinding(): ScannerPageBinding {
        return ScannerPageBinding.inflate(layoutInflater)
    }

    override fun initObservers() {
        DiyUnlockRwEvent.EVENT.addListener(unlockListener)
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(finishReceiver, IntentFilter(DiyFinishReceiver.ACTION_FINISH_DIY))
        // The !! throws if the views have not been created yet.
        val binding = binding!!
        binding.ivClose.setOnClickListener(unlockClickListener)
        binding.btnUnlock.setOnClickListener(unlockClickListener)
        binding.flGenerate.setOnClickListener(unlockClickListener)

        viewModel.items.observe(this) { items ->
            val adapter = adapter ?: return@observe
            adapter.submitList(items)
            updateUnlockUi()
        }

        // The item to unlock next is scrolled into view.
        viewModel.unlockEvents.observe(this, EventObserver { item ->
            val index = viewModel.items.value?.indexOf(item) ?: -1
            if (index >= 0) {
                binding.rvLock.smoothScrollToPosition(index)
            }
        })

        viewModel.itemUpdates.observe(this, EventObserver { pair ->
            adapter?.updateItemUnlocked(pair.first, pair.second)
            updateUnlockUi()
        })

        viewModel.results.observe(this, EventObserver {
            navigateToResult()
        })

        // Back does not simply finish; cancelAndExit decides between the result screen and
        // leaving.
        onBackPressedDispatcher.addCallback { cancelAndExit() }
        lifecycleScope.launch {
            GalvedexRewardManager.fetchRewardConfig()
        }
        AdCoverManager.showAdCovered()
    }

    override fun initData() {
        // When no theme was stored, the exit ad event is shown and the activity is asked to
        // finish.
        completeTheme = ArgumentReader.read(null, "key_custom_theme", false) as DiyCompleteTheme?
        if (completeTheme == null) {
            DiyDetailExitEvent.EVENT.showAd(this)
            finish()
        }
        val torraZo = completeTheme?.theme
        val track = completeTheme?.track
        trackSpec.copySpec(track)
        DiyUnlockpopupEnterEvent.EVENT.showAd(this)
        this.adapter = DiyUnlockAdapter(this, com.airbnb.lottie.DiyUnlockClickHost(this))
        binding!!.rvLock.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // With no item animator, per-item unlock updates redraw without change animations.
            itemAnimator = null
            adapter = this@TorraZoComplete2Activity.adapter
        }
        // The made theme is read just above, after the observers are set up.
        viewModel.setTheme(applicationContext, completeTheme)
    }

    fun navigateToResult() {
        // The guard flag is set before any exit path, so even the null-theme branch below runs
        // only once.
        if (finishHandled) return
        generateJob?.cancel()
        finishHandled = true
        binding?.lottieGenerating?.cancelAnimation()
        val theme = completeTheme
        if (theme == null) {
            DiyDetailExitEvent.EVENT.showAd(this)
            finish()
            return
        }
        // The list is stored only when it is loaded; the theme and unlocked set are always stored.
        val items = viewModel.items.value
        val unlockedSet = viewModel.unlockedSet
        val resultIntent = Intent(this, TorraZoResultActivity::class.java)
        // The result screen reads its data from the shared holder, not from intent extras
        ArgumentReader.put(theme, "key_custom_theme")
        if (items != null) ArgumentReader.put(items, "unlock_list")
        ArgumentReader.put(unlockedSet, "unlock_arrays")
        ActivityLauncher.start(this, resultIntent)
        DiyDetailExitEvent.EVENT.showAd(this)
        finish()
    }

    fun cancelAndExit() {
        // The unlocked set is recorded on every exit path.
        DiyTrackHelper.updateSelected(viewModel.unlockedSet)
        generateJob?.let { job ->
            if (job.isActive) {
                job.cancel()
                binding?.lottieGenerating?.cancelAnimation()
                navigateToResult()
                return
            }
        }

        DiyDetailExitEvent.EVENT.showAd(this)
        finish()
    }

    fun onUnlockFinished(success: Boolean) {
        // Clearing hasLoaded first stops a later onAdDismissed from showing the rewarded ad again.
        viewModel.hasLoaded = false
        val item = viewModel.pendingItem
        // Counts change only on success with a pending item, e.g. after two unlocks a third
        // success makes unlockedCount 3; a missing key is tracked as an empty string.
        if (item != null && success) {
            viewModel.unlockedSet.add(item.type.toString())
            viewModel.unlockedCount += 1
            DiyTrackHelper.trackUnlock(item.type, item.key ?: "")
            DiyTrackHelper.trackUnlockClick(viewModel.unlockMode, item.type, viewModel.currentType)
        }

        // The update is posted for failures too, so the adapter also hears of failed attempts;
        // setting value, not postValue, must happen on the main thread.
        viewModel.pendingItem?.let { pendingItem ->
            viewModel.itemUpdateLiveData.value = Event(Pair(pendingItem.type, success))
        }
        if (success) {
            lifecycleScope.launch {
                unlockedTheme()
            }
        }
    }

    fun updateUnlockUi() {
        val total = viewModel.unlockAttemptCount
        val unlocked = viewModel.unlockedCount

        val binding = binding!!
        // Every title variant and control is hidden first, and the branch below shows only the
        // ones for the current state.
        binding.ivTitle1.hide()
        binding.ivTitle2.hide()
        binding.ivTitle3.hide()
        binding.flGenerate.hide()
        binding.includeLoading.root.hide()
        binding.btnUnlock.hide()

        when {
            // Example with total 3: unlocked 3 shows the complete title and generate area, 1 or 2
            // shows title 2 and a button with both counts, 0 shows title 1. A total of 0 with 0
            // unlocked also takes this branch.
            unlocked == total -> {
                binding.ivTitle3.show()
                binding.flGenerate.show()
                binding.tvUnlockTitle.text = getString(R.string.diy_unlock_title_complete_text)
                with(binding.scannerView) {
                    // The scanner view is tied to this lifecycle, and its animation start and
                    // focus are posted so they run after the views shown above are laid out.
                    lifecycle.addObserver(this)
                    post {
                        toggleAnimation()
                        requestFocus()
                    }
                }
                // The preview ad is requested once every part is unlocked.
                DiyPreviewNabEvent.EVENT.loadAd(this)
            }

            unlocked > 0 -> {
                binding.ivTitle2.show()
                binding.btnUnlock.show()
                binding.btnUnlock.setContent(
                    String.format(getString(R.string.diy_unlock2_btn), unlocked, total)
                )
                binding.tvUnlockTitle.text = getString(R.string.diy_unlock_title_start_text)
            }

            else -> {
                binding.ivTitle1.show()
                binding.btnUnlock.show()
                binding.btnUnlock.setContent(
                    String.format(getString(R.string.diy_unlock2_btn), unlocked, total)
                )
                binding.tvUnlockTitle.text = getString(R.string.diy_unlock_title_start_text)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window gets a half-transparent background and a transparent status bar drawn by the
        // app before super.onCreate runs.
        window.run {
            setBackgroundDrawableResource(R.color.transparent_50)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
        super.onCreate(savedInstanceState)
        // Portrait is forced on every API level but 26, where Android rejects a fixed orientation
        // for translucent activities.
        if (Build.VERSION.SDK_INT != 26) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onDestroy() {
        // Undoes the registrations made in initObservers, so the ad event and broadcast manager no
        // longer hold this activity.
        DiyUnlockRwEvent.EVENT.removeListener(unlockListener)
        LocalBroadcastManager.getInstance(applicationContext)
            .unregisterReceiver(finishReceiver)
        // Pairs with showAdCovered in initObservers.
        AdCoverManager.hideAdCovered()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Ads for this screen and the exit and apply steps are requested again on each resume.
        DiyUnlockRwEvent.EVENT.loadAd(this)
        DiyApplyEnterEvent.EVENT.loadAd(this)
        DiyApplyExitEvent.EVENT.loadAd(this)
        DiyUnlockpopupEnterEvent.EVENT.loadAd(this)
        DiyDetailExitEvent.EVENT.loadAd(this)
    }

    companion object
}
