package firebasedebug

import androidx.recyclerview.widget.RecyclerView

/** Scrolls the list to the given row; posted once the list has been laid out. */
class ScrollToPositionRunnable(
    private val recyclerView: RecyclerView,
    private val position: Int
) : Runnable {
    override fun run() {
        recyclerView.scrollToPosition(position)
    }
}
