/*
 * Positive-button handler for the clear-typing-data dialog: it shows a success toast, then has the
 * fragment dismiss the dialog and drop it, whichever dialog and action fired it.
 */
package app.emoji;

import androidx.annotation.NonNull;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import app.bootstrap.AppContextHolder;
import app.keyboard.ui.KeyboardLayoutHelper;
import ui.options.ConfirmDialog;
import ui.options.DialogAction;

public final class ClearDataCallback implements ConfirmDialog.ButtonCallback {
    public ClearDataCallback(AdvancedSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public final AdvancedSettingsFragment fragment;

    @Override
    public final void onClick(@NonNull ConfirmDialog dialog, @NonNull DialogAction action) {
        KeyboardLayoutHelper.showToast(AppContextHolder.getInstance().getContext()
                .getString(R.string.clear_data_success));
        fragment.dismissClearDataDialog();
    }
}
