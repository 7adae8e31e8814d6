package app.sticker.list

/**
 * Redraws the row at [position] of a sticker list, posted to the list's root view so the change
 * lands after the current layout pass (UiEventCallback kind 4).
 */
class ProgressUpdater(
    private val fragment: StickerListFragment,
    private val position: Int,
) : Runnable {
    override fun run() {
        fragment.adapter.notifyItemChanged(position)
    }
}
