package clicks

/** A screen part whose click runs [clickAction] (ActionClickListener's remaining kind). */
interface ClickOwner {
    val clickAction: () -> Unit
}
