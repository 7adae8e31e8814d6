/*
 * Downloads a template's background image and wraps it, center-cropped over the unit rectangle, in
 * a non-interactive layer, so it cannot become a record's top layer; a missing URL or failed
 * download yields null.
 */
package com.bralerix.ui.maker

import android.content.Context
import android.graphics.RectF
import android.widget.ImageView
import com.bralerix.ui.maker.data.InsStoryTemplate
import graphics.bitmap.BitmapLayer
import graphics.bitmap.Layer2
import graphics.layer.NonInteractiveLayer
import util.image.downloadAsBitmap

class BackgroundBitmapTask(private val template: InsStoryTemplate, private val context: Context?, private val cropRect: RectF) {
    suspend fun run() : Layer2? {
        val imgUrl = template.imgUrl ?: return null
        // The context must be non-null here, because it is force-unwrapped.
        val bitmap = imgUrl.downloadAsBitmap(context!!) ?: return null
        return NonInteractiveLayer(BitmapLayer(bitmap, ImageView.ScaleType.CENTER_CROP, InsStoryRecord.fullRect, cropRect, 0))
    }
}
