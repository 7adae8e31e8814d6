/*
 * Wraps an optional wallpaper so it can be shown as an Item.
 */
package com.bralerix.data.model.wallpaper

import com.bralerix.data.model.Item

data class WallpaperPreviewItem(
    val wallpaper: Wallpaper?
) : Item
