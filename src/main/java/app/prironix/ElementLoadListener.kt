/*
 * Callback that receives the loaded background and element drawables, or the error that ended
 * loading.
 */
package app.prironix

import android.graphics.drawable.Drawable
import com.tallatro.jbox2d.DrawableElement

interface ElementLoadListener {
    fun onLoaded(background: Drawable, elements: ArrayList<DrawableElement>)
    fun onError(e: Throwable)
}
