/*
 * Yields a view and then, if it is a group, every descendant in depth-first preorder.
 */
package app.ui.viewtree

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

internal suspend fun SequenceScope<View>.allViewsSuspend(view: View) {
    yield(view)

    if (view !is ViewGroup) return

    yieldAll(ViewTreeIterator(ViewChildIterator(view), ViewGroupIteratorFactory))
}
