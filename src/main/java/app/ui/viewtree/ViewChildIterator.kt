/*
 * Iterates a view group's direct children by index; remove steps the index back one and deletes
 * that child, so iteration resumes at the child that slid into its place.
 */
package app.ui.viewtree

import android.view.View
import android.view.ViewGroup

internal class ViewChildIterator(private val group: ViewGroup) : MutableIterator<View> {
    private var index = 0
    override fun hasNext(): Boolean = index < group.childCount
    override fun next(): View {
        return group.getChildAt(index++)
            ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        val removeIndex = --index

        group.removeViewAt(removeIndex)
    }

}
