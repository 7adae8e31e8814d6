package toolbar

import ai.velvovo.MultiClickListener
import app.keyboard.entry.BaseEntry
import com.bralerix.inputmethod.keyboard.ui.model.EntryModel

/**
 * Toolbar entry of the GIF board. A click (MultiClickListener kind 3) opens BOARD_EMOJI on the
 * configured page and passes on whether this entry's model shows a red dot.
 */
class ToolbarGifEntry : BaseEntry() {

    /** The model of the last populate, read on click. */
    var entryModel: EntryModel? = null

    override fun populate(t: EntryModel?) {
        entryModel = t
        finder.setRootClickListener(MultiClickListener(this, 3))
    }
}
