/*
 * Extends DrawableTarget with the View that receives the drawables.
 */
package ea

import android.view.View

interface ViewTarget<T : View>: DrawableTarget {

    public val view: T
}
