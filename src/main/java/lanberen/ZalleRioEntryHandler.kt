/*
 * On each populate, sets a ZalleRioToolbarClickListener on the entry's root and ignores the model.
 */
package lanberen

import com.bralerix.inputmethod.keyboard.ui.model.EntryModel
import app.keyboard.entry.BaseEntry

class ZalleRioEntryHandler : BaseEntry() {
    override fun populate(model: EntryModel?) {
        finder.setRootClickListener(ZalleRioToolbarClickListener())
    }
}
