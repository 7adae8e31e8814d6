/*
 * Base holder for toolbar entries. onData casts the bound object to EntryModel and passes it to
 * the subclass's populate, and recycling does nothing unless a subclass overrides it.
 */
package app.keyboard.entry;

import app.view.BindableHolder;

import com.bralerix.inputmethod.keyboard.ui.model.EntryModel;

public abstract class BaseEntry extends BindableHolder {
	
	public abstract void populate(final EntryModel t);
	
	@Override
    public void onRecycle() {
    }

	@Override
    public final void onData(final Object o) {
        this.populate((EntryModel) o);
    }
	
}
