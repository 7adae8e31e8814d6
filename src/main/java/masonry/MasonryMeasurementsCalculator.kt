/*
 * Splits media items into justified rows for a masonry grid and sets each item's width and height.
 * updateRows keeps the built rows and the list they came from. If a new list starts with the same
 * ids in the same order, only the last row onward is rebuilt; otherwise every row is rebuilt.
 * buildRows takes up to four items per row and tries each row height. It keeps the prefix whose
 * width is closest to the row width, then spreads the leftover over non-ad items.
 */
package masonry

import com.bralerix.pellevex.data.model.MediaItem
import com.bralerix.pellevex.data.model.MediaItemUIModel
import com.bralerix.pellevex.data.model.isAD
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 瀑布流布局的行尺寸计算
 */
class MasonryMeasurementsCalculator(val itemMinWidth: Int = 0, val adMaxResizePercentage: Float = 0f) {
    // 已计算好的行
    var rows = ArrayList<List<MediaItemUIModel>>()

    /**
     * Example: old ids [a,b,c] in rows [[a,b],[c]] and new ids [a,b,c,d,e]. The row [c] is
     * dropped, two items remain, so c, d and e are rebuilt from index 2 and appended. A list
     * identical to the previous one leaves rows as they are.
     */
    fun updateRows(
        mediaItems: List<MediaItem>,
        rowWidth: Int,
    ): ArrayList<List<MediaItemUIModel>> {
        // partial load more?
        if (previousItems.isNotEmpty() && mediaItems.size >= previousItems.size
            && previousItems.map { it.id } == mediaItems.map { it.id }.take(previousItems.size)
        ) {
            // Just load more
            if (mediaItems.size != previousItems.size) {
                // Drop the last line
                rows.remove(rows.last())
                // Build new row(s) for previous row items to drop
                val newRows = buildRows(rowWidth, mediaItems.subList(rows.flatten().size, mediaItems.size))
                rows = ArrayList(rows + newRows)
            }
        } else {
            // reload all
            rows = ArrayList(buildRows(rowWidth, mediaItems))
        }
        // This is a copy, so later changes to the caller's list do not affect the next prefix
        // comparison.
        previousItems = ArrayList(mediaItems)
        return rows
    }

    /**
     * It starts empty, so the first updateRows call always takes the full-rebuild branch.
     */
    var previousItems = ArrayList<MediaItem>()

    /**
     * Each row is a prefix of the next four items, and mediaIndex moves forward by that row's
     * length. So the rows cover every input item exactly once, in input order.
     */
    fun buildRows(rowWidth: Int, mediaItems: List<MediaItem>): ArrayList<List<MediaItemUIModel>> {
        val newRows = ArrayList<List<MediaItemUIModel>>()
        var mediaIndex = 0
        var tempMediaItems: List<MediaItem>
        var optimalRow: ArrayList<MediaItemUIModel> = arrayListOf<MediaItemUIModel>()
        // 按行放 item，每行最多 4 个，逐个尝试行高，选总宽度最接近行宽的组合
        while (mediaIndex < mediaItems.size) {
            // At most four items are candidates, and the chosen row may use fewer.
            tempMediaItems = mediaItems.subList(mediaIndex, (mediaIndex + 4).coerceAtMost(mediaItems.size))
            optimalRow = arrayListOf<MediaItemUIModel>()
            // It starts at Int.MAX_VALUE, so the first scored prefix always becomes the best.
            var optimalDiffPixel = Int.MAX_VALUE
            var optimalHeightInPixels = 0
            // 如果没有广告，这里就是-1
            val adIndex = tempMediaItems.indexOfFirst { it.isAD() }
            // 行高尝试范围
            var minHeightInPixels = 50
            var maxHeightInPixels = 180
            if (adIndex > 1) {
                // 广告在第 3、4 位时，本行只放前两个
                tempMediaItems = tempMediaItems.subList(0, 2)
            } else if (adIndex >= 0) {
                // 获取广告Item高度，行高为广告行高
                minHeightInPixels = tempMediaItems[adIndex].lowQualityMetaData!!.height
                maxHeightInPixels = tempMediaItems[adIndex].lowQualityMetaData!!.height
            }
            // At each height, items are added one at a time and every prefix is scored. Example:
            // rowWidth 360 at height 150, items 4:3 and 1:1 give widths 200 and 150. Adding one
            // gap pixel gives 351, a diff of 9.
            for (heightInPixels in minHeightInPixels..maxHeightInPixels) {
                val tempRow = ArrayList<MediaItemUIModel>()
                for (tempItem in tempMediaItems) {
                    val mediaItem = tempItem.copy()
                    tempRow.add(MediaItemUIModel(mediaItem, 0, 0))

                    // 当前item做假设定高
                    val hSqrt = mediaItem.lowQualityMetaData!!.height
                    val wSqrt = mediaItem.lowQualityMetaData.width
                    val curScaledWSqrt =
                        if (mediaItem.isAD()) {
                            // Ads keep their own width at every height, so only non-ad widths
                            // follow the tried height.
                            mediaItem.lowQualityMetaData.width
                        } else {
                            // ratio.求宽度
                            (wSqrt.toFloat() * heightInPixels / hSqrt).roundToInt()
                        }

                    tempRow[tempRow.size - 1] = tempRow.last().copy(measuredWidth = curScaledWSqrt)
                    val totalWidth = tempRow.sumOf { it.measuredWidth }
                    // Each gap between items counts one pixel, and a positive diff means the row
                    // is narrower than rowWidth. A diff closer to zero wins. A multi-item prefix
                    // also replaces a single-item best whatever its fit.
                    val currentDiffPixel = rowWidth - (totalWidth + (tempRow.size - 1))
                    // 尝试找到最优解
                    if (abs(currentDiffPixel) < abs(optimalDiffPixel) || (optimalRow.size == 1 && tempRow.size != 1)) {
                        // 最优结果
                        optimalDiffPixel = currentDiffPixel
                        // This is a copy because tempRow keeps growing as the next item is added.
                        optimalRow = ArrayList(tempRow)
                        optimalHeightInPixels = heightInPixels
                    }
                }
            }

            // 调整图片
            val adjustRow = optimalRow.filter { !it.mediaItem.isAD() }
            // 调整
            for (index in optimalRow.indices) {
                // The leftover is split with integer division, and only among non-ad items, so
                // adjustRow is never empty here. Example: a diff of 9 over two items adds 4 to
                // each and leaves 1 pixel unassigned. A negative diff shrinks the items.
                val detalW = if (optimalRow[index].mediaItem.isAD()) 0 else optimalDiffPixel / adjustRow.size
                // 只给宽度
                optimalRow[index].measuredWidth += detalW
                // Every item, ads included, takes the chosen row height here. Only the ad branch
                // below changes heights after this.
                optimalRow[index].measuredHeight = optimalHeightInPixels
            }

            // This runs only when the chosen row holds the ad. An ad at position 3 or 4 was
            // already cut out of the row, so the row never contains it.
            if (adIndex >= 0 && adjustRow.size != optimalRow.size) {
                // 有广告
                // 是否宽度比最小宽度小
                val smallWidth = optimalRow.filter { !it.mediaItem.isAD() && it.measuredWidth < itemMinWidth }
                if (smallWidth.isNotEmpty()) {
                    // 即使重新计算也达不到最小宽度，重新给宽度
                    smallWidth.forEach { it.measuredWidth = itemMinWidth }
                    val sumWidth = optimalRow.sumOf { it.measuredWidth } + (optimalRow.size - 1)
                    if (sumWidth > rowWidth) {
                        // 超出则优先压缩广告
                        val adItem = optimalRow[adIndex]
                        // This is the narrowest width the ad may take. Example: with
                        // adMaxResizePercentage 0.2, a 300 px ad may shrink to 240.
                        val allowMaxDetal = (adItem.measuredWidth * (1.0f - adMaxResizePercentage)).toInt()
                        // The ad takes up the whole overflow. Example: sumWidth 380, rowWidth 360
                        // and a 300 px ad give 280, which stays above the 240 limit.
                        var adPreferWidth = adItem.measuredWidth - (sumWidth - rowWidth)
                        if (adPreferWidth < allowMaxDetal) {
                            // 多出的调整宽度不够，需要压缩非广告item
                            val failPixel = allowMaxDetal - adPreferWidth
                            val eachPixel = failPixel / smallWidth.size
                            smallWidth.forEach { it.measuredWidth -= eachPixel }
                            adPreferWidth = allowMaxDetal
                        }
                        // 缩放高度
                        val ratio = adPreferWidth.toFloat() / adItem.measuredWidth
                        adItem.measuredHeight = (adItem.measuredHeight * ratio).toInt()
                        adItem.measuredWidth = adPreferWidth
                        // 重新设置 其他item的高度
                        smallWidth.forEach { it.measuredHeight = adItem.measuredHeight }
                    }
                }
            }

            // 当前行显示完毕
            newRows.add(optimalRow)

            // 准备下一行
            mediaIndex += optimalRow.size
        }

        return newRows
    }

    companion object {}
}
