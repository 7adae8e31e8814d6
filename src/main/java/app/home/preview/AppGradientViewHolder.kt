package app.home.preview

import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.AppContextHolder
import app.home.KeyboardHomeFragment
import app.home.ThemePageFragment
import app.ui.binding.KeyboardPreviewBannerBinding2
import app.ui.home.BannerAdapter
import com.bralerix.utils.app.DimenUtils
import app.home.adapter.GradientBorderDrawable

/**
 * Banner holder whose keyboard preview shows this app's package, with a gradient-bordered frame.
 */
class AppGradientViewHolder(
    val binding: KeyboardPreviewBannerBinding2,
    val listener: ThemePageFragment.ThemePreviewListener?,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * BannerPageChangeListener indexes into items.itemList by page number.
     */
    val items = BannerAdapter()

    /** Banner clicks go to the home fragment that holds the theme page, if it is one. */
    val bannerClickListener: KeyboardHomeFragment?
        get() = listener?.owner?.parentFragment as? KeyboardHomeFragment



    init {
        val packageName = binding.root.context.packageName
        // Set once at construction with this app's own package name, not on each bind.
        binding.keyboardPreview.set(packageName)

        // Dimensions come from the application context held by AppContextHolder, not from the
        // view's context.
        val context = AppContextHolder.instance.context
        val frame = binding.frameContainer

        // Border width is 2dp and corner radius is 10dp, the same values PreviewBannerViewHolder
        // uses.
        val gradientDrawable = GradientBorderDrawable(DimenUtils.dp2px(context, 2f))
        gradientDrawable.gradientColors = intArrayOf(
            android.graphics.Color.parseColor("#E8B54E"),
            android.graphics.Color.parseColor("#EB5B5B")
        )
        gradientDrawable.cornerRadius = DimenUtils.dp2px(context, 10f).toFloat()
        frame.background = gradientDrawable
    }

    companion object
}
