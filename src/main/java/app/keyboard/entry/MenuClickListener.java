/*
 * On click, opens the menu board and then posts a type 3 MessageEvent on the default EventBus.
 * Both steps are skipped while AppStateFlags.isActive() returns true.
 */
package app.keyboard.entry;

import app.event.MessageEvent;
import android.view.View;

import panel.key.ModuleKey;
import app.keyboard.ui.KeyboardLayoutHelper;
import app.keyboard.util.AppStateFlags;

import org.greenrobot.eventbus.EventBus;

public final class MenuClickListener implements View.OnClickListener {
	
	@Override
	public void onClick(final View view) {
        if (AppStateFlags.isActive()) {
            return;
        }
        KeyboardLayoutHelper.dispatchIntent(ModuleKey.BOARD_MENU, null);
        EventBus.getDefault().post(new MessageEvent(3, null));
    }
	
}
