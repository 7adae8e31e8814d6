/*
 * Opens the clipboard board when the entry is clicked, but does nothing while
 * AppStateFlags.isActive() returns true.
 */
package app.keyboard.entry;

import android.view.View;

import panel.key.ModuleKey;
import app.keyboard.ui.KeyboardLayoutHelper;
import app.keyboard.util.AppStateFlags;

public final class ClipboardClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
        if (AppStateFlags.isActive()) {
            return;
        }
        KeyboardLayoutHelper.dispatchIntent(ModuleKey.BOARD_CLIPBOARD, null);
    }
}
