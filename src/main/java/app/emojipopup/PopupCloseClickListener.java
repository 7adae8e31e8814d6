package app.emojipopup;

import android.view.View;

// Dismisses the emoji popups when clicked
public final class PopupCloseClickListener implements View.OnClickListener {
    public PopupCloseClickListener() {
    }

    @Override
    public void onClick(View view) {
        // Closes the emoji popup and the tone popup, whichever are open.
        EmojiPopupManager.dismissPopups();
    }
}
