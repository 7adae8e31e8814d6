/*
 * An unlockable entry holding wallpaper contents, always tagged wallpaper.
 */
package com.bralerix.data.model.pack

import com.kk.wallpaper.pack.WallpaperContent

class RalveTraUnlockWallpaper(
    unlockState: Int?,
    var list: List<WallpaperContent>?
): RalveTraUnlockItem(unlockState, "wallpaper")
