/*
 * Pairs a wallpaper with a mutable flag marking it deleted.
 */
package com.bralerix.data.model.wallpaper

data class WallpaperManagerItem(
    val wallpaper: Wallpaper,
    var hasDelete: Boolean = false
)
