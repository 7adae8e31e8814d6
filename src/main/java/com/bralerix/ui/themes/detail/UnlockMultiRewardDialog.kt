/*
 * Shows a frameless dialog that walks a theme through unlocking, downloading and applying, in one
 * of two view layouts chosen by the companion's layoutMode. Its starting state comes from the
 * fragment arguments, and later states come from the detail view model's unlockEvent or from the
 * download button. setUIState switches which views are visible and which ad fills the ad container
 * for each state. The dialog observes the activity-scoped ThemeUnlockViewModel for progress
 * updates and dismiss events, and forwards clicks back to it. Activity-level ads are shown when
 * the view is prepared and when it is destroyed.
 */
package com.bralerix.ui.themes.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import raltetor.AdCoverManager
import ads.show.ShowParams
import app.ui.base.BaseDialogFragment
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.widget.ViewVisibilityUtils
import remoteconfig.RemoteConfigStore
import app.ui.binding.ThemeUnlockBinding
import app.common.resource.EventObserver
import app.common.resource.setThrottledClickListener
import app.keyboard.tracking.ActivityDownloadHelper
import app.keyboard.tracking.ActivityUnlockHelper
import app.keyboard.tracking.ApplyAdPlacements
import app.keyboard.tracking.UnlockNabTest1
import app.keyboard.tracking.UnlockNabTest2
import app.callbacks.ThemeUnlockViewModel
import theme.ThemeManager

class UnlockMultiRewardDialog : BaseDialogFragment<ThemeUnlockBinding>() {
    companion object {
        /**
         * Bundle key for the starting state. If the key is absent, getInt yields 0, which falls
         * into the unlock branch of setUIState.
         */
        private const val PARAM_TYPE = "key_type"

        const val TYPE_WAITING = 1
        const val TYPE_DOWNLOADING = 2
        const val TYPE_DOWNLOAD_FINISH = 3

        private const val VIEW_TYPE_1 = 1
        private const val VIEW_TYPE_2 = 2

        /**
         * This is shared by every instance through the companion object, and each view getter
         * reads it on every call. Changing it while a dialog is open therefore makes the getters
         * return the other layout's views.
         */
        var layoutMode = VIEW_TYPE_2

        val isVariantOne: Boolean
            get() = layoutMode == VIEW_TYPE_1

        /**
         * The unlock dialog variant the theme detail page opens (1, 2, 5 or 6, see DispatchAction
         * kind 0); any other value opens ThemeUnlockDialog.
         */
        @JvmField
        var TYPE = 0
    }

    internal val viewModel: ThemeUnlockViewModel by activityViewModels()
    private val themeViewModel: ThemeDetailViewModel by activityViewModels()
    /**
     * Holds the state read from the arguments in onPrepareView; showUnlockButton checks it against
     * 0.
     */
    private var keyType = 0

    @SuppressLint("SetTextI18n")
    override fun onLoadData() {
        // Only a true value closes the dialog, while any unitEventLive emission closes it
        // unconditionally.
        viewModel.boolEventLive.observe(viewLifecycleOwner) {
            if (it) dismiss()
        }
        viewModel.unitEventLive.observe(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.progressLive.observe(viewLifecycleOwner) {
            binding.progressView.setProgress(it)
        }
        // Each event updates both the bar and the label. For example, a value of 45 sets the bar
        // to 45 and the text to "45%".
        viewModel.intEventLive.observe(viewLifecycleOwner, EventObserver {
            getDownloadProgressBar().progress = it
            getDownloadPercentText().text = "$it%"
        })
        themeViewModel.unlockEvent.observe(viewLifecycleOwner, EventObserver {
            setUIState(it)
        })
        binding.btnUnlock.setThrottledClickListener { viewModel.onUnlockClick() }
        getActionText().setThrottledClickListener {
            viewModel.onApplyClick()
        }
        getDownloadText().setThrottledClickListener {
            // 切换至下载进度
            setUIState(TYPE_DOWNLOADING)
            viewModel.onDownloadClick()
        }
    }

    override fun onPrepareView() {
        // This must run before setUIState, because the else branch relies on keyType through
        // showUnlockButton.
        arguments?.let { keyType = it.getInt(PARAM_TYPE) }
        setUIState(keyType)
        // Clears both download widgets so a downloading state never starts from a stale value.
        getDownloadProgressBar().setProgress(0)
        getDownloadPercentText().text = "0%"
        activity?.let {
            ActivityUnlockHelper.instance.showAd(it)
        }
        AdCoverManager.showAdCovered()
    }

    private fun getDownloadFrame(): FrameLayout {
        return if (isVariantOne) {
            binding.flDownload1
        } else {
            binding.flDownload2
        }
    }

    fun getDownloadProgressBar(): ProgressBar {
        return if (isVariantOne) {
            binding.pbDownloadPercent1
        } else {
            binding.pbDownloadPercent2
        }
    }

    private fun getActionText(): AppCompatTextView {
        return if (isVariantOne) {
            binding.tvAction1
        } else {
            binding.tvAction2
        }
    }

    private fun getDownloadText(): AppCompatTextView {
        return if (isVariantOne) {
            binding.tvDownload1
        } else {
            binding.tvDownload2
        }
    }

    fun getDownloadPercentText(): AppCompatTextView {
        return if (isVariantOne) {
            binding.tvDownloadPercent1
        } else {
            binding.tvDownloadPercent2
        }
    }

    // Only the initial dialog type shows the unlock button
    fun showUnlockButton() {
        // When the dialog started in any other state, the unlock button, loading bar and unlock
        // frame keep their current visibility.
        if (keyType == 0) {
            ViewVisibilityUtils.show(binding.btnUnlock)
            ViewVisibilityUtils.hide(binding.loadingBar)
            ViewVisibilityUtils.show(binding.flUnlock)
        }
    }

    fun showDownloadFinished() {
        // Hides both the download frame and the download trigger, leaving only the apply text and
        // a reset progress view.
        ViewVisibilityUtils.hide(getDownloadFrame())
        ViewVisibilityUtils.hide(getDownloadText())
        ViewVisibilityUtils.hide(binding.flUnlock)
        ViewVisibilityUtils.show(getActionText())
        binding.progressView.reset()
    }

    private fun setUIState(state: Int) {
        when (state) {
            // In the waiting state only the download trigger stays visible. Variant one loads its
            // ad without preload, and the other variant loads with preload.
            TYPE_WAITING -> {
                ViewVisibilityUtils.hide(getDownloadFrame())
                ViewVisibilityUtils.show(getDownloadText())
                ViewVisibilityUtils.hide(binding.flUnlock)
                ViewVisibilityUtils.hide(getActionText())
                binding.progressView.reset()
                if (isVariantOne) {
                    UnlockNabTest1.instance.showAdInContainer(
                        binding.adContainer, requireActivity(),
                        ShowParams.create().apply { preload = false }
                    )
                } else {
                    ApplyAdPlacements.instance.showAdInContainer(
                        binding.adContainer, requireActivity(),
                        ShowParams.create().apply { preload = true }
                    )
                }
            }

            // Outside variant one, the remote config check picks the preload flag: a match loads
            // without preload, and a miss loads with preload.
            TYPE_DOWNLOADING -> {
                ViewVisibilityUtils.show(getDownloadFrame())
                ViewVisibilityUtils.hide(getDownloadText())
                ViewVisibilityUtils.hide(binding.flUnlock)
                ViewVisibilityUtils.hide(getActionText())
                binding.progressView.reset()
                if (isVariantOne) {
                    UnlockNabTest1.instance.showAdInContainer(
                        binding.adContainer, requireActivity(),
                        ShowParams.create().apply { preload = false }
                    )
                } else if (RemoteConfigStore.isValueMatched("apply_optimize", "key", "apply_optimize", "1", true)) {
                    ApplyAdPlacements.instance.showAdInContainer(
                        binding.adContainer, requireActivity(),
                        ShowParams.create().apply { preload = false }
                    )
                } else {
                    ApplyAdPlacements.instance.showAdInContainer(
                        binding.adContainer, requireActivity(),
                        ShowParams.create().apply { preload = true }
                    )
                }
            }

            TYPE_DOWNLOAD_FINISH -> showDownloadFinished()

            else -> {
                ViewVisibilityUtils.hide(getDownloadFrame())
                ViewVisibilityUtils.hide(getDownloadText())
                showUnlockButton()
                ViewVisibilityUtils.hide(getActionText())
                // A positive requiredCount starts the progress view at 50; otherwise it starts at
                // 33.
                binding.progressView.setProgress(if (viewModel.requiredCount > 0) 50 else 33)

                context?.let { ctx ->
                    binding.btnUnlock.setContent(with(viewModel) {
                        // With a reward count of 3, the button shows unlock_multi formatted with
                        // requiredCount and 3. With a count of 0 or 1, it shows the plain unlock
                        // text. If there is no context, the button text is left unchanged.
                        getRewardCount().takeIf { it > 1 }
                            ?.let { ctx.getString(R.string.unlock_multi, requiredCount, it) }
                            ?: ctx.getString(R.string.unlock)
                    })
                }
                if (isVariantOne) {
                    UnlockNabTest1.instance.showAd(binding.adContainer, requireActivity())
                } else {
                    UnlockNabTest2.instance.showAd(binding.adContainer, requireActivity())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate so the style is applied before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.KeyboardUnlockDialog)
    }

    override fun onDestroyView() {
        // Removes the cover first, then shows the download ad, all while the view and activity are
        // still attached.
        AdCoverManager.hideAdCovered()
        activity?.let {
            ActivityDownloadHelper.instance.showAd(it)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Runs on every resume, so returning to the dialog requests the ad again.
            ActivityDownloadHelper.instance.loadAd(it)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ThemeUnlockBinding {
        return ThemeUnlockBinding.inflate(layoutInflater, container, false)
    }
}

/**
 * Drops the downloaded pack of the theme being unlocked (set by the detail page, DispatchUpdate
 * kind 0), found the way KeyboardButtonState.applyPreviewTheme finds its pack; nothing
 * happens without a theme or a downloaded pack. Used by UiActionHandler kind 0.
 */
fun ThemeUnlockViewModel.removeTheme() {
    val pkgName = theme?.pkg_name ?: return
    // Both lookups return early, so a theme without a downloaded pack is left untouched.
    val previewTheme = ThemeManager.Holder.INSTANCE.getPreviewTheme(pkgName) ?: return
    ThemeManager.Holder.INSTANCE.removeTheme(previewTheme)
}
