/*
 * Returns the given view parent's own parent, one step up the hierarchy.
 */
package app.ui.viewtree

import android.view.ViewParent

internal object ViewParentGetter : (ViewParent) -> ViewParent? {
    override fun invoke(parent: ViewParent): ViewParent? = parent.parent
}
