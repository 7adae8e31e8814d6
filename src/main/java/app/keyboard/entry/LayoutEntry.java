/*
 * Toolbar entry for layouts. populate attaches the holder's single LayoutClickListener to the root
 * view, so a tap opens the layout board.
 */
package app.keyboard.entry;

import com.bralerix.inputmethod.keyboard.ui.model.EntryModel;

public class LayoutEntry extends BaseEntry {
	
	public final LayoutClickListener layoutClickListener;
	public LayoutEntry(){
		this.layoutClickListener = new LayoutClickListener();
	}
	@Override
	public final void populate(final EntryModel entryModel) {
        this.finder.setRootClickListener(this.layoutClickListener);
	}
}
