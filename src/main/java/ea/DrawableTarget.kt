/*
 * Receives the drawable to show when a load starts, fails or is cleared; only the start callback
 * requires a non-null one.
 */
package ea

import android.graphics.drawable.Drawable

interface DrawableTarget {

    public fun onLoadStarted(drawable: Drawable)

    public fun onLoadFailed(drawable: Drawable?)

    public fun onLoadCleared(drawable: Drawable?)
}
