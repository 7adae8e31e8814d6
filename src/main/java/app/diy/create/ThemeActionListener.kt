/*
 * Callbacks for dismissing, visibility changes, reset and page selection.
 */
package app.diy.create

interface ThemeActionListener {
    fun onDismiss()
    fun onVisibilityChanged(visibility: Boolean)
    fun onReset()
    fun onPageSelected(position: Int)
}
