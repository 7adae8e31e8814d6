/*
 * Gives a child iterator for view groups and null for plain views, so tree traversal treats plain
 * views as leaves.
 */
package app.ui.viewtree

import android.view.View
import android.view.ViewGroup

internal object ViewGroupIteratorFactory : (View) -> ViewChildIterator? {
    override fun invoke(view: View): ViewChildIterator? {
        return if (view is ViewGroup) {
            ViewChildIterator(view)
        } else {
            null
        }
    }
}
