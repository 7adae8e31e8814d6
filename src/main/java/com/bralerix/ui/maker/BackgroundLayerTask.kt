/*
 * Builds a whole record from one background image URL, using the application-wide context instead
 * of one passed in.
 */
package com.bralerix.ui.maker

import android.graphics.RectF
import android.widget.ImageView
import app.bootstrap.AppContextHolder
import graphics.bitmap.BitmapLayer
import graphics.layer.NonInteractiveLayer
import util.image.downloadAsBitmap

class BackgroundLayerTask (private val url : String, private val cropRect: RectF) {

    suspend fun run(): InsStoryRecord {
        val context = AppContextHolder.instance.getContext()
        // A failed download still yields a record, only an empty one with no background, no layers
        // and no top layer.
        val bitmap = url.downloadAsBitmap(context) ?: return InsStoryRecord(null)
        return InsStoryRecord(NonInteractiveLayer(BitmapLayer(bitmap, ImageView.ScaleType.CENTER_CROP, InsStoryRecord.fullRect, cropRect, 0)))
    }

}
