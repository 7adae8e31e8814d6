/*
 * Opens the preview screen for a clicked wallpaper after notifying the fragment. It passes the
 * wallpaper itself and uses the same keyboard page wallpaper string as both the page name and the
 * source.
 */
package recommend

import android.content.Intent
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.ui.themes.download.recommend.DownloadRecommendFragment
import com.bralerix.ui.wallpaper.preview.WallpaperPreviewActivity
import navigation.ActivityLauncher
import navigation.IntentExtras
import wallpaper.WallpaperClickBase

class WallpaperClickListener(val fragment: DownloadRecommendFragment) : WallpaperClickBase() {
    override fun onWallpaperClick(item: Wallpaper) {
        fragment.onRecommendItemClick()
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        val context = fragment.requireActivity()
        val intent = Intent(context, WallpaperPreviewActivity::class.java)
        intent.putExtra("extra_select_wallpaper", item)
        intent.putExtra("page_name", "keyboard_page_recommend_wallpaper")
        IntentExtras.putSource(intent, "keyboard_page_recommend_wallpaper")
        ActivityLauncher.start(fragment, intent)
    }
}
