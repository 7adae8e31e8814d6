package producer

import item.ItemData

/** Told when a list item is shown, clicked or bound. */
interface MergeStatesContinuation {
    fun onItemShown(item: ItemData?)
    fun onItemClicked(item: ItemData?)
    fun onItemBound(item: ItemData?)
}
