/*
 * Receives the result of loading a row's button thumbnail. On success it puts the drawable into
 * ivButton, makes that view visible and returns true to mark the load as handled. On failure it
 * leaves the view unchanged.
 */
package app.diy.result

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.Target
import com.bralerix.widget.show
import imageerror.ImageLoadException
import imageload.ImageRequestListener
import imagesource.ImageDataSource

class ButtonImageListener(
    private val holder: UnlockViewHolder
) : ImageRequestListener<Drawable> {

    override fun onLoadFailed(e: ImageLoadException?, target: Target<Drawable>) {
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        dataSource: ImageDataSource
    ): Boolean {
        holder.binding.ivButton.setImageDrawable(resource)
        holder.binding.ivButton.show()
        return true
    }
}
