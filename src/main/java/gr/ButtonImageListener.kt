/*
 * Glide listener that, on a successful load, puts the drawable into the holder's ivButton and
 * makes it visible. Returning true tells Glide the event is handled, so Glide does not set the
 * resource on the target itself.
 */
package gr

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.Target
import com.bralerix.widget.ViewVisibilityUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener

class ButtonImageListener(val holder: ItemViewHolder) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        holder.binding.ivButton.setImageDrawable(resource)
        ViewVisibilityUtils.visible(holder.binding.ivButton)

        // This return keeps Glide from also applying the drawable to the target, since the image
        // was set directly above.
        return true
    }

    /**
     * Nothing happens on a failed load, so the button keeps its last image and visibility.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean = true
}
