/*
 * Shows a full-screen dialog that steps a theme through unlock, download and apply. It is driven
 * by a ThemeUnlockViewModel shared with the host activity. prepareView reads the starting state
 * from the arguments, underlines the action labels and shows that state. initData observes the
 * view model's live data and binds the clicks, and both paths end in updateState, which toggles
 * which views are visible. The lifecycle hooks pair an ad cover shown on open with one hidden in
 * onDestroyView, and load an ad on resume that is shown when the view is destroyed.
 */
package app.callbacks

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ad.control.BaseNativeAdStrategy
import raltetor.AdCoverManager
import app.keyboard.tracking.ActivityDownloadHelper
import app.keyboard.tracking.ActivityUnlockHelper
import app.keyboard.tracking.AdConfigs
import app.ui.base.FullscreenDialogFragment
import app.ui.binding.UnlockLayoutBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.widget.ViewVisibilityUtils
import app.common.resource.EventObserver
import app.ui.click.ViewClickBinder

class UnlockDialogFragment2 :
    FullscreenDialogFragment<UnlockLayoutBinding>() {

    /**
     * Scoped to the activity, so events posted by the activity's other screens through the same
     * view model reach this dialog.
     */
    val viewModel: ThemeUnlockViewModel by activityViewModels()
    override fun getAdProvider(): BaseNativeAdStrategy {
        return AdConfigs.instance
    }
    override fun getAdContainer(): AdContainerView? {
        return binding?.adContainer
    }

    /**
     * Holds the "key_type" argument. Only showLoadingState reads it, because updateState works
     * from its own parameter.
     */
    var type:Int = 0

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): UnlockLayoutBinding {
        return UnlockLayoutBinding.inflate(layoutInflater, container, false)
    }

    override fun prepareView() {
        arguments?.let {
            // getInt returns 0 when the key is absent, so with no type the dialog opens in the
            // unlock layout from updateState's else branch.
            type = it.getInt("key_type")
        }
        // The current label text is wrapped in underline markup before any state is shown. A null
        // text becomes an empty string.
        binding!!.tvApply.setText(underlineHtml((binding!!.tvApply.text ?: "").toString()))
        binding!!.tvDownload.setText(underlineHtml((binding!!.tvDownload.text ?: "").toString()))
        updateState(type)

        // Reset here so state 2 never shows an old percent before progressLive emits.
        binding!!.tvDownloadPercent.text = "0%"
        activity?.let { ActivityUnlockHelper.instance.showAd(it) }
        // Paired with hideAdCovered in onDestroyView.
        AdCoverManager.showAdCovered()

    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Any emission switches to the apply state, whatever its Boolean value.
        viewModel.boolEventLive.observe(viewLifecycleOwner) {
                updateState(3)
        }
        viewModel.unitEventLive.observe(viewLifecycleOwner) {
            dismissAllowingStateLoss()
        }
        viewModel.progressLive.observe(viewLifecycleOwner) {
            binding!!.tvDownloadPercent.text = "$it%"
        }
        viewModel.intEventLive.observe(viewLifecycleOwner, EventObserver<Int> {
            updateState(it)
        })
        viewModel.loadingEventLive.observe(viewLifecycleOwner, EventObserver<Boolean> {

        })

        with(binding) {
            ViewClickBinder.bindClick({
                // Navigates to the reward-ads screen first, then closes this dialog.
                findNavController().navigate(R.id.multiRewardAdsFragment)
                dismissAllowingStateLoss()
            }, llUnlock)
        }
        with(binding) {
            ViewClickBinder.bindClick({
                viewModel.onApplyClick()
                // The apply state is shown at once, without waiting for the apply to finish.
                updateState(3)
            }, tvApply)
        }
        with(binding) {
            ViewClickBinder.bindClick({
                viewModel.onDownloadClick()
                // State 2 shows the download progress percent.
                updateState(2)
            }, tvDownload)
        }
        with(binding) {
            ivClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }

    }
    /**
     * Maps a state code to visible views: 1 shows the download button, 2 the progress percent, 3
     * the apply button, and any other value the unlock row. For example, updateState(7) takes the
     * else branch and shows llUnlock with the step-2 image.
     */
    fun updateState(type:Int){
        when (type) {
            1 -> {
                ViewVisibilityUtils.show(binding!!.tvDownload)
                ViewVisibilityUtils.hide(binding!!.tvDownloadPercent)
                ViewVisibilityUtils.hide(binding!!.llUnlock)
                ViewVisibilityUtils.hide(binding!!.loadingBar)
                ViewVisibilityUtils.hide(binding!!.tvApply)
                binding!!.ivStep.setImageResource(R.drawable.img_themedetail_progress_step3)
            }
            2 -> {
                ViewVisibilityUtils.show(binding!!.tvDownloadPercent)
                ViewVisibilityUtils.hide(binding!!.tvDownload)
                ViewVisibilityUtils.hide(binding!!.llUnlock)
                ViewVisibilityUtils.hide(binding!!.loadingBar)
                ViewVisibilityUtils.hide(binding!!.tvApply)
                binding!!.ivStep.setImageResource(R.drawable.img_themedetail_progress_step3)
            }
            3 -> showDownloadedState()
            else -> {
                ViewVisibilityUtils.hide(binding!!.tvDownloadPercent)
                ViewVisibilityUtils.hide(binding!!.tvDownload)
                ViewVisibilityUtils.show(binding!!.llUnlock)
                ViewVisibilityUtils.hide(binding!!.tvApply)
                binding!!.ivStep.setImageResource(R.drawable.img_themedetail_progress_step2)
                // Acts only when the field type is 0. A dialog opened with key_type 4 that later
                // calls updateState(0) leaves llUnlock and loadingBar as the else branch set them.
                showLoadingState()
                // Skipped while the fragment has no context, so the label keeps its previous text.
                context?.let {
                    binding!!.tvMulti.setText(underlineHtml(viewModel.getUnlockLabel(it)))
                }
            }
        }
    }

    fun showLoadingState(){
       if(type == 0) {
           ViewVisibilityUtils.show(binding!!.llUnlock)
           ViewVisibilityUtils.hide(binding!!.loadingBar)
       }
    }
    fun showDownloadedState(){
        ViewVisibilityUtils.hide(binding!!.tvDownload)
        ViewVisibilityUtils.hide(binding!!.tvDownloadPercent)
        ViewVisibilityUtils.hide(binding!!.llUnlock)
        ViewVisibilityUtils.hide(binding!!.loadingBar)
        ViewVisibilityUtils.show(binding!!.tvApply)
        binding!!.ivStep.setImageResource(R.drawable.img_themedetail_progress_step3)
    }

    /**
     * Builds an underlined Spanned by parsing the text inside u tags as HTML.
     */
    private fun underlineHtml(text: String): Spanned = Html.fromHtml("<u>$text</u>", Html.FROM_HTML_MODE_LEGACY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.KeyboardUnlockDialog)
    }
    override fun onDestroyView() {
        // Runs before super so the cover is removed while the fragment is still attached. The
        // download helper's ad is then shown over the activity.
        AdCoverManager.hideAdCovered()
        activity?.let { ActivityDownloadHelper.instance.showAd(it) }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Loads the ad on every resume, so one is ready when onDestroyView shows it.
        activity?.let { ActivityDownloadHelper.instance.loadAd(it) }
    }
}
