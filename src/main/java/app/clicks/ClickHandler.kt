package app.clicks

/**
 * A click target that handles the click itself: app.ui.callbacks.PageClickListener hands its
 * remaining kinds on to one.
 */
fun interface ClickHandler {
    fun handleClick()
}
