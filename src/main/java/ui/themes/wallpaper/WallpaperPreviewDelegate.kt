package ui.themes.wallpaper

import com.bralerix.data.model.wallpaper.WallpaperPreviewItem

/** Builds the preview items that RalveTraWallpaperLiteFragment shows. */
class WallpaperPreviewDelegate {
    /** The item shown before a wallpaper is chosen: it holds no wallpaper, so it counts as free. */
    fun generateDefaultWallpaperItem(): WallpaperPreviewItem = WallpaperPreviewItem(null)
}
