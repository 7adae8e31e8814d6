/*
 * Holds a packed measured size, clamps it to packed constraints and places the element through the
 * abstract placeAt. Assigning a new constraints value runs recalculateBounds. getCenterOffset then
 * centres the measured size within the clamped size. Every PlacementScope helper adds that offset
 * to the requested position before calling placeAt, and only the Relative helpers mirror x for
 * right-to-left parents.
 */
package app.layout

import app.ui.unit.Constraints
import app.ui.unit.IntOffset
import app.ui.unit.LayoutDirection
import graphics.SolreRaBackBinding
import keyboard.KeyboardLayout

abstract class Placeable {

    /**
     * 设置的尺寸大小
     */
    var measuredSize: Long = KeyboardLayout.packSize(0, 0)

    var positionX: Int = 0

    var positionY: Int = 0

    /**
     * Because of the early return, assigning an equal value leaves positionX and positionY
     * untouched. That includes assigning the default on a fresh object, where they stay 0.
     */
    var constraints: Long = PlaceableDefaults.defaultConstraints
        set(value) {
            if (field == value) return
            field = value
            recalculateBounds()
        }

    abstract fun placeAt(position: Long, zIndex: Float, layerBlock: ((SolreRaBackBinding) -> Unit)?)

    /**
     * 约束修改以后需要按约束重新校准一下尺寸，做限制
     */
    fun recalculateBounds() {
        val w = (measuredSize shr 32).toInt()
        val h = (measuredSize and 0xffffffffL).toInt()
        val minW = Constraints.minWidth(constraints)
        val maxW = Constraints.maxWidth(constraints)
        val minH = Constraints.minHeight(constraints)
        val maxH = Constraints.maxHeight(constraints)
        // positionX and positionY receive the clamped width and height, not a location. For
        // example, measured 300x200 with width range 0..250 and height range 0..400 gives 250 and
        // 200. coerceIn throws if a minimum exceeds its maximum.
        positionX = w.coerceIn(minW, maxW)
        positionY = h.coerceIn(minH, maxH)
    }

    open fun getWidth(): Int {
        return (measuredSize shr 32).toInt()
    }

    /**
     * 测量尺寸在约束后的尺寸中居中时的偏移。
     */
    fun getCenterOffset(): Long {
        // Uses truncating integer division: a clamped width of 250 against a measured 300 gives x
        // -25, and a gap of -51 also gives -25.
        return IntOffset(
            (positionX - (measuredSize shr 32).toInt()) / 2,
            (positionY - (measuredSize and 0xffffffffL).toInt()) / 2
        )
    }

    abstract class PlacementScope {

        companion object : PlacementScope() {
            override var parentLayoutDirection: LayoutDirection = LayoutDirection.Ltr

            override var parentWidth: Int = 0
        }

        abstract val parentWidth: Int

        abstract val parentLayoutDirection: LayoutDirection

        fun Placeable.placeRelativeWithLayer(
            x: Int,
            y: Int,
            zIndex: Float = 0f,
            layerBlock: (SolreRaBackBinding) -> Unit = PlaceableDefaults.emptyLayerBlock
        ) {
            var calX = x
            var calY = y
            val offset = IntOffset(calX, calY)

            // Mirroring is skipped when parentWidth is 0. Otherwise x becomes parentWidth minus
            // measured width minus x, so parent 1000, width 300 and x 100 place at 600 before the
            // centre offset is added.
            if (parentLayoutDirection == LayoutDirection.Ltr || parentWidth == 0) {
                placeAt(addOffsets(offset, getCenterOffset()), zIndex, layerBlock)
            } else {
                // 从右到左布局时按父宽度镜像 x
                calX = parentWidth - (measuredSize shr 32).toInt() - calX
                val rtlOffset = IntOffset(calX, calY)
                placeAt(addOffsets(rtlOffset, getCenterOffset()), zIndex, layerBlock)
            }
        }

        fun Placeable.placeRelative(x: Int, y: Int, zIndex: Float = 0f) {
            val offset = IntOffset(x, y)

            if (parentLayoutDirection == LayoutDirection.Ltr || parentWidth == 0) {
                placeAt(addOffsets(offset, getCenterOffset()), zIndex, null)
            } else {
                // 从右到左布局时按父宽度镜像 x
                val rtlOffset = IntOffset(parentWidth - (measuredSize shr 32).toInt() - x, y)
                placeAt(addOffsets(rtlOffset, getCenterOffset()), zIndex, null)
            }
        }

        fun Placeable.placeWithLayer(x: Int, y: Int, zIndex: Float = 0f, layerBlock: (SolreRaBackBinding) -> Unit) {
            val offset = IntOffset(x, y)
            placeAt(addOffsets(offset, getCenterOffset()), zIndex, layerBlock)
        }

        fun Placeable.placeWithLayer(position: Long, zIndex: Float, layerBlock: (SolreRaBackBinding) -> Unit) {
            placeAt(addOffsets(position, getCenterOffset()), zIndex, layerBlock)
        }

        fun Placeable.place(x: Int, y: Int, zIndex: Float = 0f) {
            val offset = IntOffset(x, y)
            placeAt(addOffsets(offset, getCenterOffset()), zIndex, null)
        }

        fun Placeable.place(
            position: Long,
            zIndex: Float = 0f,
        ) {
            placeAt(addOffsets(position, getCenterOffset()), zIndex, null)
        }

    }

}

/**
 * 将两个打包的偏移按 x、y 分别相加
 */
private fun addOffsets(offset: Long, base: Long): Long {
    // Each component is added as an Int, so a sum past the Int range wraps.
    return IntOffset(
        (offset shr 32).toInt() + (base shr 32).toInt(),
        (offset and 0xffffffffL).toInt() + (base and 0xffffffffL).toInt()
    )
}
