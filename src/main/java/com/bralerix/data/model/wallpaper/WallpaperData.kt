package com.bralerix.data.model.wallpaper

/** One page of wallpaper sections; offset is where the next page starts (-1 at the end). */
data class WallpaperData(
    val title: String?,
    val sections: List<WallpaperSection>,
    val offset: Int,
)

/** A titled group of wallpapers. */
data class WallpaperSection(
    val title: String?,
    val key: String?,
    val items: List<Wallpaper>,
)
