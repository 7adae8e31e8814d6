/*
 * A full-screen dialog that walks the user through unlocking, downloading and applying a theme or
 * wallpaper whose state lives in an activity-scoped ThemeUnlockViewModel. prepareView reads the
 * unlock type from the arguments, underlines the action labels, picks the step panel through
 * updateStep and loads the icon. initData subscribes to the view model's LiveData events and wires
 * the click handlers. Clicks start loading and call into the view model (purchase, rewarded video,
 * unlock id requests, preview and apply), and the observed events apply the result, update
 * progress, toggle loading or dismiss. Ad covers and ads follow the lifecycle in prepareView,
 * onResume and onDestroyView.
 */
package app.callbacks

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import app.callbacks.ThemeUnlockViewModel
import app.ui.base.FullscreenDialogFragment
import app.ui.binding.UnlockLayoutBinding
import livedata.LambdaLiveDataObserver
import app.common.resource.setThrottledClickListener
import com.bumptech.glide.Glide
import toast.showToast
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.ui.weiget.FakeStatusBarView
import com.bralerix.widget.RatioImageView
import com.bralerix.widget.ViewVisibilityUtils
import ad.control.BaseNativeAdStrategy
import raltetor.AdCoverManager
import app.keyboard.tracking.ActivityDownloadHelper
import app.keyboard.tracking.ActivityUnlockHelper
import app.keyboard.tracking.UnlockPageNaTest3

class ThemeCreateViewModel : FullscreenDialogFragment<UnlockLayoutBinding>() {

    companion object {
        /**
         * Wraps the whole string in one underline span from 0 to length; an empty string gets a
         * 0..0 span, and with SPAN_EXCLUSIVE_EXCLUSIVE any text later inserted at either edge is
         * not underlined.
         */
        fun String.underlineText(): SpannableString {
            val spannableString = SpannableString(this)
            spannableString.setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableString
        }
    }

    /**
     * Scoped to the host activity, so this dialog shares theme state and events with that activity
     * rather than owning them.
     */
    val viewModel by activityViewModels<ThemeUnlockViewModel>()
    /**
     * Set from the "key_type" argument in prepareView; 0 means the theme still needs unlocking,
     * and updateStep maps 1, 2 and 3 to download, percent and apply panels.
     */
    var unlockType = 0

    /**
     * Null whenever no binding is present.
     */
    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    override fun getAdProvider(): BaseNativeAdStrategy = UnlockPageNaTest3.instance

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The emitted value is ignored. A video theme only gets its video wallpaper set and the
        // dialog stays open; otherwise the wallpaper or keyboard is applied, a toast shows and the
        // dialog closes.
        viewModel.boolEventLive.observe(viewLifecycleOwner, FunctionObserver {
            hideLoading()
            if (viewModel.theme?.isMV() == true) {
                // A detached fragment has no activity, so nothing is applied then.
                val activity = activity ?: return@FunctionObserver
                VideoWallpaperHelper.setVideoWallpaper(activity, viewModel.theme)
                return@FunctionObserver
            }
            if (viewModel.isWallpaperPack()) {
                WallpaperManager.getInstance().applyCurrentWallpaper(true)
            } else {
                // The avatar flag is cleared only when a theme is present, before the keyboard is
                // applied.
                if (viewModel.theme != null) BoardUtils.needShowAvatar = false
                KeyboardViewUtil.applyNewKeyboard(true)
            }
            showToast(getString(R.string.skin_set_success))
            dismissAllowingStateLoss()
        })
        // Vibrates against the root view, marks the keyboard visible and closes; the payload is
        // ignored.
        viewModel.unitEventLive.observe(viewLifecycleOwner, FunctionObserver {
            Vibrator.getInstance().vibrateKey(binding?.root)
            KeyboardViewUtil.setKeyboardVisibleStatus(true)
            dismissAllowingStateLoss()
        })

        // The emitted value is ignored; updateDownloadProgress reads what it needs itself.
        viewModel.progressLive.observe(viewLifecycleOwner, FunctionObserver {
            updateDownloadProgress()
        })
        // Starts the wallpaper download for the current theme; with no theme nothing happens.
        viewModel.intEventLive.observe(viewLifecycleOwner, LambdaLiveDataObserver {
            if (viewModel.theme == null) {
                return@LambdaLiveDataObserver
            }
            // A skinTheme holding a content-scheme URI is treated as a local file and parsed into
            // a Uri with prefixed output names; any other value goes to the remote overload with
            // its preview URLs and the theme.
            if (viewModel.theme?.skinTheme?.contains("content:") == true) {
                //本地
                WallpaperManager.getInstance()
                    .wallPaperDownload(
                        Uri.parse(viewModel.theme!!.skinTheme),
                        viewModel.mediaDownload(prefix = "Video_"),
                        viewModel.mediaPreviewDownload(prefix = "Video_Preview_"),
                        isSet = false,
                        isNotify = true
                    )
            } else {
                //远程
                WallpaperManager.getInstance()
                    .wallPaperDownload(
                        viewModel.theme!!.skinTheme,
                        viewModel.theme!!.preview,
                        viewModel.theme!!.previewCompress,
                        viewModel.theme,
                        isNotify = true
                    )
            }
        })
        // Boolean payloads toggle the loader; a String is shown as a toast after hiding the
        // loader; other types are ignored.
        viewModel.loadingEventLive.observe(viewLifecycleOwner, LambdaLiveDataObserver {
            if (it is Boolean) {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            } else if (it is String) {
                hideLoading()
                showToast(it)
            }
        })
        binding!!.apply {
            // Type 0 either buys a paid theme or grants the unlock through a rewarded video; types
            // 2 and 3 are handled after the loader starts.
            llUnlock.setThrottledClickListener {
                if (unlockType == 0) {
                    if (viewModel.theme?.isPay == true) {
                        // The !! is sound here because isPay == true is only reached with a
                        // non-null theme; a missing price becomes "".
                        viewModel.buyTheme(viewModel.theme!!.skin_pay_id, viewModel.theme!!.product_id, viewModel.theme?.price ?: "")
                        // 购买的时候埋点
                        ThemeBuyTracking.buyTrack(viewModel.theme, "detail")
                    } else {
                        // The loader is hidden by onClose, whether or not the reward fired.
                        startLoading()
                        //这个视频广告是奖励
                        viewModel.showVideoAd(
                            requireActivity(),
                            RewardedBiz.SKIN_DETAIL,
                            onClose = {
                                hideLoading()
                            },
                            onReward = {
                                viewModel.startDownloadSkin()
                                viewModel.desIds(generateUnlockIds(),
                                    retryAction = {
                                        viewModel.desIds(generateUnlockIds(), null)
                                    }
                                )
                            }
                        )
                    }
                    // Stops type 0 here so it never reaches the shared startLoading below.
                    return@setThrottledClickListener
                }
                // Only 2 and 3 have branches; for any other non-zero type the loader is started
                // and no action follows.
                startLoading()
                when (unlockType) {
                    2 -> { // 评论
                        // The retry passes null as its own retry, so one failed request is retried
                        // at most once from here.
                        viewModel.desIds(generateUnlockIds(),
                            retryAction = {
                                viewModel.desIds(generateUnlockIds(), null)
                            },
                            finishAction = {
                                if (AppSettings.shouldPageShowScore() &&
                                    viewModel.theme?.showScore != null) {
                                    // The review flow runs only after the ids are requested and
                                    // only when settings allow and the theme has a showScore
                                    // value.
                                    InAppComment.requestReviewFlow(activity, source = PRE_TYPE_MID) {
                                        // On a true result the score bonus is stored, a thank-you
                                        // toast shows and the score unlock ids are requested.
                                        if (it) {
                                            StoreImpl.setScoreBonus(context)
                                            showToastShort(getString(app.keyboard.resource.R.string.thankyou_for_reviews))
                                            viewModel.desIds(StoreImpl.getScoreUnlockIds())
                                        }
                                    }
                                }
                            }
                        )
                    }
                    // Tracking runs before the purchase here, unlike the type 0 branch where it
                    // follows buyTheme; missing ids and price become "".
                    3 -> {
                        // 购买的时候埋点
                        ThemeBuyTracking.buyTrack(viewModel.theme, "detail_semipermanent")
                        viewModel.buyTheme(
                            viewModel.theme?.semipermanent_pay_id ?: "",
                            viewModel.theme?.semipermanent_product_id ?: "",
                            viewModel.theme?.price ?: ""
                        )
                    }
                }

            }
            // When the theme is already current this button resets instead of applying: a
            // wallpaper pack passes false to applyCurrentWallpaper and a keyboard passes false to
            // applyNewKeyboard, then the dialog closes.
            tvApply.setThrottledClickListener {
                if (viewModel.theme == null) {
                    return@setThrottledClickListener
                }
                val isReset = KeyboardViewUtil.isThemeCurrent(viewModel.theme)
                if (isReset) {
                    Vibrator.getInstance().vibrateKey(root)
                    if (viewModel.isWallpaperPack()) {
                        WallpaperManager.getInstance().applyCurrentWallpaper(isApply = false)
                    } else {
                        KeyboardViewUtil.applyNewKeyboard(false)
                    }
                    showToast("Reset Successful")
                    dismissAllowingStateLoss()
                } else {
                    // Not current yet, so the loader is shown and the view model takes over the
                    // preview and apply.
                    startLoading()
                    viewModel.previewAndApply()
                }
            }
            // After the reward, the download starts and its callback switches to the progress
            // panel and requests the unlock ids without a retry.
            tvDownload.setThrottledClickListener {
                startLoading()
                //这个视频广告是奖励
                viewModel.showVideoAd(
                    requireActivity(),
                    RewardedBiz.SKIN_DETAIL,
                    onReward = {
                        viewModel.startDownloadSkin {
                            showDownloadProgress()
                            viewModel.desIds(generateUnlockIds())
                        }
                    },
                    onClose = {
                        hideLoading()
                    }
                )
            }
            // Close is not throttled and dismisses straight away.
            ivClose.setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    override fun prepareView() {
        arguments?.let {
            // getInt yields 0 for a missing key, so absent arguments leave the dialog in unlock
            // mode.
            unlockType = it.getInt("key_type")
        }
        binding!!.apply {
            // The label from the layout is underlined as a whole; a null text becomes an empty
            // underlined string.
            tvApply.text = (tvApply.text ?: "").toString().underlineText()
            tvDownload.text = (tvDownload.text ?: "").toString().underlineText()
            //初始化dialog的内容
            updateStep(unlockType)

            // 获取图片URL
            val imageUrl = viewModel.theme?.let {
                // A non-empty pushIcon wins; an empty one falls back to icon; a null pushIcon, or
                // an empty one with a null icon, falls through to previewCompress.
                it.pushIcon?.let { icon -> if (icon.isEmpty()) it.icon else icon }
            } ?: viewModel.theme?.previewCompress

            // 使用Glide加载图标
            Glide.with(ivIcon)
                .load(imageUrl)
                .placeholder(R.drawable.bg_theme_lock6_icon)
                .into(ivIcon)

            // Progress text starts at 0% before any download event arrives.
            tvDownloadPercent.text = "0%"
        }
        // Shows the unlock ad and raises the ad cover; onDestroyView lowers the cover again.
        activity?.let { ActivityUnlockHelper.instance.showAd(it) }
        AdCoverManager.showAdCovered()
    }

    /**
     * Acts only for type 0, so for other types that updateStep sends to the unlock panel (such as
     * 5) the loading bar keeps its current visibility.
     */
    fun showUnlockPanel() {
        binding!!.apply {
            if (unlockType == 0) {
                ViewVisibilityUtils.show(llUnlock)
                ViewVisibilityUtils.hide(loadingBar)
            }
        }
    }

    /**
     * Final step: only the apply button stays visible with the step 3 image.
     */
    private fun showDownloadStep() {
        binding!!.apply {
            ViewVisibilityUtils.hide(tvDownload)
            ViewVisibilityUtils.hide(tvDownloadPercent)
            ViewVisibilityUtils.hide(llUnlock)
            ViewVisibilityUtils.hide(loadingBar)
            ViewVisibilityUtils.show(tvApply)
            ivStep.setImageResource(R.drawable.img_themedetail_progress_step3)
        }
    }

    /**
     * The !in 1..3 branch is matched first, so else only ever receives 3; for example 0 shows the
     * unlock panel with the step 2 image, and 3 shows the apply step.
     */
    fun updateStep(index: Int) {
        binding!!.apply {
            when(index) {
                // 1、2、3以外的类型都显示解锁步骤
                !in 1..3 -> {
                    ViewVisibilityUtils.hide(tvDownloadPercent)
                    ViewVisibilityUtils.hide(tvDownload)
                    ViewVisibilityUtils.show(llUnlock)
                    ViewVisibilityUtils.hide(tvApply)
                    ivStep.setImageResource(R.drawable.img_themedetail_progress_step2)
                    showUnlockPanel()
                    // 更新解锁文本，添加下划线
                    context?.let {
                        // The label needs a context, so it is skipped while the fragment is
                        // detached.
                        val unlockText = viewModel.getUnlockLabel(it)
                        tvMulti.text = unlockText.underlineText()
                    }
                }
                1 -> {
                    ViewVisibilityUtils.show(tvDownload)
                    ViewVisibilityUtils.hide(tvDownloadPercent)
                    ViewVisibilityUtils.hide(llUnlock)
                    ViewVisibilityUtils.hide(loadingBar)
                    ViewVisibilityUtils.hide(tvApply)
                    ivStep.setImageResource(R.drawable.img_themedetail_progress_step3)
                }
                2 -> {
                    ViewVisibilityUtils.show(tvDownloadPercent)
                    ViewVisibilityUtils.hide(tvDownload)
                    ViewVisibilityUtils.hide(llUnlock)
                    ViewVisibilityUtils.hide(loadingBar)
                    ViewVisibilityUtils.hide(tvApply)
                    ivStep.setImageResource(R.drawable.img_themedetail_progress_step3)
                }
                else -> {
                    showDownloadStep()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the frame-less dialog theme
        // applies to it.
        setStyle(STYLE_NO_FRAME, R.style.KeyboardUnlockDialog)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): UnlockLayoutBinding {
        // The root is inflated without attaching; the local requireChild throws a
        // NullPointerException naming the missing id, so a layout lacking any listed view fails
        // here at once.
        val rootView = layoutInflater.inflate(R.layout.dialog_unlock_multi_reward6, container, false)
        // 缺少必需的子View时抛出异常
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        val adContainer: AdContainerView = requireChild(R.id.adContainer)
        val ivClose = requireChild<AppCompatImageView>(R.id.ivClose)
        val ivIcon: AppCompatImageView = requireChild(R.id.ivIcon)
        val ivStep = requireChild<RatioImageView>(R.id.ivStep)
        // Looked up only to check that it exists; the result is not kept in the binding.
        requireChild<LinearLayoutCompat>(R.id.llContent)
        val llUnlock = requireChild<LinearLayoutCompat>(R.id.llUnlock)
        val loadingBar = requireChild<ProgressBar>(R.id.loadingBar)
        requireChild<FakeStatusBarView>(R.id.statusBarView)
        val tvApply = requireChild<AppCompatTextView>(R.id.tvApply)
        val tvDownload = requireChild<AppCompatTextView>(R.id.tvDownload)
        val tvDownloadPercent = requireChild<AppCompatTextView>(R.id.tvDownloadPercent)
        val tvMulti = requireChild<AppCompatTextView>(R.id.tvMulti)
        // Assumes the layout root is a ConstraintLayout; any other root throws a
        // ClassCastException.
        val rootLayout = rootView as ConstraintLayout

        return UnlockLayoutBinding(
            rootView = rootLayout,
            adContainer = adContainer,
            ivClose = ivClose,
            ivIcon = ivIcon,
            ivStep = ivStep,
            llUnlock = llUnlock,
            loadingBar = loadingBar,
            tvApply = tvApply,
            tvDownload = tvDownload,
            tvDownloadPercent = tvDownloadPercent,
            tvMulti = tvMulti
        )
    }

    override fun onDestroyView() {
        // The cover is lowered and the download ad shown before super tears the view down.
        AdCoverManager.hideAdCovered()
        activity?.let { ActivityDownloadHelper.instance.showAd(it) }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Loads the download ad on every resume, so it is ready when onDestroyView shows it.
        activity?.let { ActivityDownloadHelper.instance.loadAd(it) }
    }

    /**
     * Adapts a lambda to Observer<Any?> and passes each emitted value straight through to it.
     */
    private class FunctionObserver(private val functional: (Any?) -> Unit) : Observer<Any?> {
        override fun onChanged(it: Any?) {
            functional.invoke(it)
        }
    }
}
