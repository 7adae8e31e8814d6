package app.emoji

import app.ui.base.BaseCompatFragment

/**
 * Told which page of a pager of editable lists is on screen: a page reports itself when it
 * resumes and when it pauses.
 */
interface ExpandListener {
    fun onChildShown(editor: BaseCompatFragment<*>)

    fun onChildHidden(editor: BaseCompatFragment<*>)
}
