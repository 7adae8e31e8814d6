package app.emoji

import android.viewbinding.base.RootProvider
import app.ui.base.BaseCompatFragment

/**
 * Told which page of a pager of editable lists is on screen: a page reports itself when it
 * resumes and when it pauses.
 */
interface ExpandListener {
    fun onChildShown(editor: BaseCompatFragment<out RootProvider>)

    fun onChildHidden(editor: BaseCompatFragment<out RootProvider>)
}
