package provider

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.bralerix.data.model.wallpaper.Wallpaper
import com.ikeyboard.theme.thunder.neon.wolf.R

/** The type badge of a wallpaper card: 1 live, 2 4D, 3 gravity; other types have none. */
object WallpaperDrawableProvider {
    fun getDrawable(context: Context, wallpaper: Wallpaper): Drawable? {
        val resId = when (wallpaper.type) {
            1 -> R.drawable.ic_wallpaper_type_live
            2 -> R.drawable.ic_wallpaper_type_4d
            3 -> R.drawable.ic_wallpaper_type_gravity
            else -> return null
        }
        return ContextCompat.getDrawable(context, resId)
    }
}
