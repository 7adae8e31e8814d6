/*
 * Shows one sound passed in the launching intent and lets the user play, share, download and apply
 * it, while handing the base activity its ad container and native ad strategy. initData reads the
 * sound into the shared SoundItemViewModel. initViews wires clicks, LiveData observers, keyboard
 * handling and back handling. The observers then redraw the icon, the progress views and the apply
 * button as the view model publishes state. Most handlers read binding with !!, so they rely on
 * the binding already existing when they run.
 */
package com.bralerix.sound.ui

import app.stats.event.SdDetailEnterEvent
import app.stats.event.SdDetailExitEvent
import app.stats.event.SdDetailNaEvent
import ad.control.BaseNativeAdStrategy
import android.annotation.SuppressLint
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.bootstrap.AppContextHolder
import app.callbacks.ActionHandler2
import app.callbacks.DispatchUpdate
import app.callbacks.SwitchFunction22
import app.callbacks.UiActionHandler2
import base.compat.BaseCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalrara.kikaguide.moduleBussiness.sound.model.Sound
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.utils.app.ScreenUtils
import com.bralerix.widget.ViewVisibilityUtils
import databinding.SoundDetailBinding
import e90.ActivityHelper
import navigation.IntentExtras
import keyboard.KeyboardStateObserver
import keyboard.support.DeviceUtil
import sound.ui.DownloadState
import theme.ThemeManager
import app.sound.viewmodel.SoundItemViewModel

class SoundDetailActivity :
    BaseCompatActivity<SoundDetailBinding>() {

    /**
     * Obtained through viewModels(), so one instance outlives configuration changes and is shared
     * by every observer and click handler below.
     */
    val viewModel: SoundItemViewModel by viewModels()

    override fun getAdContainer(): AdContainerView? {
        // Returns null while binding is null, leaving the base activity without an ad container.
        return binding?.let {
            it.adContainer
        }
    }

    override fun createBinding(): SoundDetailBinding {
        return SoundDetailBinding.inflate(layoutInflater)
    }

    override fun getAdProvider(): BaseNativeAdStrategy {
        return SdDetailNaEvent.instance
    }

    override fun initStatusBar() {
        ActivityHelper.setupStatusBar(this)
    }

    override fun initData() {

        // A missing intent or a missing "key_sound" extra leaves the sound null, which sends the
        // page into the else branch below.
        val sound = intent?.let {
            IntentExtras.getParcelableCompat(it, "key_sound", Sound::class.java)
        }

        viewModel.currentSound = sound

        // Sound data is attached only when a sound arrived and ScreenUtils.isSupported accepts the
        // app context; otherwise only the progress view is switched on.
        if (sound != null && ScreenUtils.isSupported(AppContextHolder.getInstance().getContext())) {

            val currentTheme = ThemeManager.Holder.INSTANCE.currentTheme

            AppContextHolder.getInstance().getContext()
            // The stored name is read before the theme check below, which may replace it.
            viewModel.targetName = DeviceUtil.getSoundName("Sound Off")

            /**
             * 修复逻辑：
             *
             * 1，如果当前主题不是音效主题
             * 2，并且记录的名称恰好是 "Theme.Sound"
             * 3，那么名称和记录都恢复为 "Default"
             */


            if (currentTheme?.isEnabledFlag() != true && "Theme.Sound" == viewModel.targetName) {
                // The page shows "Default", the sound that gets stored.
                viewModel.targetName = "Default"
                AppContextHolder.getInstance().getContext()
                DeviceUtil.setSoundName("Default")
            }
            // Runs after targetName is final, so the view model sees the corrected name.
            viewModel.AttachSoundData()
        } else {
            viewModel.setProgressVisible(true)
        }

        // The enter event and the detail-show tracking run on both branches, whether or not a
        // sound was found.
        SdDetailEnterEvent.instance.send(this)
        viewModel.trackDetailShow(intent)
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // Click listeners are set first; like the observers, they read binding with !!.
        setClickListener()

        observerData()

        // Hides the ad container while the keyboard is shown and restores it afterwards
        KeyboardStateObserver.observe(this, object : KeyboardStateObserver.Listener {
            override fun onShown() {
                getAdContainer()?.let {
                    ViewVisibilityUtils.hide(it)
                }
            }

            override fun onHidden() {
                getAdContainer()?.let {
                    ViewVisibilityUtils.show(it)
                }
            }
        })

        initBackPressed()


    }

    private fun observerData() {

        viewModel.loadingVisibleData.observe(this) {}

        // Caches on disk with DiskCacheStrategy.ALL, so both the source and the transformed image
        // can be reused later.
        viewModel.previewImageData.observe(this) {
            binding!!.ivSoundIcon.apply {
                Glide.with(this).load(it).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(this)
            }
        }

        viewModel.previewUrlData.observe(this) {
            // A served sound's picture comes as its preview address.
            Glide.with(this).load(it).into(binding!!.ivSoundIcon)
            // Only the URL path calls showDetailAllUnit, after the image load has started.
            viewModel.showDetailAllUnit()
        }

        viewModel.selectedIndexData.observe(this) {
            viewModel.updateDownloadedProgress()
        }

        // While downloading, the complete mark is hidden. When the flag turns false, the progress
        // views are hidden too. A true value leaves the progress views as they were.
        viewModel.downloadingFlagData.observe(this) {
            binding!!.ivDownloadComplete.isVisible = !(it as Boolean)

            if (!it) {
                setDownloadProgressVisible(false)
            }
        }

        viewModel.buttonStateData.observe(this) {
            // Only APPLIED disables the apply button; any other state, null included, enables it.
            when (it) {
                DownloadState.APPLIED -> {
                    binding!!.tvApply.isEnabled = false
                }

                else -> {
                    binding!!.tvApply.isEnabled = true
                }
            }
        }

        // Shows or hides all three progress views together through setDownloadProgressVisible.
        viewModel.progressBarVisibleData.observe(this) {
            setDownloadProgressVisible(it as Boolean)
        }

        // The download percent and its complete mark follow progressData (DispatchUpdate kind 5).
        viewModel.progressData.observe(this) { DispatchUpdate(this, 5).invoke(it) }

        // Without a sound to show, the page shows its progress view (SwitchFunction22 kind 2).
        viewModel.progressVisibleData.observe(this) { SwitchFunction22(this, 2).invoke(it) }

        // Once the sound is applied, the try screen opens and this page closes.
        viewModel.useResultData.observe(this) { ActionHandler2(this, 6).invoke(it) }
    }

    private fun initBackPressed() {

        // This callback takes over back presses, so back always goes through the exit ad.
        onBackPressedDispatcher.addCallback {
            // Shows the exit ad preloaded on resume, then closes the page (UiActionHandler2 kind 4).
            UiActionHandler2(this@SoundDetailActivity, 4).invoke(this)
        }
    }

    private fun setClickListener() {

        // The five clickable views share one listener, which tells them apart by comparing the
        // clicked view with each binding field.
        val viewArr =
            listOf(binding!!.ivClose, binding!!.ivShare, binding!!.ivSoundPlay, binding!!.tvDownload, binding!!.tvApply)

        for (view in viewArr) {
            view.setOnClickListener(clickListener)
        }

    }

    /**
     * A view that matches no branch does nothing.
     */
    private val clickListener = View.OnClickListener { v ->
        when (v) {
            binding!!.ivClose -> {
                finish()
            }

            binding!!.ivShare -> {
                viewModel.shareSound(this)
            }

            binding!!.ivSoundPlay -> {
                toggleSoundPlay()
            }

            binding!!.tvDownload -> {
                // The progress views appear at once, before the view model reports any download
                // state.
                setDownloadProgressVisible(true)
                viewModel.requestDownload()
            }

            binding!!.tvApply -> {
                viewModel.requestUse()
            }

        }
    }

    /**
     * Keeps the bar, the percent text and the indicator in step. Its callers here are the download
     * click and two observers.
     */
    fun setDownloadProgressVisible(visible:Boolean) {

        binding!!.pbDownloadPercent.isVisible= visible
        binding!!.tvDownloadPercent.isVisible = visible
        binding!!.progressIndicator.isVisible = visible
    }

    private fun toggleSoundPlay() {

        viewModel.playSound(this)
    }

    /**
     * Both events are preloaded on every resume, not only on first entry: the exit ad for closing
     * this page and the enter ad for the next detail page (as the cool font letter page does).
     */
    override fun onResume() {
        super.onResume()
        val sdDetailExitEvent = SdDetailExitEvent.instance
        sdDetailExitEvent.preload(this)

        val sdDetailResumeEvent = SdDetailEnterEvent.instance
        sdDetailResumeEvent.preload(this)

    }

    private fun closeDetailPage() {

        this@SoundDetailActivity.finish()

    }

    companion object

}
