package mainpage

/**
 * The popups the main screen offers in turn, by page number (0, 1, then 3 for the keyboard
 * activation popup). needsReset asks the next privacy step to refill the queue.
 */
object MainPopupQueue {
    val pages: MutableList<Int> = mutableListOf()

    @Volatile
    var needsReset: Boolean = true

    /** Removes page from the head of the queue once it has been offered. */
    fun consume(page: Int) {
        synchronized(pages) {
            if (pages.firstOrNull() == page) pages.removeAt(0)
        }
    }
}
