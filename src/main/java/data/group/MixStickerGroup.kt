/*
 * Holds a mutable list of mixed, untyped items for one sticker group.
 */
package data.group

data class MixStickerGroup(
    val dataList: ArrayList<Any>,
)
