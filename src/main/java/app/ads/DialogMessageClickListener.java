/*
 * Handles a dialog button click by ignoring which button was pressed and passing the stored dialog
 * and message to the static cg0_2.a.
 */
package app.ads;

import ads_mobile_sdk.cg0_2;

import android.content.DialogInterface;

public final class DialogMessageClickListener implements DialogInterface.OnClickListener {
    public final cg0_2 dialog;
    public final String message;

    public DialogMessageClickListener(cg0_2 dialog, String message) {
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String str = this.message;
        cg0_2.a(this.dialog, str);
    }
}
