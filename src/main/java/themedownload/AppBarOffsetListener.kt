package themedownload

import android.graphics.Color
import com.bralerix.ui.themes.download.ThemeDownloadActivity
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Follows the download page's header as it folds: the toolbar and status bar take the header's
 * colour ([red], [green], [blue]) more opaquely the further it is folded, and the tab strip
 * changes its background once the header is folded away.
 */
class AppBarOffsetListener(
    private val activity: ThemeDownloadActivity,
    private val red: Int,
    private val green: Int,
    private val blue: Int,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val offset = abs(verticalOffset)
        activity.lastScrollOffset = offset
        val range = appBarLayout.totalScrollRange
        val fraction = if (range > 0) offset.toFloat() / range else 0f
        val color = Color.argb((fraction * 255).toInt().coerceIn(0, 255), red, green, blue)
        val binding = activity.binding ?: return
        binding.toolbar.setBackgroundColor(color)
        binding.statusBar.setBackgroundColor(color)
        binding.frameLayout.background =
            if (range > 0 && offset >= range) activity.collapsedBackground else activity.expandedBackground
    }
}
