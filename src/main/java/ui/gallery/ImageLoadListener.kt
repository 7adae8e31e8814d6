package ui.gallery

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bralerix.widget.ViewVisibilityUtils

class ImageLoadListener(val holder: ImageViewHolder) : RequestListener<Drawable> {
    /**
     * Sets the drawable here and makes ivContent visible only once a resource arrives.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        holder.binding.ivContent.setImageDrawable(resource)
        ViewVisibilityUtils.show(holder.binding.ivContent)
        return true
    }

    /**
     * On failure nothing changes, so ivContent keeps its previous drawable and visibility: true
     * keeps Glide from handing the failure to the target.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        return true
    }
}
