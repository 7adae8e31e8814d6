package content

import app.view.BindableHolder

/**
 * Holder bound to a keyboard board's root view (ViewHolderRegistry id 0) by BoardNewThemeModule,
 * BoardEmojiModule, BoardLayoutModule, BoardMenuModule and BoardZalleRioModule. A board marks it
 * with [pause], [prepare] or [resetSize] when the keyboard size was reset, and calls [resume] or [refresh] on each refresh
 * request, which lays the root out again if the size changed meanwhile.
 */
class FunContentAdapter : BindableHolder() {

    /** Set after a size reset, until the next [resume] lays the root out again. */
    private var sizeChanged = false

    override fun onData(data: Any?) {}

    override fun onRecycle() {
        sizeChanged = false
    }

    fun pause() {
        sizeChanged = true
    }

    fun prepare() = pause()

    fun resetSize() = pause()

    fun resume() {
        if (!sizeChanged) return
        sizeChanged = false
        itemView?.requestLayout()
    }

    fun refresh() = resume()
}
