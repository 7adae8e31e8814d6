/*
 * Toolbar entry for the composing text. populate attaches one ComposeClickListener, created with
 * the holder, to the root view, so repeated binds reuse that listener.
 */
package app.keyboard.entry;

import com.bralerix.inputmethod.keyboard.ui.model.EntryModel;

public class ComposingEntry extends BaseEntry {
	
	public final ComposeClickListener composeClickListener;
	
	public ComposingEntry(){
		this.composeClickListener = new ComposeClickListener();
	}
	
	@Override
    public final void populate(final EntryModel entryModel) {
        finder.setRootClickListener(this.composeClickListener);
    }
}
