/*
 * Renders a Drawable into a Bitmap of the requested size, which defaults to the drawable's
 * intrinsic size. A BitmapDrawable reuses its own bitmap or scales it. Any other drawable is drawn
 * onto a new ARGB_8888 canvas, with its bounds set to the target size only while it draws.
 */
package drawable.tint

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object DrawableBitmaps {

    fun Drawable.toBitmap(
        width: Int = this.intrinsicWidth,
        height: Int = this.intrinsicHeight
    ): Bitmap {
        if (this is BitmapDrawable) {
            require(this.bitmap != null) { "bitmap is null" }
            // When the size matches, the drawable's own bitmap object is returned, so writing to
            // the result changes the drawable too.
            return if (width == this.bitmap.width && height == this.bitmap.height) {
                this.bitmap
            } else {
                Bitmap.createScaledBitmap(this.bitmap, width, height, true)
            }
        } else {
            // The bounds are saved and restored so that drawing at the target size does not leave
            // the drawable resized for its other users.
            val left: Int = this.bounds.left
            val top: Int = this.bounds.top
            val right: Int = this.bounds.right
            val bottom: Int = this.bounds.bottom
            val bm = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )
            this.setBounds(0, 0, width, height)
            val cav = Canvas(bm)
            this.draw(cav)
            this.setBounds(left, top, right, bottom)
            return bm
        }
    }
}
