/*
 * Sets a BoardOpenClickListener as the root click listener on every populate, whatever the model.
 */
package app.theme.adapter

import com.bralerix.inputmethod.keyboard.ui.model.EntryModel
import app.keyboard.entry.BaseEntry

class BoardEntryHandler : BaseEntry() {

    override fun populate(model: EntryModel?) {
        finder.setRootClickListener(BoardOpenClickListener())
    }
}
