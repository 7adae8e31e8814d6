/*
 * Shows the first keyboard-activation step and decides whether the user stays on it or moves on,
 * depending on whether this app's keyboard is enabled and is the system default. initData
 * classifies the current state through getImeState. It then either shows the guide, with a blurred
 * background and a keyboard preview, or goes straight to the next screen. onResume compares the
 * stored imeState with a fresh reading to decide again after the user returns from system
 * settings. Once started, ImmHandler polls every 200 ms and relaunches this activity when the
 * keyboard becomes enabled.
 */
package com.bralerix.ui.entry.guide.activity

import androidx.viewbinding.ViewBinding
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import valtara.unit.BaseAdUnit
import app.launcher.event.LauncherActivatePageNa
import app.launcher.event.LauncherActivateStep1EnterI
import dalsatra.ActivateStep1ViewModel
import base.compat.BaseCompatActivity
import app.ui.binding.GalleryItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.widget.ViewVisibilityUtils
import androidx.core.content.ContextCompat
import util.DensityUtils
import egg.EggState
import ime.InputMethodChecker
import ime.WeakHandler
import app.ixvafen.DalsaTraManager
import app.keyboard.util.InputMethodHelper
import e90.ActivityHelper
import track.AnalyticsReporter
import jp.wasabeef.glide.transformations.BlurTransformation
import navigation.ActivityLauncher
import app.ui.click.ViewClickBinder
import app.wallpaper.detail.ActionRunnable
import android.viewbinding.base.RootProvider

class AppInstallGuidActivateStep1Activity : BaseCompatActivity<ViewBinding>() {
    val maxPreviewHeight = DensityUtils.dpToPx(473)

    val mainHandler = Handler(Looper.getMainLooper())
    private val delayHandler = Handler(Looper.getMainLooper())
    var immHandler: ImmHandler? = null
    /**
     * Holds the last observed state, one of the three constants below; its initial 0 matches none
     * of them.
     */
    private var imeState = 0
    private var skipNextResume = false
    val viewModel by viewModels<ActivateStep1ViewModel>()

    /**
     * Looks the activity up through ref on every message and drops the message once that returns
     * null. Messages with what 0 are the polling ticks.
     */
    class ImmHandler(activity: AppInstallGuidActivateStep1Activity?, private val mImmInHandler: InputMethodManager) : WeakHandler<AppInstallGuidActivateStep1Activity>(activity) {
        override fun handleMessage(msg: Message) {
            val activity = ref.get() ?: return
            if (msg.what == 0) {
                if (InputMethodChecker.isImeEnabled(activity, mImmInHandler)) {
                    // Clear-top brings this activity back in front of system settings, and its
                    // onResume then re-reads the state. No new tick is posted here, so polling
                    // stops.
                    InputMethodHelper.launchActivityClearTop(activity, AppInstallGuidActivateStep1Activity::class.java)
                    reportStep1Success(activity)
                } else {
                    // Keep polling until the keyboard gets enabled
                    sendMessageDelayed(obtainMessage(0), 200L)
                }
            }
        }
    }

    companion object {
        /**
         * Going by getImeState's checks: 1 means not yet enabled, 2 enabled but not the default, 3
         * enabled and selected as default.
         */
        private const val ONLY_IME_ENABLE = 1
        private const val IME_LIST_ENABLE = 2
        private const val IME_DEFAULT_SELECT = 3

        private fun reportStep1Success(activity: AppInstallGuidActivateStep1Activity) {
            val trackContext = activity.viewModel.fillEventParams(activity)
            AnalyticsReporter.reportEvent("activate_keyboard", "step1", trackContext)
        }
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun createBinding(): RootProvider {
        return GalleryItemBinding.inflate(layoutInflater)
    }

    override fun initViews() {
    }

    override fun initStatusBar() {
        ActivityHelper.setupStatusBar(this)
    }

    override fun initData() {
        (binding!! as GalleryItemBinding).tv1.text = getString(R.string.kb_setup_title_theme_name, getString(R.string.ime_name))

        Glide
            .with(this)
            .load(R.drawable.img_launch_active_bg)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(BlurTransformation(20, 1))
            .into((binding!! as GalleryItemBinding).ivImage)

        // Makes the following onResume return early, so it does not repeat the decision made just
        // below.
        skipNextResume = true

        // 系统默认输入法
        val currentImeId = (if (ContextCompat.getSystemService(this, InputMethodManager::class.java) == null) null
        else Settings.Secure.getString(contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD))
        val inputMethodMgr = ContextCompat.getSystemService(this, InputMethodManager::class.java)
        // Without an InputMethodManager neither the handler nor the state is set. imeState stays
        // 0, and a later onResume falls through to openNextStep.
        inputMethodMgr?.let {
            immHandler = ImmHandler(this, inputMethodMgr)
            imeState = getImeState()
            // Example: enabled but not default gives IME_LIST_ENABLE and shows the guide; enabled
            // and default goes straight to the next step.
            when (imeState) {
                ONLY_IME_ENABLE, IME_LIST_ENABLE -> showStep1Guide()
                else -> openNextStep()
            }
        }

        reportShow()

        // A tap runs the step's merged click branch (androidx.room.j0_2's last kind): on step 1 it
        // opens the system's keyboard settings and starts the enable-polling loop in ImmHandler;
        // once the keyboard is enabled it goes on to the next step.
        ViewClickBinder.bind(androidx.room.j0_2(this, 9), (binding!! as GalleryItemBinding).tv2)
        DalsaTraManager.reportStepExposure(this@AppInstallGuidActivateStep1Activity)
        if (DalsaTraManager.interAdsEnabled) {
            showInterstitialAd(LauncherActivateStep1EnterI.ACTIVATE_STEP1_ENTER_I)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacksAndMessages(null)
        delayHandler.removeCallbacksAndMessages(null)
        immHandler?.removeMessages(0)
    }

    /**
     * The checks run in order, so the result is the first step the user has not finished.
     */
    private fun getImeState(): Int {
        // 输入法中是否有 前键盘记录应用的keyboard
        val inputMethodMgr = ContextCompat.getSystemService(this, InputMethodManager::class.java)
        if (!InputMethodChecker.isImeEnabled(this, inputMethodMgr)) {
            return ONLY_IME_ENABLE
        }

        if (!InputMethodChecker.isImeSelected(this, inputMethodMgr)) {
            // Enabling is already done at this point, so any pending enable-polling tick is
            // dropped.
            immHandler?.removeMessages(0)
            return IME_LIST_ENABLE
        }
        return IME_DEFAULT_SELECT
    }

    private fun showStep1Guide() {
        // Prevents repeated onResume calls from re-posting the preview setup and loading the ad
        // again while the guide is already visible.
        if ((binding!! as GalleryItemBinding).rlItemImage.isShown) {
            return
        }

        ViewVisibilityUtils.show((binding!! as GalleryItemBinding).rlItemImage)

        // Sizes the keyboard preview and shows this app's keyboard in it once laid out.
        (binding!! as GalleryItemBinding).layoutRoot.post(ActionRunnable(this, 7))

        LauncherActivatePageNa.ACTIVATE_PAGE_NA.loadAd(this)
    }

    /**
     * Forwards this activity's original extras to the launch intent from DalsaTraManager, then
     * finishes, which also reports the close event.
     */
    fun openNextStep() {
        val intent = DalsaTraManager.getLaunchIntent(this)
        // 原始 intent 参数 透传给下一页
        val bundle = this.intent.extras
        bundle?.run {
            intent.putExtras(bundle)
        }
        ActivityLauncher.start(this, intent)
        finish()
    }

    /**
     * Stops the keyboard preview while the screen is not in front.
     */
    override fun onPause() {
        super.onPause()
        (binding!! as GalleryItemBinding).itemIn.keyboardPreview.pausePreview()
    }

    override fun onResume() {
        super.onResume()
        if (skipNextResume) {
            skipNextResume = false
            return
        }
        // Example: the user leaves with ONLY_IME_ENABLE and returns with IME_LIST_ENABLE, meaning
        // the keyboard was just enabled, so the flow moves on. Going from IME_LIST_ENABLE to
        // IME_DEFAULT_SELECT first records the selection in EggState. Every unlisted pair,
        // including a starting state of 0, goes to the next step.
        val oldState = imeState
        val curState = getImeState()
        imeState = curState
        if (oldState == ONLY_IME_ENABLE && curState == ONLY_IME_ENABLE) {
            showStep1Guide()
        } else if (oldState == IME_LIST_ENABLE && curState == ONLY_IME_ENABLE) {
            showStep1Guide()
        } else if (oldState == ONLY_IME_ENABLE && curState == IME_LIST_ENABLE) {
            openNextStep()
        } else if (oldState == IME_LIST_ENABLE && curState == IME_LIST_ENABLE) {
            showStep1Guide()
        } else if (oldState == IME_LIST_ENABLE && curState == IME_DEFAULT_SELECT) {
            EggState.onKeyboardSelected()
            openNextStep()
        } else {
            openNextStep()
        }
    }

    /**
     * Overridden so every exit path, including openNextStep, sends the close event before the
     * activity finishes.
     */
    override fun finish() {
        reportClose()
        super.finish()
    }

    private fun reportShow() {
        val trackContext = viewModel.fillEventParams(this)
        AnalyticsReporter.reportEvent("activate_keyboard", "show", trackContext)
    }

    private fun reportClose() {
        val trackContext = viewModel.fillEventParams(this)
        AnalyticsReporter.reportEvent("activate_keyboard", "close", trackContext)
    }
}
