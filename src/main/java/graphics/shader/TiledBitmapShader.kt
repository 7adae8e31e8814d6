/*
 * A BitmapShader subclass that takes a tile mode per axis and adds no behavior of its own.
 */
package graphics.shader

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader

class TiledBitmapShader(bitmap: Bitmap, tileX: Shader.TileMode, tileY: Shader.TileMode) : BitmapShader(bitmap, tileX, tileY) {

    companion object
}
