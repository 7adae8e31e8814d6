/*
 * Stores each layer bitmap at its index in the GL renderer's layer collection, holding that
 * collection's lock during the write.
 */
package app.parallax

import android.graphics.Bitmap

class LayerBitmapWriter(val renderer: GlParallaxController) : (Int, Bitmap) -> Unit {
    override fun invoke(index: Int, bitmap: Bitmap) {
        val r = renderer.glRenderer
        synchronized(r.layerBitmaps) { r.layerBitmaps[index] = bitmap }
    }
}
