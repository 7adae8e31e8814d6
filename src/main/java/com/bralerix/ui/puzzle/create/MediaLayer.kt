package com.bralerix.ui.puzzle.create

import android.graphics.Bitmap
import com.bralerix.ui.maker.PhotoMakerView

/**
 * A cropped photo on its way into the puzzle maker: the crop's state and output, the record of the
 * story layer it is for (null when no layer is selected), and the assets still being prepared
 * (none: the maker decodes its photos at once).
 */
class MediaLayer(bitmap: Bitmap?, val record: Record?, val assets: List<Asset> = emptyList()) {
    private val clip = Clip(Output(bitmap))

    fun clipContainer(): Clip = clip

    /** The story layer a crop is for: its index in the story's layers. */
    class Record(val id: Int)

    /** The crop job: completed once it has an output bitmap, failed without one. */
    class Clip(val output: Output) {
        val isCompleted: Boolean get() = output.bitmap != null
        val isFailed: Boolean get() = output.bitmap == null
    }

    class Output(val bitmap: Bitmap?)

    class Asset(private val state: Processing) {
        fun processing(): Processing = state
    }

    class Processing(val isProcessing: Boolean)

    companion object {
        /** The crop of [bitmap] for the layer selected in [makerView]. */
        fun ofSelection(makerView: PhotoMakerView?, bitmap: Bitmap?): MediaLayer {
            val layers = makerView?.record?.layers
            val index = makerView?.sheet?.layer?.let { layers?.indexOf(it) } ?: -1
            return MediaLayer(bitmap, if (index >= 0) Record(index) else null)
        }
    }
}
