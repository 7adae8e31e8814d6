package ralvetra

import android.graphics.drawable.Drawable
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Watches the preview image of a pack's keyboard page (app.callbacks.ThemeUiCallback kind 6). Once
 * the image arrives the page's loading state goes; Glide itself puts the image, or on failure keeps
 * the placeholder, in the view.
 */
class PreviewImageListener(private val fragment: RalveTraKeyboardDetailFragment1) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        fragment.binding?.viewDetailStatus?.setLoadingVisible(false)
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean = false
}
