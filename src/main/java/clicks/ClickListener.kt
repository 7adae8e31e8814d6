package clicks

/** A click action that ClickHandlerListener runs for its kinds other than 0. */
fun interface ClickListener {
    fun invoke()
}
