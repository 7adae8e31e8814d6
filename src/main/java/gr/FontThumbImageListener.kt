/*
 * Glide listener that, on a successful load, puts the drawable into the holder's ivFontThumb and
 * makes it visible. Returning true from both callbacks marks the event as handled, so Glide does
 * not update the target itself.
 */
package gr

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.Target
import com.bralerix.widget.ViewVisibilityUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener

class FontThumbImageListener(val holder: ItemViewHolder) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        holder.binding.ivFontThumb.setImageDrawable(resource)
        ViewVisibilityUtils.visible(holder.binding.ivFontThumb)
        // Without true, Glide would also deliver the drawable to the target, on top of the direct
        // set above.
        return true
    }

    /**
     * Nothing happens on a failed load, so the thumb keeps its last image and visibility.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean = true
}
