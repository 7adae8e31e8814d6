package app.shape

import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outlines a view with the shape of its background drawable (rounded corners included), so
 * clipToOutline clips the view's content to that shape (ShapeLayoutApplier's clip option).
 */
class RoundedOutlineProvider(private val drawable: Drawable) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        drawable.getOutline(outline)
    }
}
