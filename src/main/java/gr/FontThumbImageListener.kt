package gr

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.Target
import com.bralerix.widget.ViewVisibilityUtils
import datasource.DataSource
import engine.GlideException
import request.RequestListener

class FontThumbImageListener(val holder: ItemViewHolder) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        dataSource: DataSource
    ): Boolean {
        // The font thumb appears only once a drawable arrives.
        holder.binding.ivFontThumb.setImageDrawable(resource)
        ViewVisibilityUtils.visible(holder.binding.ivFontThumb)
        return true
    }

    /**
     * Nothing happens on clear, so the thumb keeps its last image and visibility.
     */
    override fun onLoadCleared(exception: GlideException?, target: Target<Drawable>) {
    }
}
