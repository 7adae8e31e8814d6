/*
 * Declares a first and a second action for an implementer to handle.
 */
package app.wallpaper.detail

interface PageCallback {
    fun onFirstAction()

    fun onSecondAction()
}
