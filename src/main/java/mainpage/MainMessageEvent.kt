package mainpage

import com.bralerix.ui.main.home2.data.HomeBannerItem

/**
 * Posted on the EventBus to drive the main screen: 0 closes it, 1 opens the wallpaper page, 3 and
 * 4 open keyboard home pages 21 and 22, 5 handles bannerItem as a home banner click.
 */
class MainMessageEvent @JvmOverloads constructor(
    val type: Int,
    val bannerItem: HomeBannerItem? = null,
    val entryType: String? = null,
)
