/*
 * Shows a fullscreen dialog over the theme detail page, and an integer type read from the
 * arguments decides its buttons. Type 1 shows a download button, 2 a percentage, 3 the apply
 * button, and any other value the unlock button with a label from the view model. The dialog
 * shares state through activity-scoped view models: it observes events, progress and loading flags
 * from ThemeUnlockViewModel and the current theme from ThemeDetailViewModel. unlockType gates
 * several observers and handlers, so only type 0 reacts to them. showAdCovered on open is paired
 * with hideAdCovered when the view is destroyed.
 */
package app.callbacks

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import raltetor.AdCoverManager
import app.keyboard.tracking.ActivityDownloadHelper
import app.keyboard.tracking.ActivityUnlockHelper
import app.keyboard.tracking.UnlockNabTest4
import app.ui.base.FullscreenDialogFragment
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import com.bralerix.ui.themes.detail.ThemeDetailViewModel
import com.bralerix.widget.hide
import com.bralerix.widget.show
import databinding.DialogUnlockMultiReward51Binding
import app.common.resource.EventObserver
import livedata.LambdaLiveDataObserver
import app.common.resource.setThrottledClickListener

class ThemeUnlockDialog : FullscreenDialogFragment<DialogUnlockMultiReward51Binding>() {

    /**
     * Scoped to the host activity, so the activity and any fragment using activityViewModels share
     * this instance.
     */
    val unlockViewModel by activityViewModels<ThemeUnlockViewModel>()
    private val themeViewModel by activityViewModels<ThemeDetailViewModel>()
    /**
     * 0 is the unlock mode. prepareView overwrites it from the key_type argument.
     */
    var unlockType = 0

    override fun getAdContainer(): AdContainerView? = _binding?.adContainer
    override fun getAdProvider() = UnlockNabTest4.instance

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Any emission, whatever its value, switches to the state where apply is the only visible
        // action.
        unlockViewModel.boolEventLive.observe(viewLifecycleOwner, Observer {
            showDownloadingState()
        })

        unlockViewModel.unitEventLive.observe(viewLifecycleOwner, Observer {
            showUnlockButton()
        })

        unlockViewModel.progressLive.observe(viewLifecycleOwner, Observer {
            binding.tvDownloadPercent.text = "$it%"
        })

        // Closes only on value 0 in unlock mode. dismissAllowingStateLoss avoids an exception if
        // the event arrives after state is saved.
        unlockViewModel.intEventLive.observe(viewLifecycleOwner, EventObserver {
            if (it == 0 && unlockType == 0) {
                dismissAllowingStateLoss()
            }
        })

        // While loading is true, apply and close are disabled, and they are re-enabled on false.
        // Other modes ignore this event.
        unlockViewModel.loadingEventLive.observe(viewLifecycleOwner, EventObserver {
            if (unlockType == 0) {
                binding.tvApply.isEnabled = !it
                binding.ivClose.isEnabled = !it
            }
        })

        themeViewModel.theme.observe(viewLifecycleOwner, Observer {
            it?.let { theme -> bindTheme(theme) }
        })

        // Binds at once from the current value, and the observer above handles later changes. A
        // null theme is skipped in both places.
        themeViewModel.theme.value?.let {
            bindTheme(it)
        }

        // In unlock mode the click first calls showAd on ActivityUnlockHelper, and
        // PageActionHandler then receives the click in every mode.
        binding.tvUnlock.setThrottledClickListener {
            if (unlockType == 0) {
                ActivityUnlockHelper.instance.showAd(requireActivity())
            }
            // The unlock itself: the host page hears unlockEvent and starts the rewarded ad.
            PageActionHandler(this, 0).invoke(it)
        }

        // Applies only when the host is a ThemeDetailActivity, but the dialog is dismissed either
        // way.
        binding.tvApply.setThrottledClickListener {
            (activity as? ThemeDetailActivity)?.applyTheme()
            dismiss()
        }

        binding.tvDownload.setThrottledClickListener {
            unlockViewModel.onDownloadClick()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun prepareView() {
        // Without arguments unlockType stays 0, so the dialog opens in unlock mode.
        arguments?.let { unlockType = it.getInt("key_type") }
        updateUiForType(unlockType)
        binding.tvDownloadPercent.text = "0%"

        activity?.let { ActivityUnlockHelper.instance.showAd(it) }
        AdCoverManager.showAdCovered()
    }

    /**
     * Does nothing outside unlock mode, leaving the views as updateUiForType set them.
     */
    fun showUnlockButton() {
        if (unlockType == 0) {
            binding.tvUnlock.show()
            binding.flLoadingBar.hide()
        }
    }

    /**
     * Reached both for type 3 and from boolEventLive, and leaves tvApply as the only visible
     * action.
     */
    private fun showDownloadingState() {
        binding.tvDownload.hide()
        binding.tvDownloadPercent.hide()
        binding.tvUnlock.hide()
        binding.flLoadingBar.hide()
        binding.tvApply.show()
    }

    fun bindTheme(theme: Theme) {
        Glide.with(binding.promotionIV)
            .load(theme.preview)
            .placeholder(R.drawable.promotion_theme_placeholder)
            .into(binding.promotionIV)
        binding.tvName.text = theme.name
    }

    /**
     * For example, type 2 shows only tvDownloadPercent, which progressLive then fills, so 40
     * becomes "40%".
     */
    fun updateUiForType(type: Int) {
        when (type) {
            1 -> {
                binding.tvDownload.show()
                binding.tvDownloadPercent.hide()
                binding.tvUnlock.hide()
                binding.flLoadingBar.hide()
                binding.tvApply.hide()
            }
            2 -> {
                binding.tvDownloadPercent.show()
                binding.tvDownload.hide()
                binding.tvUnlock.hide()
                binding.flLoadingBar.hide()
                binding.tvApply.hide()
            }
            3 -> showDownloadingState()
            else -> {
                binding.tvDownloadPercent.hide()
                binding.tvDownload.hide()
                binding.tvUnlock.hide()
                binding.tvApply.hide()
                // showUnlockButton checks unlockType, not this type argument, so tvUnlock appears
                // only when unlockType is also 0.
                showUnlockButton()
                // The label needs a context, so it is set only while the fragment is attached.
                context?.let {
                    val text = unlockViewModel.getUnlockLabel(it)
                    binding.tvUnlock.setContent(text)
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogUnlockMultiReward51Binding {
        // Inflates with the fragment's layoutInflater rather than the inflater parameter, and does
        // not attach to the container.
        return DialogUnlockMultiReward51Binding.inflate(layoutInflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.KeyboardUnlockDialog)
    }

    override fun onDestroyView() {
        // Undoes the cover shown in prepareView before the view is torn down, then calls showAd on
        // ActivityDownloadHelper.
        AdCoverManager.hideAdCovered()
        activity?.let { ActivityDownloadHelper.instance.showAd(it) }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so loadAd may be called several times during one dialog's life.
        activity?.let { ActivityDownloadHelper.instance.loadAd(it) }
    }
}
