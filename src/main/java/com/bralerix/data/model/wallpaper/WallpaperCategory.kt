package com.bralerix.data.model.wallpaper

/** One tab of the wallpaper home: the section key, its title and the kind of page it opens. */
data class WallpaperCategory(
    val key: String,
    var title: String,
    val type: String = "normal"
)
