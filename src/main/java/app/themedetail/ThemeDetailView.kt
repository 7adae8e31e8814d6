/*
 * Builds the theme detail screen from an inflated layout and drives it as the base view class
 * calls in. The constructor inflates the layout, checks that every required child exists and wraps
 * them in a binding. After that, setupViews paints placeholder images and bindTheme replaces them
 * with the theme's bitmaps once both have loaded. The show…State methods switch the download,
 * apply and progress controls. Error, ad and loading calls go to the status page, the ad provider
 * or the ad container.
 */
package app.themedetail

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.callbacks.ActionDispatcher4
import app.callbacks.DispatchAction
import app.callbacks.TaskCallback
import app.callbacks.UiStateCallback
import app.keyboard.tracking.DetailPageNab
import tryout.keyboard.VibrantColorForDetailTask
import app.themedetail.ThemeDetailBinding
import app.ui.click.ViewClickBinder
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.plugin.ad.AdDistanceItem
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import com.bralerix.ui.weiget.FakeNavigationBarView
import com.bralerix.ui.weiget.FakeStatusBarView
import com.bralerix.ui.weiget.StatusPageView
import com.bralerix.widget.RatioImageView
import com.bralerix.widget.ViewVisibilityUtils
import com.appsflyer.R as AppsFlyerR
import com.tradplus.ads.core.R as TradR
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ad.control.BaseNativeAdStrategy

/**
 * The activity supplies the layout inflater, the Glide lifecycle and the coroutine scope, so every
 * async load is tied to that activity's lifecycle.
 */
class ThemeDetailView(
    val activity: ThemeDetailActivity
) : BaseThemeDetailView() {

    /**
     * Assigned once in init and read by every state method, so none of them may run before
     * construction ends.
     */
    private val binding: ThemeDetailBinding
    /**
     * Holds the same view as the binding's close image, kept separately for getCloseButton.
     */
    private val closeButton: AppCompatImageView

    init {
        // The root is passed null and attachToRoot false, so the view stays unattached until the
        // caller adds getRoot() to a window.
        val view = activity.layoutInflater.inflate(
            R.layout.activity_theme_detail_4, null, false
        )
        // Looks up a required child view; the first missing one aborts with its resource name
        fun <T : View> requireView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
        // Order only affects which missing id is reported first; each lookup throws before the
        // binding is built.
        val adContainerView = requireView<AdContainerView>(R.id.adContainer)
        // Several lookups discard their result: they only check that the view exists and are not
        // kept in the binding.
        requireView<Barrier>(AppsFlyerR.id.barrier)
        val bgView = requireView<AppCompatImageView>(R.id.bgView)
        val clTop = requireView<ConstraintLayout>(R.id.clTop)
        requireView<CardView>(R.id.cvContent)
        requireView<FakeNavigationBarView>(R.id.fakeNavigationBarView)
        val flProgress = requireView<FrameLayout>(R.id.flProgress)
        val ivApply = requireView<AppCompatImageView>(R.id.ivApply)
        val ivBack = requireView<AppCompatImageView>(R.id.ivBack)
        val ivBg = requireView<AppCompatImageView>(R.id.ivBg)
        val ivClose = requireView<AppCompatImageView>(R.id.ivClose)
        val ivDownload = requireView<AppCompatImageView>(R.id.ivDownload)
        val ivIcon = requireView<AppCompatImageView>(R.id.ivIcon)
        val ivPreview = requireView<RatioImageView>(R.id.ivPreview)
        val ivStep = requireView<AppCompatImageView>(R.id.ivStep)
        requireView<ProgressBar>(R.id.loadingBar)
        val placeholder1 = requireView<View>(R.id.placeholder1)
        val placeholder2 = requireView<View>(R.id.placeholder2)
        val placeholder3 = requireView<View>(R.id.placeholder3)
        requireView<FakeStatusBarView>(R.id.statusBarView)
        val statusPage = requireView<StatusPageView>(R.id.statusPage)
        val tvName = requireView<AppCompatTextView>(R.id.tvName)
        // The cast assumes the layout's root element is a ConstraintLayout; any other root throws
        // ClassCastException here.
        binding = ThemeDetailBinding(
            view as ConstraintLayout,
            adContainerView,
            bgView,
            clTop,
            flProgress,
            ivApply,
            ivBack,
            ivBg,
            ivClose,
            ivDownload,
            ivIcon,
            ivPreview,
            ivStep,
            placeholder1,
            placeholder2,
            placeholder3,
            statusPage,
            tvName
        )
        closeButton = ivClose
    }

    override fun getRoot(): View = binding.root

    override fun getAdContainer(): AdContainerView = binding.adContainer

    override fun getCloseButton(): AppCompatImageView = closeButton

    /**
     * Always the shared DetailPageNab instance, the same object bindAd uses to show the ad.
     */
    override fun getAdProvider(): BaseNativeAdStrategy = DetailPageNab.instance

    /**
     * Puts the screen in its first state: bundled drawables, the app name, apply and back visible,
     * download and progress hidden, until bindTheme brings real data.
     */
    override fun setupViews() {
        binding.statusPage.setLoadingVisible(false)
        // If the root has no context, everything below is skipped, though the loading indicator is
        // already hidden.
        val context = binding.root.context ?: return
        binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_notif))
        binding.ivPreview.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.keyboard_preview))
        val placeHolder = ContextCompat.getDrawable(context, R.drawable.wallpaper)
        // The wallpaper drawable fills both backgrounds: ivBg is blurred and tinted, bgView is
        // only tinted. bindTheme repeats these same transforms on the real bitmap.
        Glide.with(activity)
            .load(placeHolder)
            .transform(BlurTransformation(), ColorFilterTransformation(Color.parseColor("#66000000")))
            .into(binding.ivBg)
        // This tint's alpha (0x7F) is higher than ivBg's (0x66), so bgView comes out darker.
        Glide.with(activity)
            .load(placeHolder)
            .transform(ColorFilterTransformation(Color.parseColor("#7F000000")))
            .into(binding.bgView)
        // Stays the app name until bindTheme sets the theme name.
        binding.tvName.text = context.getString(TradR.string.app_name)
        ViewVisibilityUtils.hide(binding.ivDownload)
        ViewVisibilityUtils.show(binding.ivApply)
        ViewVisibilityUtils.show(binding.ivBack)
        binding.ivStep.setImageResource(R.drawable.img_themedetail_progress_step3)
        ViewVisibilityUtils.hide(binding.flProgress)
        // Only hides the progress frame, which the line above already did.
        showDownloadCompleteState()
    }

    override fun bindActions(dispatchAction: DispatchAction) {
        // Download and apply share one dispatcher but go through different wrapper types, each
        // built with the argument 2.
        ViewClickBinder.setClickListener({ ActionDispatcher4(dispatchAction, 2)(it) }, binding.ivDownload)
        ViewClickBinder.setClickListener({ UiStateCallback(dispatchAction, 2)(it) }, binding.ivApply)
    }

    override fun bindTheme(theme: Theme) {
        // Runs on the lifecycle scope's main dispatcher, so the view updates below are on the UI
        // thread and stop if the activity is destroyed.
        activity.lifecycleScope.launch {
            // Both bitmaps load at once on the IO dispatcher, so the wait is about the longer of
            // the two loads, not their sum.
            val bgBitmapDeferred = async {
                withContext(Dispatchers.IO) {
                    BitmapLoader(this@ThemeDetailView, theme.backgroundUrl).loadBitmap()
                }
            }
            val previewBitmapDeferred = async {
                withContext(Dispatchers.IO) {
                    BitmapLoader(this@ThemeDetailView, theme.preview).loadBitmap()
                }
            }
            // Both awaits must finish before any view changes, so the preview and the backgrounds
            // switch together.
            val bgBitmap = bgBitmapDeferred.await()
            val previewBitmap = previewBitmapDeferred.await()
            binding.ivPreview.setImageBitmap(previewBitmap)
            Glide.with(activity)
                .load(bgBitmap)
                .transform(BlurTransformation(), ColorFilterTransformation(Color.parseColor("#66000000")))
                .into(binding.ivBg)
            Glide.with(activity)
                .load(bgBitmap)
                .transform(ColorFilterTransformation(Color.parseColor("#7F000000")))
                .into(binding.bgView)
            // Color extraction runs on the Default dispatcher, and the header is colored only
            // after both backgrounds are queued.
            val color = withContext(Dispatchers.Default) {
                VibrantColorForDetailTask(activity, bgBitmap).compute()
            }
            binding.clTop.setBackgroundColor(color)
            // The loading indicator is cleared only here, after both images and the color are
            // ready. If a load throws, it stays shown.
            setLoading(false)
            ViewVisibilityUtils.show(binding.ivBack)
            // If pushIcon is null, previewCompress is used. If pushIcon is empty, icon is used.
            // Otherwise pushIcon itself is loaded.
            Glide.with(binding.ivIcon).load(
                theme.pushIcon?.ifEmpty {
                    theme.icon
                } ?: theme.previewCompress
            ).into(binding.ivIcon)
            binding.tvName.text = theme.name
        }
    }

    /**
     * Always goes back to the download layout, whatever state was shown before.
     */
    override fun refreshDownloadState() {
        showDownloadState()
    }

    /**
     * Each state method sets ivApply, ivDownload and flProgress together, so the last one called
     * decides what is visible.
     */
    override fun showDownloadState() {
        ViewVisibilityUtils.hide(binding.ivApply)
        ViewVisibilityUtils.show(binding.ivDownload)
        ViewVisibilityUtils.hide(binding.flProgress)
    }

    /**
     * Hides both action buttons while the progress frame shows, so no second tap can occur during
     * a download.
     */
    override fun showLoadingState() {
        ViewVisibilityUtils.show(binding.flProgress)
        ViewVisibilityUtils.hide(binding.ivDownload)
        ViewVisibilityUtils.hide(binding.ivApply)
    }

    override fun showDownloadCompleteState() {
        ViewVisibilityUtils.hide(binding.flProgress)
    }

    /**
     * Also resets the step image to the same drawable setupViews sets.
     */
    override fun showCompletedState() {
        ViewVisibilityUtils.show(binding.ivApply)
        ViewVisibilityUtils.hide(binding.ivDownload)
        ViewVisibilityUtils.hide(binding.flProgress)
        binding.ivStep.setImageResource(R.drawable.img_themedetail_progress_step3)
    }

    /**
     * Shows or hides the status page's loading indicator as z says.
     */
    override fun setLoading(z: Boolean) {
        binding.statusPage.setLoadingVisible(z)
    }

    override fun setDownloadProgress(i: Int) = Unit

    override fun resetProgress() = Unit

    /**
     * Shows both a short toast and the status page's error state. The retry action goes in a
     * wrapper with argument 0, and that wrapper becomes the retry listener.
     */
    override fun showNetworkError(retryAction: TaskCallback) {
        Toast.makeText(
            binding.root.context, R.string.connection_error_network, Toast.LENGTH_SHORT
        ).show()
        binding.statusPage.setErrorVisible(true)
        binding.statusPage.setRetryListener(SwitchSupplier(retryAction, 0))
    }

    /**
     * Anchored to the root view. Unlike showNetworkError, it leaves the status page unchanged.
     */
    override fun showDownloadFailed() {
        Snackbar.make(binding.root, R.string.download_failed, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * adDistanceItem is not read. The ad is always requested from the shared provider into this
     * screen's container.
     */
    override fun bindAd(adDistanceItem: AdDistanceItem?) {
        DetailPageNab.instance.showAd(binding.adContainer, activity)
        ViewVisibilityUtils.setVisible(binding.ivStep, true)
    }

    override fun setAdVisible(z: Boolean) {
        // INVISIBLE rather than GONE keeps the container's space in the layout, so nearby views do
        // not shift when the ad is hidden.
        getAdContainer().visibility = if (z) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }
}
