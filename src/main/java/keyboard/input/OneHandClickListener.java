/*
 * Handles taps on the one-hand panel's three buttons, telling them apart by view id; a view with
 * any other id does nothing. Cancel turns one-hand mode off in both the DeviceUtil flag and the
 * stored preference, hides all panels, sends the board-input module a null intent and refreshes
 * its keyboard view. Switch flips the stored one-hand option between 1 and 2 and has the board
 * module set up one-hand mode again. Size opens the size dialog over the current keyboard view.
 */
package keyboard.input;

import android.view.View;

import keyboard.support.DeviceUtil;
import app.keyboard.board.KeyboardBoardModule;
import app.keyboard.ui.KeyboardLayoutHelper;
import panel.key.ModuleKey;
import app.size.SizeDialogConfig;
import app.size.SizeDialogController;

import com.android.inputmethod.latin.LatinIME;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.utils.app.PrefUtils;

public final class OneHandClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        ModuleKey key = ModuleKey.BOARD_INPUT;
        if (id == R.id.one_hand_cancel) {
            DeviceUtil.oneHandEnabled = false;
            PrefUtils.putBoolean("pref_setting_one_hand", false);
            LatinIME.k.viewController.hideAllPanels();
            KeyboardLayoutHelper.dispatchIntent(key, null);

            // The controller lookup can return null, and the refresh is then skipped.
            KeyboardBoardModule boardModule = (KeyboardBoardModule) KeyboardLayoutHelper.getController(key);
            if (boardModule != null) {
                boardModule.refreshKeyboardView();
            }
        } else if (id == R.id.one_hand_switch) {
            // A missing preference reads as 1, so the first tap stores 2. Any stored value other
            // than 1 becomes 1.
            int currentOption = PrefUtils.getInt("pref_setting_one_hand_option", 1);
            if (currentOption == 1) {
                currentOption = 2;
            } else {
                currentOption = 1;
            }
            PrefUtils.putInt("pref_setting_one_hand_option", currentOption);

            KeyboardBoardModule boardModule = (KeyboardBoardModule) KeyboardLayoutHelper.getController(key);
            if (boardModule != null) {
                boardModule.setupOneHandMode();
            }
        } else if (id == R.id.one_hand_size) {
            final KeyboardView keyboardView = KeyboardLayoutHelper.getKeyboardView();
            // The dialog is built from the IME instance and the current keyboard view, and is
            // shown anchored to that view.
            SizeDialogConfig config = new SizeDialogConfig(LatinIME.k, keyboardView);
            SizeDialogController.INSTANCE.show(keyboardView, config);
        }
    }
}
