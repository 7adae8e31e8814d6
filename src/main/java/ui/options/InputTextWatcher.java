/*
 * Reacts to each text change in a confirm dialog's input field, enabling the positive button only
 * for non-empty text and, when a hint view exists, hiding it and tinting the indicator.
 */
package ui.options;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import tint.TintHelper;

public final class InputTextWatcher implements TextWatcher {

    public final ConfirmDialog dialog;

    public InputTextWatcher(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        ConfirmDialog confirmDialog = this.dialog;
        int length = charSequence.toString().length();
        confirmDialog.config.getClass();
        boolean fieldInvalid = false;
        // Empty text is the only invalid case: length 0 disables the button, and any other length
        // enables it.
        if (length == 0) {
            fieldInvalid = true;
        }
        confirmDialog.positiveButton.setEnabled(!fieldInvalid);
        TextView textView = confirmDialog.hintView;
        if (textView != null) {
            confirmDialog.config.getClass();
            confirmDialog.hintView.setVisibility(8);
            boolean limitsCharacterCount = false;
            // For empty text this is true, giving tint 0 and a disabled button; for length 4 it is
            // false, giving the accent tint and an enabled button, the same state set above.
            boolean limitCharCountReached = (fieldInvalid && length == 0) || (length < -1);
            int tint = limitCharCountReached ? 0 : confirmDialog.config.accentColor;
            if (!limitCharCountReached) {
                limitsCharacterCount = true;
            }
            TintHelper.tint(confirmDialog.indicator, tint);
            confirmDialog.positiveButton.setEnabled(limitsCharacterCount);
        }
        confirmDialog.config.getClass();
    }
}
