package app.discover.adapter

import android.view.View
import com.bralerix.data.model.WallpaperItem

/** Click on a discover wallpaper card: hands [item] to the listener [holder] was built with. */
class WallpaperClickListener(private val holder: WallpaperViewHolder, private val item: WallpaperItem) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.listener?.invoke(item)
    }
}
