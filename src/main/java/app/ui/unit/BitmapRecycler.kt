package app.ui.unit

import android.graphics.Bitmap
import recycle.Releaser

/**
 * Releases only Bitmap instances.
 */
class BitmapRecycler : Releaser {

    /**
     * Any other type throws ClassCastException.
     */
    override fun release(any: Any) {
        (any as Bitmap).recycle()
    }

    /**
     * pack masks i2 so a negative value can't fill the upper half. pack(1, -1) is 0x1FFFFFFFF.
     */
    companion object {
        private var cachedInstance: BitmapRecycler? = null

        /**
         * Packs two ints into one value, [i1] in the upper 32 bits and [i2] in the lower 32 bits.
         */
        fun pack(i1: Int, i2: Int) =
            i1.toLong() and 0xFFFFFFFFL shl 32 or (i2.toLong() and 0xFFFFFFFFL)

        /**
         * Created on first access and reused afterwards.
         */
        val instance: BitmapRecycler
            get() = if (cachedInstance == null) {
                BitmapRecycler().also { cachedInstance = it }
            } else {
                cachedInstance!!
            }
    }
}
