package gr

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.Target
import com.bralerix.widget.ViewVisibilityUtils
import datasource.DataSource
import engine.GlideException
import request.RequestListener

class ButtonImageListener(val holder: ItemViewHolder) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        dataSource: DataSource
    ): Boolean {
        // The button appears only once a drawable arrives.
        holder.binding.ivButton.setImageDrawable(resource)
        ViewVisibilityUtils.visible(holder.binding.ivButton)

        return true
    }

    /**
     * Nothing happens on clear, so the button keeps its last image and visibility.
     */
    override fun onLoadCleared(exception: GlideException?, target: Target<Drawable>) {
    }
}
