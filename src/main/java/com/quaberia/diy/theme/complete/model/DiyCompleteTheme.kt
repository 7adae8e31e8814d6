/*
 * Mutable holder for a finished DIY theme: button key and thumbnail, unlocked types, source,
 * default and adjusted bitmaps, the built theme, tracking spec, lock group and background type.
 */
package com.quaberia.diy.theme.complete.model

import android.graphics.Bitmap
import com.quaberia.diy.theme.create.model.TorraZoLockGroup
import com.bralerix.model.CustomTheme2
import com.bralerix.plugin.track.TrackSpec

class DiyCompleteTheme {
    var buttonKey = ""
    var buttonThumbUrl = ""
    var unlockedTypes = ""
    var imageBitmap: Bitmap? = null
    var defaultImageBitmap: Bitmap? = null
    var adjustImageBitmap: Bitmap? = null
    var theme: CustomTheme2? = null
    var track: TrackSpec? = null
    var lockGroup: TorraZoLockGroup = TorraZoLockGroup()
    var diyBgType = 0

    /**
     * Null when imageBitmap is unset; otherwise a bitmap over its full width and height.
     */
    fun createImageBitmap(): Bitmap? {
        return imageBitmap?.let { bitmap ->
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height)
        }
    }

    /**
     * Same full-bounds result for adjustImageBitmap, and null when it is unset.
     */
    fun createAdjustImageBitmap(): Bitmap? {
        return adjustImageBitmap?.let { bitmap ->
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height)
        }
    }
}
