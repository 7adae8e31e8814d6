package app.puzzle

import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.util.SizeF
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.resource.Event
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.maker.InsStoryRecord
import com.bralerix.ui.maker.PhotoMakerView
import com.bralerix.ui.maker.data.InsStoryTemplate
import graphics.bitmap.BitmapLayer

class PuzzleWallpaperViewModel : ViewModel() {

    var template: InsStoryTemplate? = null
    var isReady = false
    var cropRect: RectF = RectF()

    val storyItems = MutableLiveData<InsStoryRecord>()
    /**
     * Each *Live property is the same object as its mutable field, exposed read-only.
     */
    val storyItemsLive: LiveData<InsStoryRecord> = storyItems

    val loadingState = MutableLiveData<Boolean>()
    val loadingStateLive: LiveData<Boolean> = loadingState

    val cropBitmap = MutableLiveData<Event<Bitmap>>()
    val cropBitmapLive: LiveData<Event<Bitmap>> = cropBitmap

    val progress = MutableLiveData<Int>()
    val progressLive: LiveData<Int> = progress

    val saveResult = MutableLiveData<Event<Boolean>>()
    val saveResultLive: LiveData<Event<Boolean>> = saveResult

    val savedUri = MutableLiveData<Uri>()
    val savedUriLive: LiveData<Uri> = savedUri

    var pageName = ""

    /**
     * Puts the cropped [bitmap] in place of the photo of the story layer at [id] (its index in the
     * story's layers); an id without a photo layer changes nothing.
     */
    fun cropAsset(id: Int, bitmap: Bitmap) {
        val layer = storyItems.value?.layers?.getOrNull(id) as? BitmapLayer ?: return
        layer.bitmap = bitmap
        layer.isBitmapUpdated = true
        layer.refresh()
    }

    /**
     * Without a template, title and key are empty. unlockList is always "ad", but unlockType is
     * set only when noAds is true.
     */
    fun createTrackSpec(noAds: Boolean): TrackSpec {
        return TrackSpec().apply {
            type = "puzzle_wallpaper"
            title = template?.title ?: ""
            key = template?.key ?: ""
            // The qualified this is needed because TrackSpec also has a pageName, which the apply
            // receiver would otherwise read.
            pageName = this@PuzzleWallpaperViewModel.pageName
            unlockList = "ad"
            if (noAds) {
                unlockType = "ad"
            }
        }
    }

    /** The page name of the spec the screen was opened with goes into every spec built here. */
    fun setTrackSpec(spec: TrackSpec) {
        pageName = spec.pageName
    }

    companion object {
        /** The laid-out size of the maker view, or null while it has none. */
        @JvmStatic
        fun getPreviewSize(view: PhotoMakerView?): SizeF? {
            if (view == null || view.width <= 0 || view.height <= 0) return null
            return SizeF(view.width.toFloat(), view.height.toFloat())
        }
    }
}
