/*
 * A runnable whose selector picks one of three actions: selector 1 expands a wallpaper bottom
 * sheet to screen height, any selector above 1 reports an exception to the prefs callback, and
 * selector 0 delegates to a static call.
 */
package ads.appset

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.kb_2
import prefs.AppPrefs
import sticker.StickerItemClickListener
import puzzle.wallpaper.PuzzleSetWallpaperFragment

class SwitchRunnable(val i: Int, private val target: Any, private val data: Any?) : Runnable {
    override fun run() {
        when (i) {
            0 -> kb_2.b(target as kb_2, data as AdMetaInfo)
            1 -> run {
                val receiver = target as PuzzleSetWallpaperFragment
                val transparentView = data as View
                // Returns early when the fragment is no longer added to its activity.
                if (!receiver.isAdded) return
                try {
                    // The behavior is looked up on the transparent view's parent; if that parent
                    // is not a bottom sheet, from throws and the catch below ignores it.
                    val contentView = transparentView.parent as View
                    contentView.setBackgroundColor(Color.TRANSPARENT)
                    val sheetBehavior = BottomSheetBehavior.from(contentView)
                    // The peek height is set to the full screen height in pixels, so the sheet
                    // shows at full height when collapsed.
                    sheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
                } catch (e: Exception) {
                    // Best effort; failures are ignored.
                }
            }
            else -> run {
                val receiver = target as AppPrefs
                val state = StickerItemClickListener.state
                val callback = receiver.callback
                val th = data as Exception
                // data must be an Exception here; any other type makes the cast throw.
                callback.onError(th)
            }
        }
    }
}
