package ui.gallery

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.Target
import com.bralerix.widget.ViewVisibilityUtils
import gd.h_2
import sc.a_2
import uc.q_2

class ImageLoadListener(val holder: ImageViewHolder) : h_2<Drawable> {
    /**
     * Sets the drawable here and makes ivContent visible only once a resource arrives.
     */
    override fun a(resource: Drawable, model: Any, dataSource: a_2): Boolean {
        holder.binding.ivContent.setImageDrawable(resource)
        ViewVisibilityUtils.show(holder.binding.ivContent)
        return true
    }

    /**
     * On failure nothing changes, so ivContent keeps its previous drawable and visibility.
     */
    override fun b(exception: q_2?, target: Target<*>) {
    }
}
