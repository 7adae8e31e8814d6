/*
 * Handles a theme recommendation click by telling the fragment first and then opening the theme's
 * detail screen, tagged with the keyboard page theme source.
 */
package recommend

import android.content.Context
import app.theme.item.ThemeRecommendItem
import com.bralerix.ui.themes.detail.ThemeDetailNavigator
import com.bralerix.ui.themes.download.recommend.DownloadRecommendFragment
import navigation.ActivityLauncher

class ThemeClickHandler(
    val fragment: DownloadRecommendFragment,
    val context: Context
) : (ThemeRecommendItem) -> Unit {

    override fun invoke(item: ThemeRecommendItem) {
        fragment.onRecommendItemClick()
        val theme = item.theme
        val intent = ThemeDetailNavigator.createThemeIntent(context, theme, "keyboard_page_recommend_theme")
        // Started through the fragment rather than through the context field.
        ActivityLauncher.start(fragment, intent)
    }
}
