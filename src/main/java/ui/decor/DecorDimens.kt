/*
 * Default DecorStyle sizes, converted from dp to pixels once, on first access.
 */
package ui.decor

import app.ui.banner.BannerUtils

internal object DecorDimens {
    val defaultTextSize: Int = BannerUtils.dpToPx(5f)
    val defaultPadding: Int = BannerUtils.dpToPx(7f)
    val defaultRadius: Int = BannerUtils.dpToPx(5f)
    val defaultMargin: Int = BannerUtils.dpToPx(5f)
    val defaultShadowRadius: Int = BannerUtils.dpToPx(3f)
    val defaultSpacing: Int = BannerUtils.dpToPx(3f)
}
