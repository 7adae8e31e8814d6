/*
 * On click, hides the input method window through the running LatinIME instance, and does nothing
 * when no instance is set.
 */
package app.keyboard.entry;

import android.inputmethodservice.InputMethodService;
import android.view.View;

import com.android.inputmethod.latin.LatinIME;

public final class HideWindowListener implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
        final InputMethodService instance = LatinIME.instance;
		if (instance != null) {
            instance.hideWindow();
        }
    }
}
