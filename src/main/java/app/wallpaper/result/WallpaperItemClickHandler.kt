/*
 * Adapter for the result activity's wallpaper list. Selecting a wallpaper opens the preview
 * screen, passing the chosen wallpaper and setting both the page name and the source to
 * apply_success.
 */
package app.wallpaper.result

import android.content.Intent
import com.bralerix.data.model.Item
import com.bralerix.data.model.WallpaperItem
import com.bralerix.ui.result.WallpaperResultActivity
import com.bralerix.ui.wallpaper.preview.WallpaperPreviewActivity
import app.wallpaper.WallpaperAdapter
import navigation.IntentExtras

class WallpaperItemClickHandler(
        private val activity: WallpaperResultActivity,
        items: ArrayList<Item>
) : WallpaperAdapter(items) {
    override fun onWallpaperSelected(item: WallpaperItem) {
        val wallpaper = item.wallpaper
        val intent = Intent(activity, WallpaperPreviewActivity::class.java)
        intent.putExtra("extra_select_wallpaper", wallpaper)
        intent.putExtra("page_name", "apply_success")
        IntentExtras.putSource(intent, "apply_success")
        activity.startActivity(intent)
    }
}
