package wallpaperlist

import com.bralerix.data.model.wallpaper.Wallpaper

/**
 * One mix-page row of wallpapers (MixResourceSealedType.WallpaperBannerSealedType), shown by the
 * horizontal list holder of MixResourceAdapter.
 */
data class WallpaperListData(
    val list: List<Wallpaper>?,
)

/**
 * A titled mix-page row of wallpapers (MixResourceSealedType.WallpaperTitledSealedType), shown by
 * the grid list holder of MixResourceAdapter.
 */
data class TitledWallpaperListData(
    val title: String,
    val list: List<Wallpaper>,
)

/**
 * A titled wallpaper group of the mix page (vertical group, daily top, free promotion). The list
 * is a copy of the one given, so later pages of the same section can be appended to it.
 */
class MixTextItem(
    val title: String,
    list: List<Wallpaper>,
) {
    val list: ArrayList<Wallpaper> = ArrayList(list)
}
