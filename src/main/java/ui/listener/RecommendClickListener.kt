package ui.listener

import android.view.View
import app.theme.item.ThemeRecommendItem
import com.bralerix.ui.themes.detail.ThemeDetailNavigator

/**
 * Opens the detail page of a recommended theme from the theme list. Without a listener on the
 * holder the click does nothing.
 */
class RecommendClickListener(
    private val holder: RecommendHolder,
    private val item: ThemeRecommendItem,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = holder.listener?.host ?: return
        val context = fragment.context ?: return
        fragment.startActivity(ThemeDetailNavigator.createThemeIntent(context, item.theme, "mine_page_theme"))
    }
}
