package ad.handlers;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A bottom sheet whose close area dismisses it and then tells {@link #dismissListener}
 * (ClickHandler kind 3).
 */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {

    /** Told after the sheet has been dismissed from its close area. */
    public interface OnDismissListener {
        void onDismiss();
    }

    public OnDismissListener dismissListener;

    public BottomSheetDialog(@NonNull Context context) {
        super(context);
    }
}
