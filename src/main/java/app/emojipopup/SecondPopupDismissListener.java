package app.emojipopup;

import android.widget.PopupWindow;

// Listener to handle tone panel dismiss event
public final class SecondPopupDismissListener implements PopupWindow.OnDismissListener {
    public SecondPopupDismissListener() {
    }

    @Override
    public void onDismiss() {
        // Keeps the static field in step when the tone popup closes.
        EmojiPopupManager.tonePopup = null;
    }
}
