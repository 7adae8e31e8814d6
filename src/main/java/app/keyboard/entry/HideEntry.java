/*
 * Toolbar entry that hides the keyboard. populate attaches the holder's single HideWindowListener
 * to the root view.
 */
package app.keyboard.entry;

import com.bralerix.inputmethod.keyboard.ui.model.EntryModel;

public class HideEntry extends BaseEntry {
	
	public final HideWindowListener hideWindowListener;
	
	public HideEntry() {
        this.hideWindowListener = new HideWindowListener();
    }
	
	@Override
    public final void populate(final EntryModel entryModel) {
        finder.setRootClickListener(this.hideWindowListener);
    }
	
}
