/*
 * Reads the activity's items and gives wallpaper rows one grid cell and every other row, such as
 * titles, ads and loading rows, the full spanSize width.
 */
package app.wallpaper.result

import androidx.recyclerview.widget.GridLayoutManager
import com.bralerix.data.model.WallpaperItem
import com.bralerix.ui.result.WallpaperResultActivity

/**
 * 壁纸列表span模型视图Size适配
 */
class WallpaperSpanSizeLookup(private val activity: WallpaperResultActivity, private val spanSize: Int) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val item = activity.items[position]
        return if (item is WallpaperItem) 1 else spanSize
    }
}
