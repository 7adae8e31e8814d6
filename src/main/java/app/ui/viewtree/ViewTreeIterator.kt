/*
 * Walks a tree in depth-first preorder with an explicit stack of parent iterators instead of
 * recursion. Each returned item is asked for a child iterator; a non-empty one is entered and the
 * parent is pushed to resume later.
 */
package app.ui.viewtree

class ViewTreeIterator<T>(iterator: Iterator<T>, private val childIteratorFactory: (T) -> Iterator<T>?) : Iterator<T> {

    private val pendingIterators = mutableListOf<Iterator<T>>()
    private var currentIterator: Iterator<T> = iterator

    override fun hasNext(): Boolean {
        // Exhausted iterators are popped in next, so checking only the current one is enough.
        return currentIterator.hasNext()
    }

    override fun next(): T {
        val currentItem =  currentIterator.next()

        val childIterator = childIteratorFactory(currentItem)
        val pendingIterator = pendingIterators
        // Example: root children A and B, with A holding C, yields A, C, B; after C the empty
        // iterator pops back to the root's.
        if (childIterator?.hasNext() == true) {
            pendingIterator.add(currentIterator)
            currentIterator = childIterator
        } else {
            // 检查当前迭代器是否已经到达末尾
            while (!currentIterator.hasNext() && pendingIterator.isNotEmpty()) {
                // 从最新的迭代器开始往前走
                val previousIterator = pendingIterator.last()
                pendingIterator.removeAt(pendingIterator.lastIndex)

                currentIterator = previousIterator
            }
        }

        return currentItem
    }
}
