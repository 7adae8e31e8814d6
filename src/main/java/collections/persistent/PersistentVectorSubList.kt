/*
 * Shows a range of a vector storage as a read-only list, adding offset to each index instead of
 * copying elements.
 */
package collections.persistent

import checks.RangeChecks
import vector.PersistentVectorStorage

class PersistentVectorSubList<E>(
    private val source: PersistentVectorStorage<E>,
    private val offset: Int,
    end: Int
) : AbstractList<E>() {

    override val size: Int

    init {
        RangeChecks.checkBetweenIndices(offset, end, source.size)
        size = end - offset
    }

    override fun get(index: Int): E {
        RangeChecks.checkElementIndex(index, size)
        return source[offset + index]
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        RangeChecks.checkBetweenIndices(fromIndex, toIndex, size)
        // Bounds are rebased onto the source, so a sublist of a sublist stays one level deep:
        // offset 2 with range 1..3 reads source indices 3 until 5.
        return PersistentVectorSubList(source, offset + fromIndex, offset + toIndex)
    }
}
