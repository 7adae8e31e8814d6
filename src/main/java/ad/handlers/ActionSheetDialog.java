package ad.handlers;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A sheet of actions whose cancel item dismisses it and then tells {@link #listener}
 * (PageClickListener kind 2).
 */
public class ActionSheetDialog extends Dialog {

    /** Told after the sheet has been dismissed from its cancel item. */
    public interface OnDismissListener {
        void onDismiss();
    }

    public OnDismissListener listener;

    public ActionSheetDialog(@NonNull Context context) {
        super(context);
    }
}
