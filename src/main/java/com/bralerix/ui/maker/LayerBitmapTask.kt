/*
 * Downloads one template layer's image and fits it, center-inside, into a bitmap layer placed at
 * the layer's own coordinates and carrying its type; a missing URL or failed download gives null.
 */
package com.bralerix.ui.maker

import android.content.Context
import android.graphics.RectF
import android.widget.ImageView
import com.bralerix.ui.maker.data.InsStoryTemplateLayer
import graphics.bitmap.BitmapLayer
import graphics.bitmap.Layer2
import util.image.downloadAsBitmap

class LayerBitmapTask (private val layer: InsStoryTemplateLayer, private val context: Context?, private val cropRect: RectF) {

    suspend fun run() : Layer2? {
        val url = layer.url ?: return null
        // Requires a non-null context, as it is force-unwrapped.
        val bitmap = url.downloadAsBitmap(context!!) ?: return null
        return BitmapLayer(bitmap, ImageView.ScaleType.CENTER_INSIDE, RectF(layer.x1, layer.y1, layer.x2, layer.y2), cropRect, layer.type)
    }

}
