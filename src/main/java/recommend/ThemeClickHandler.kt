package recommend

import android.content.Context
import com.bralerix.data.model.ThemeItem
import com.bralerix.ui.themes.detail.ThemeDetailNavigator
import com.bralerix.ui.themes.download.recommend.DownloadRecommendFragment
import navigation.ActivityLauncher

class ThemeClickHandler(
    val fragment: DownloadRecommendFragment,
    val context: Context
) : (ThemeItem) -> Unit {

    /**
     * The fragment is notified before the theme detail screen opens, with
     * keyboard_page_recommend_theme as the source tag.
     */
    override fun invoke(item: ThemeItem) {
        fragment.onRecommendItemClick()
        val theme = item.theme
        val intent = ThemeDetailNavigator.createThemeIntent(context, theme, "keyboard_page_recommend_theme")
        ActivityLauncher.start(fragment, intent)
    }
}
