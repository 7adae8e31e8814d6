package masonry

import com.bralerix.pellevex.data.model.MediaItem
import com.bralerix.pellevex.data.model.MediaItemUIModel
import util.DensityUtils
import app.keyboard.ui.KeyboardLayoutHelper

class BuildItemsTask internal constructor(
    private val calculator: MasonryMeasurementsCalculator,
    private val items: List<MediaItem>,
    private val pellevexType: Int,
) {
    /**
     * Row width is the one-hand offset converted to dp. Every item gets pellevexType, and any
     * exception yields an empty list instead of propagating.
     */
    fun build(): List<List<MediaItemUIModel>> {
        return try {
            val rowWidth = DensityUtils.toDp(KeyboardLayoutHelper.getOneHandOffset())
            calculator.updateRows(items, rowWidth).onEach {
                it.forEach { item ->
                    item.pellevexType = pellevexType
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }
}
