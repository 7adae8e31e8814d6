package app.emoji

/**
 * A pager page that reports to an ExpandListener when it is shown and hidden.
 */
interface ManagerAware {
    fun setExpandListener(listener: ExpandListener)
}
