package com.bralerix.data.model

import com.bralerix.data.model.wallpaper.Wallpaper

/** A wallpaper cell in the wallpaper lists. */
data class WallpaperItem(val wallpaper: Wallpaper) : Item
