/*
 * Negative-button handler that only has the fragment dismiss and forget its clear-data dialog,
 * whatever dialog or action fired it.
 */
package app.emoji;

import androidx.annotation.NonNull;

import ui.options.ConfirmDialog;
import ui.options.DialogAction;

public final class DismissDialogCallback implements ConfirmDialog.ButtonCallback {
    public DismissDialogCallback(AdvancedSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public final AdvancedSettingsFragment fragment;

    @Override
    public final void onClick(@NonNull ConfirmDialog dialog, @NonNull DialogAction action) {
        fragment.dismissClearDataDialog();
    }
}
