/*
 * Shows a theme's preview image and name in a full-screen dialog whose bottom area switches
 * between unlock, download, download-percent and apply controls, with clicks forwarded to an
 * activity-scoped unlock view model. Which controls are visible is set by updateState, first from
 * the "key_type" argument in prepareView and later by onUnlocked or other callers. Ads are wired
 * to the dialog's lifecycle: the unlock ad and the ad cover start in prepareView, the download ad
 * is shown on every resume, and it is preloaded again, with the cover hidden, when the view is
 * destroyed.
 */
package app.callbacks

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.ui.themes.detail.ThemeDetailViewModel
import com.bralerix.widget.ViewVisibilityUtils
import app.ui.base.FullscreenDialogFragment
import app.ui.binding.AdCenterLayoutBinding
import app.keyboard.tracking.ActivityDownloadHelper
import app.keyboard.tracking.ActivityUnlockHelper
import app.keyboard.tracking.UnlockNa
import raltetor.AdCoverManager
import ad.control.BaseNativeAdStrategy
import app.common.resource.EventObserver
import app.common.resource.setThrottledClickListener

class DownloadFragment : FullscreenDialogFragment<AdCenterLayoutBinding>() {

    /**
     * Scoped to the host activity, so this dialog and the activity's other fragments share one
     * instance that outlives a dismissal.
     */
    private val viewModel by activityViewModels<ThemeUnlockViewModel>()

    private val themeViewModel by activityViewModels<ThemeDetailViewModel>()

    /**
     * Set from the "key_type" argument and stays 0 when there are no arguments or the key is
     * missing, since Bundle.getInt then returns 0.
     */
    private var unlockType = 0

    /** The unlock view model that carries this dialog's download requests. */
    fun getDownloadViewModel(): ThemeUnlockViewModel = viewModel

    @SuppressLint("SetTextI18n")
    override fun initData() {
        viewModel.progressLive.observe(viewLifecycleOwner) {
        }
        viewModel.unitEventLive.observe(viewLifecycleOwner) {
        }
        viewModel.loadingEventLive.observe(viewLifecycleOwner) {
        }
        viewModel.intEventLive.observe(viewLifecycleOwner, EventObserver { uiState ->
        })
        viewModel.unlockEventLive.observe(viewLifecycleOwner, EventObserver {
        })

        // Rebinds the preview and name whenever the shared theme changes, ignoring null values.
        themeViewModel.theme.observe(viewLifecycleOwner) {
            it?.let { theme -> bindTheme(theme) }
        }
        // Binds the current theme right away, because the observer above only fires once the view
        // lifecycle becomes active.
        themeViewModel.theme.value?.let { bindTheme(it) }
        val binding = (binding as AdCenterLayoutBinding)
        // The unlock, apply and download controls each map to their own view-model call, so
        // visibility alone decides which action a tap can start.
        binding.centerLayout.setThrottledClickListener {
            viewModel.onUnlockClick()
        }
        binding.priceText.setThrottledClickListener {
            viewModel.onApplyClick()
        }
        binding.subtitleText.setThrottledClickListener {
            viewModel.onDownloadClick()
        }
        binding.closeImage.setOnClickListener {
            dismiss()
        }
    }

    override fun prepareView() {
        arguments?.let { unlockType = it.getInt("key_type") }
        updateState(unlockType)
        val binding = (binding as AdCenterLayoutBinding)
        // Resets the percent label to "0%" before any progress is shown.
        binding.actionText.text = "${0}%"
        activity?.apply { ActivityUnlockHelper.instance.loadAd(this) }
        AdCoverManager.showAdCovered()
    }

    override fun getAdProvider(): BaseNativeAdStrategy {
        return UnlockNa.instance
    }

    override fun getAdContainer(): AdContainerView? {
        val binding = (binding as AdCenterLayoutBinding?)
        return binding?.adContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the frameless style to take
        // effect.
        setStyle(STYLE_NO_FRAME, R.style.KeyboardUnlockDialog)
    }

    override fun onDestroyView() {
        // Undoes the cover shown in prepareView and preloads the download ad before the base class
        // tears the view down.
        AdCoverManager.hideAdCovered()
        activity?.apply { ActivityDownloadHelper.instance.loadAd(this) }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, not just the first display.
        activity?.apply { ActivityDownloadHelper.instance.showAd(this) }
    }

    fun showInitialState() {
        // Only type 0 restores the unlock button, so for example updateState(5) with unlockType 5
        // leaves the unlock button hidden.
        if (unlockType == 0) {
            val binding = (binding as AdCenterLayoutBinding)
            ViewVisibilityUtils.show(binding.centerLayout)
            ViewVisibilityUtils.hide(binding.frame)
        }
    }

    /** Once the theme is unlocked, the download button takes the unlock button's place. */
    fun onUnlocked() {
        updateState(1)
    }

    fun showDownloading() {
        val binding = (binding as AdCenterLayoutBinding)
        ViewVisibilityUtils.hide(binding.subtitleText)
        ViewVisibilityUtils.hide(binding.actionText)
        ViewVisibilityUtils.hide(binding.centerLayout)
        ViewVisibilityUtils.hide(binding.frame)
        // Leaves the apply control (priceText) as the only visible action.
        ViewVisibilityUtils.show(binding.priceText)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): AdCenterLayoutBinding {
        return AdCenterLayoutBinding.inflate(layoutInflater, group, false)
    }
    fun bindTheme(theme: Theme) {
        val binding = (binding as AdCenterLayoutBinding)
        // Shows a placeholder while Glide loads the preview.
        Glide.with(binding.backImage).load(theme.preview).placeholder(R.drawable.promotion_theme_placeholder).into(binding.backImage)
        binding.titleText.text = theme.name
    }

    // 1: download button, 2: download percent, 3: apply button, otherwise: unlock button
    fun updateState(state: Int) {
        val binding = (binding as AdCenterLayoutBinding)
        when (state) {
            1 -> {
                ViewVisibilityUtils.show(binding.subtitleText)
                ViewVisibilityUtils.hide(binding.actionText)
                ViewVisibilityUtils.hide(binding.centerLayout)
                ViewVisibilityUtils.hide(binding.priceText)
                ViewVisibilityUtils.hide(binding.frame)

            }
            2 -> {
                ViewVisibilityUtils.show(binding.actionText)
                ViewVisibilityUtils.hide(binding.subtitleText)
                ViewVisibilityUtils.hide(binding.centerLayout)
                ViewVisibilityUtils.hide(binding.frame)
                ViewVisibilityUtils.hide(binding.priceText)
            }
            3 -> {
                // State 3 shows only the apply control, through showDownloading.
                showDownloading()
            }
            else -> {
                ViewVisibilityUtils.hide(binding.actionText)
                ViewVisibilityUtils.hide(binding.subtitleText)
                ViewVisibilityUtils.hide(binding.centerLayout)
                ViewVisibilityUtils.hide(binding.priceText)
                showInitialState()
                context?.let { binding.centerLayout.setContent(viewModel.getUnlockLabel(it)) }
            }
        }
    }
}
