package com.bralerix.ui.entry.guide.activity

import android.os.Message
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.ixvafen.DalsaTraManager
import app.keyboard.util.InputMethodHelper
import app.launcher.event.LauncherActivatePageNa
import app.launcher.event.LauncherActivateStep2EnterI
import app.ui.click.ViewClickBinder
import app.wallpaper.detail.ActionDispatcher
import base.compat.BaseCompatActivity
import biz.jallevan.mobileads.MultiRunnable
import dalsatra.ActivateStep2ViewModel
import databinding.GuideStep2Binding
import e90.ActivityHelper
import egg.EggState
import ime.InputMethodChecker
import ime.WeakHandler
import navigation.ActivityLauncher
import util.DensityUtils

/**
 * Second activation page of the first-run guide: one page for both steps, enabling the keyboard
 * (step1) and choosing it as the default (step2). A tap on the step button opens the input method
 * settings and polls until the keyboard is enabled; once it is the default, the guide moves on.
 */
class AppInstallGuidActivateStep2Activity : BaseCompatActivity<GuideStep2Binding>() {
    /** The keyboard preview container is never taller than this. */
    val maxPreviewHeight = DensityUtils.dpToPx(473)

    /** Polls for the enabled keyboard after the settings screen is opened; null without an InputMethodManager. */
    var handler: ImmHandler? = null
    private val viewModel by viewModels<ActivateStep2ViewModel>()
    private var wasSelected = false

    val contentView: View
        get() = binding.root

    /** "step1" while the keyboard is not enabled, "step2" once it is. */
    val currentStep: String
        get() = if (InputMethodChecker.isImeEnabled(this, inputMethodManager())) "step2" else "step1"

    /**
     * Message 0 polls every 200 ms until the IME is enabled, then brings this activity forward.
     * If the activity reference is gone, the message is dropped and polling stops.
     */
    class ImmHandler(activity: AppInstallGuidActivateStep2Activity?, private val imm: InputMethodManager) :
        WeakHandler<AppInstallGuidActivateStep2Activity>(activity) {
        override fun handleMessage(msg: Message) {
            val activity = ref.get() ?: return
            if (msg.what == 0) {
                if (InputMethodChecker.isImeEnabled(activity, imm)) {
                    InputMethodHelper.launchActivityClearTop(activity, AppInstallGuidActivateStep2Activity::class.java)
                } else {
                    sendMessageDelayed(obtainMessage(0), 200L)
                }
            }
        }
    }

    fun getGuideViewModel(): ActivateStep2ViewModel = viewModel

    /** The activation step this page is on: 1 until the keyboard is enabled, 2 once it is. */
    val stepCount: Int
        get() = if (currentStep == "step2") 2 else 1

    /** Sizes and starts the keyboard preview at once, instead of posting it to the content view. */
    fun prepareActivation() = MultiRunnable(this, 6).run()

    private fun inputMethodManager(): InputMethodManager? =
        ContextCompat.getSystemService(this, InputMethodManager::class.java)

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun createBinding(): GuideStep2Binding {
        return GuideStep2Binding.inflate(layoutInflater)
    }

    override fun initStatusBar() {
        ActivityHelper.setupStatusBar(this)
    }

    override fun initData() {
        val imm = inputMethodManager()
        imm?.let { handler = ImmHandler(this, it) }
        wasSelected = InputMethodChecker.isImeSelected(this, imm)
        if (wasSelected) {
            openNextStep()
            return
        }
        // Sizes the preview and starts it with the hand animation once the layout has run.
        binding.root.post(MultiRunnable(this, 6))
        LauncherActivatePageNa.ACTIVATE_PAGE_NA.loadAd(this)
        ViewClickBinder.bind(ActionDispatcher(this, 10), binding.tv2)
        DalsaTraManager.reportStepExposure(this)
        if (DalsaTraManager.interAdsEnabled) {
            showInterstitialAd(LauncherActivateStep2EnterI.ACTIVATE_STEP2_ENTER_I)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!wasSelected && InputMethodChecker.isImeSelected(this, inputMethodManager())) {
            wasSelected = true
            EggState.onKeyboardSelected()
            openNextStep()
        }
    }

    override fun onPause() {
        super.onPause()
        rootProvider?.keyboardPreviewLayout?.keyboardPreview?.pausePreview()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeMessages(0)
    }

    private fun openNextStep() {
        val intent = DalsaTraManager.getLaunchIntent(this)
        // The original intent's extras pass on to the next page.
        this.intent.extras?.let { intent.putExtras(it) }
        ActivityLauncher.start(this, intent)
        finish()
    }
}
