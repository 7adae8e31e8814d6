/*
 * Stores each mask bitmap at its layer index in the GL renderer's mask collection, holding that
 * collection's lock during the write.
 */
package app.parallax

import android.graphics.Bitmap

class MaskBitmapWriter(val renderer: GlParallaxController) : (Int, Bitmap) -> Unit {
    override fun invoke(index: Int, bitmap: Bitmap) {
        val r = renderer.glRenderer
        synchronized(r.maskBitmaps) { r.maskBitmaps[index] = bitmap }
    }
}
