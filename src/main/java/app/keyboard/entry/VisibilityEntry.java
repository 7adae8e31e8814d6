/*
 * Toolbar entry that is shown only while GifPlayer.isEnabled() returns true. populate attaches a
 * KeyboardSettingsClickListener, sets visibility to 0 (VISIBLE) or 8 (GONE) and registers once on
 * the EventBus. A type 7 event checks the flag again on the main thread, and onRecycle
 * unregisters.
 */
package app.keyboard.entry;

import com.bralerix.inputmethod.keyboard.ui.model.EntryModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.MessageEvent;

import panel.plugin.GifPlayer;

public class VisibilityEntry extends BaseEntry {
	
	public final KeyboardSettingsClickListener clickListener;
	public VisibilityEntry(){
		this.clickListener = new KeyboardSettingsClickListener();
	}
	@Override
	public final void populate(final EntryModel entryModel) {
		finder.setRootClickListener(clickListener);
		
		boolean isEnabled = GifPlayer.isEnabled();
		
		if(isEnabled) {
			finder.setVisibility(0);	
		} else {
			finder.setVisibility(8);	
		}
		
		
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
    }
	@Override
    public final void onRecycle() {
        EventBus.getDefault().unregister(this);
    }
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(final MessageEvent messageEvent) {
		int type = messageEvent.type;
		// Events of any other type leave the visibility unchanged.
		if(type == 7) {
			
		boolean isEnabled = GifPlayer.isEnabled();
		if(isEnabled){
			finder.setVisibility(0);
		} else {
			finder.setVisibility(8);
		}
		
		}
		
	}
}
