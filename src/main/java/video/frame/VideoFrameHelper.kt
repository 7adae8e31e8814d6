package video.frame

import android.content.Context
import android.net.Uri
import com.tallatro.videowallpaper.VideoWallpaperService

/**
 * Keeps the video the video live wallpaper plays, in the preferences file its engine reads.
 */
object VideoFrameHelper {

    private const val PREFS_NAME = "video_wallpaper_setting"
    private const val KEY_VIDEO_URI = "video_uri"

    /** The running (non-preview) engine; it switches to each newly set video. */
    var activeEngine: VideoWallpaperService.VideoEngine? = null

    fun setVideoFrame(context: Context, videoUri: Uri) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit().putString(KEY_VIDEO_URI, videoUri.toString()).apply()
        activeEngine?.setVideo(videoUri)
    }

    fun getVideoUri(context: Context): Uri? =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(KEY_VIDEO_URI, null)?.let { Uri.parse(it) }
}
