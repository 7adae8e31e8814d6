/*
 * Banner holder that, during construction, points any keyboard preview at the app's own package
 * and draws a gradient border around flKeyboard. Afterwards, setPlaying starts or stops the
 * carousel and onBannerPageSelected reports the shown banner. Both read the list in items.
 */
package app.home.preview

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.AppContextHolder
import app.home.HomeBannerTracker
import app.home.ThemePageFragment
import app.ui.home.BannerAdapter
import com.bralerix.utils.app.DimenUtils
import app.home.adapter.GradientBorderDrawable

/**
 * Banner holder bound through a [PreviewBannerBinding].
 */
class PreviewBannerViewHolder(
    val binding: PreviewBannerBinding,
    val listener: ThemePageFragment.ThemeClickListener?,
) : RecyclerView.ViewHolder(binding.root) {

    val items = BannerAdapter()
    var autoPlay = false

    init {
        // Wire keyboard preview if the binding has one
        binding.keyboardContainer?.let { view ->
            view.set(binding.root.context.packageName)
        }

        val context = AppContextHolder.instance.context
        val frame = binding.flKeyboard

        // The border width is 2dp, and the corner radius below is 10dp. Both are converted to
        // pixels with the application context from AppContextHolder.
        val gradientDrawable = GradientBorderDrawable(DimenUtils.dp2px(context, 2f))

        gradientDrawable.gradientColors =
            intArrayOf(
                Color.parseColor("#E8B54E"),
                Color.parseColor("#EB5B5B"),
            )

        gradientDrawable.cornerRadius = DimenUtils.dp2px(context, 10f).toFloat()

        frame.background = gradientDrawable
    }

    fun setPlaying(autoPlay: Boolean) {
        val bannerView = binding.bannerView
        // With no BannerView, or with zero or one item, the carousel is left as it is, so a single
        // banner never auto plays.
        if (bannerView == null || items.items.size <= 1) return
        if (autoPlay) {
            bannerView.startAutoPlay()
        } else {
            bannerView.stopAutoPlay()
        }
    }

    /** Reports the banner shown at pager [page]. */
    fun onBannerPageSelected(page: Int) {
        // getRealPosition maps the pager page to an index in items, and a negative result is not
        // reported.
        val index = items.getRealPosition(page)
        if (index >= 0) {
            HomeBannerTracker.trackShow(items.items[index])
        }
    }

    companion object
}
