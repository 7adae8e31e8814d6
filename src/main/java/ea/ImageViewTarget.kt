/*
 * Drives an ImageView through AnimatableTarget by reading and setting the view's drawable.
 */
package ea

import android.graphics.drawable.Drawable
import android.widget.ImageView

class ImageViewTarget(
    override val view: ImageView,
) : AnimatableTarget<ImageView>() {

    public override fun getCurrentDrawable(): Drawable? = view.drawable

    public override fun setDrawable(drawable: Drawable?) = view.setImageDrawable(drawable)

    /**
     * Targets are equal exactly when they wrap the same ImageView, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is ImageViewTarget && this.view == other.view)
    }

    override fun hashCode(): Int {
        return view.hashCode()
    }

}
