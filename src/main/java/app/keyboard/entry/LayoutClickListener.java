/*
 * On click, opens the layout board by dispatching BOARD_LAYOUT with no extra data.
 */
package app.keyboard.entry;

import android.view.View;

import panel.key.ModuleKey;
import app.keyboard.ui.KeyboardLayoutHelper;

public final class LayoutClickListener implements View.OnClickListener {
	@Override
	public void onClick(final View view){
		KeyboardLayoutHelper.dispatchIntent(ModuleKey.BOARD_LAYOUT,null);
	}
}
