/*
 * Menu toolbar entry with a red-dot badge. populate wires the menu click listener, sets the dot's
 * visibility and registers the holder on the EventBus. A type 57 event, handled on the main
 * thread, hides the dot again.
 */
package app.keyboard.entry;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.inputmethod.keyboard.ui.model.EntryModel;
import com.bralerix.utils.app.PrefUtils;

import ai.assist.role.SolreRaManager;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedDotEntry extends BaseEntry {
	
	public final MenuClickListener menuClickListener = new MenuClickListener();
	
	@Override
    public final void populate(final EntryModel entryModel) {
        finder.setRootClickListener(this.menuClickListener);
        // The dot is visible (0) only when the preference, which defaults to true, and
        // h5ChannelEnabled are both true. Otherwise it is INVISIBLE (4) and keeps its space in the
        // layout.
        finder.findView(R.id.entry_red_dot).setVisibility(((PrefUtils.getBoolean("key_show_h5_channel_red_dot", true)) & SolreRaManager.h5ChannelEnabled) ? 0 : 4);
        // The check stops repeated populate calls from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(final MessageEvent messageEvent) {
		int type = messageEvent.type;
		if (type == 57) {
			finder.findView(R.id.entry_red_dot).setVisibility(4);
		}
	}
}
