/*
 * Drives the theme detail screen for ThemeDetailActivity through an inflated ProgressAdBinding.
 * Callers bind click actions and theme data, then switch among the loading, download and completed
 * states. Each state method toggles the same shared set of views (description, action and download
 * buttons, complete icon, loading bar, progress bar and percent text), so the most recent state
 * call decides what is visible. Ad sizing and display go through DetailNab.instance, while attach
 * and detach show and hide the AdCoverManager cover.
 */
package app.themedetail

import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import ad.control.BaseNativeAdStrategy

import raltetor.AdCoverManager

import app.callbacks.DispatchAction
import app.callbacks.DispatchUpdate
import app.callbacks.TaskCallback
import app.keyboard.tracking.DetailNab
import app.ui.binding.ProgressAdBinding
import app.ui.callbacks2.AlleDorEditCallback
import app.ui.click.ViewClickBinder
import ui.util.ViewSizeUtils

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.plugin.ad.AdDistanceItem
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import com.bralerix.widget.hide
import com.bralerix.widget.show

/**
 * 管理详情页主体 UI 的实现类。
 */
class ThemeDetailViewImpl(
    private val activity: ThemeDetailActivity
): BaseThemeDetailView() {
    /**
     * Inflated once at construction, without a parent, from the activity's inflater; every other
     * member reads views from this binding.
     */
    private val binding: ProgressAdBinding = ProgressAdBinding.inflate(activity.layoutInflater)

    private val closeButton: AppCompatImageView = binding.closeIV

    /**
     * getRoot and getContentView return the same root, so callers get one view either way.
     */
    override fun getRoot(): View = binding.root
    override fun getContentView(): View = binding.root

    override fun bindActions(action: DispatchAction) {
        // Both buttons dispatch through the same action, told apart by the second argument: 1 for
        // the apply button, 2 for download.
        ViewClickBinder.bind(AlleDorEditCallback(action, 1), binding.tvAction)
        ViewClickBinder.bind(DispatchUpdate(action, 2), binding.tvDownload)
    }

    override fun setupViews() {
        // Returns early without touching any view if the root has no context.
        val context = binding.root.context ?: return
        binding.iconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_notif))
        binding.promotionIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.keyboard_preview))
        binding.nameTV.text = context.getString(com.tradplus.ads.core.R.string.app_name)
        binding.descTV.hide()
        binding.tvDownload.hide()
        binding.tvAction.show()
        
        // The starting layout is the completed look: the apply button shows, progress views are
        // hidden, the complete icon shows and the loading bar is hidden.
        hideDownloadProgress()
        showDownloadCompleteState()
    }

    override fun bindTheme(theme: Theme) {
        // 空的 pushIcon 退回 icon，缺失时退回预览缩略图
        val iconUrl = theme.pushIcon
            ?.let { if (it.isEmpty()) theme.icon else it }
            ?: theme.previewCompress

        // Each image view is its own Glide request scope, so a load stops along with that view's
        // lifecycle.
        Glide.with(binding.iconIV).load(iconUrl).into(binding.iconIV)
        Glide.with(binding.promotionIV)
            .load(theme.preview)
            .placeholder(R.drawable.promotion_theme_placeholder)
            .into(binding.promotionIV)
        binding.nameTV.text = theme.name
        // Reveals the description that setupViews hid.
        binding.descTV.show()
    }

    override fun showCompletedState() {
        binding.descTV.hide()
        // The download button gives way to apply, as the other detail view's completed state does.
        binding.tvDownload.hide()
        binding.tvAction.show()
        binding.ivDownloadComplete.show()
        hideDownloadProgress()
    }

    /**
     * Only a short toast appears; retryAction is not called here.
     */
    override fun showNetworkError(retryAction: TaskCallback) {
        Toast.makeText(
            binding.root.context,
            R.string.connection_error_network,
            Toast.LENGTH_SHORT,
        ).show()
    }

    override fun setLoading(loading: Boolean) {
        binding.loadingBar.visibility = if (loading) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun showDownloadFailed() {
        Snackbar.make(binding.root, R.string.download_failed, Snackbar.LENGTH_SHORT).show()
    }

    override fun showDownloadState() {
        binding.tvAction.hide()
        binding.tvDownload.show()
        hideDownloadProgress()
    }

    /**
     * A null item sets height, height and the third size to 0, collapsing the container; showAd is
     * still called in both cases.
     */
    override fun bindAd(item: AdDistanceItem?) {
        if (item != null) {
            ViewSizeUtils.setSize(item.hPx, item.hPx, item.bPx, binding.adContainer)
        } else {
            ViewSizeUtils.setSize(0, 0, 0, binding.adContainer)
        }
        DetailNab.instance.showAd(binding.adContainer, activity)
    }

    /**
     * Only the loading and progress views remain, and the percent text shows whatever value
     * setDownloadProgress or resetProgress last set.
     */
    override fun showLoadingState() {
        binding.descTV.hide()
        binding.ivDownloadComplete.hide()
        binding.tvAction.hide()
        binding.tvDownload.hide()
        binding.loadingBar.show()
        binding.pbDownloadPercent.show()
        binding.tvDownloadPercent.show()
    }
    
    /**
     * Reapplies the download-button layout: apply hidden, download shown, progress hidden.
     */
    override fun refreshDownloadState() {
        showDownloadState()
    }
    
    /**
     * Zeroes the bar and text but hides only the text; the bar's visibility is left as it was.
     */
    override fun resetProgress() {
        binding.pbDownloadPercent.progress = 0
        binding.tvDownloadPercent.text = "0%"
        binding.tvDownloadPercent.hide()
    }
    
    /**
     * Updates values but not visibility; for example 42 sets the bar to 42 and the text to "42%",
     * visible only after showLoadingState.
     */
    override fun setDownloadProgress(progress: Int) {
        binding.pbDownloadPercent.progress = progress
        binding.tvDownloadPercent.text = "$progress%"
    }

    fun hideDownloadProgress() {
        binding.pbDownloadPercent.hide()
        binding.tvDownloadPercent.hide()
    }

    /**
     * Leaves the buttons and progress views untouched, so callers combine this with another state
     * method.
     */
    override fun showDownloadCompleteState() {
        binding.ivDownloadComplete.show()
        binding.loadingBar.hide()
    }

    override fun getAdContainer(): AdContainerView {
        return binding.adContainer
    }

    override fun getCloseButton(): AppCompatImageView {
        return closeButton
    }

    override fun getAdProvider(): BaseNativeAdStrategy = DetailNab.instance

    /**
     * The ad cover is shown on attach and hidden on detach, so these calls should come in pairs.
     */
    override fun onAttached() {
        AdCoverManager.showAdCovered()
    }

    override fun onDetached() {
        AdCoverManager.hideAdCovered()
    }
}
