/*
 * Declares the view contract a theme detail screen drives, built on ViewBinding so each
 * implementation also supplies the root view. Callers bind click actions, theme data and an ad
 * slot, then move the view through loading, download-progress, download and completed states using
 * the abstract state methods. Attach and detach hooks, an optional content view and the count text
 * default to doing nothing.
 */
package app.themedetail

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding

import ad.control.BaseNativeAdStrategy

import app.callbacks.DispatchAction
import app.callbacks.TaskCallback

import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.plugin.ad.AdDistanceItem
import com.bralerix.widget.setVisible

/**
 * Subclasses must implement getRoot from ViewBinding in addition to the abstract methods below.
 */
abstract class BaseThemeDetailView: ViewBinding {
    open fun onAttached() {  }
    /**
     * Returns null unless a subclass overrides it.
     */
    open fun getContentView(): View? = null

    open fun onDetached() {  }

    abstract fun setupViews()

    abstract fun bindActions(action: DispatchAction)

    abstract fun bindTheme(theme: Theme)

    abstract fun bindAd(item: AdDistanceItem?)

    abstract fun setLoading(loading: Boolean)

    abstract fun showNetworkError(retryAction: TaskCallback)

    abstract fun resetProgress()
    
    abstract fun setDownloadProgress(progress: Int)
    
    abstract fun showDownloadCompleteState()

    abstract fun showDownloadFailed()

    abstract fun showDownloadState()

    abstract fun showCompletedState()

    abstract fun showLoadingState()
    
    abstract fun refreshDownloadState()

    /** The count shown beside the theme (its hot value); views without a count keep this default. */
    open fun setCountText(text: String) {  }
    
    /**
     * Shows or hides the ad container only when getAdContainer returns one; a null container makes
     * this a no-op.
     */
    open fun setAdVisible(visible: Boolean) {
        getAdContainer()?.let { adContainer ->
            adContainer.setVisible(visible)
        }
    }

    /**
     * Nullable so a view without an ad slot can return null, which setAdVisible tolerates.
     */
    abstract fun getAdContainer(): AdContainerView?
    abstract fun getCloseButton(): AppCompatImageView
    abstract fun getAdProvider(): BaseNativeAdStrategy
    companion object
}
