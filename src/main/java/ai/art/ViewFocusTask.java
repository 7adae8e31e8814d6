/*
 * Runnable that, by kind, runs a progress tick, hides the keyboard for a search view after
 * clearing the focus of its view k, or marks an integer callback ready.
 */
package ai.art;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.config.ColorCompat;
import app.ui.viewtree.InsetsController;
import app.ui.viewtree.StickerItemView;

import com.google.android.material.search.SearchView;

import callbacks.IntegerCallback;

public final class ViewFocusTask implements Runnable {
    public final int kind;
    public final Object target;

    public ViewFocusTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ProgressTicker) this.target).invoke();
                break;
            case 1:
                SearchView searchView = (SearchView)this.target;
                View view = searchView.k;
                view.clearFocus();
                // When A is set and an insets controller is found, hide(8) is used and the method
                // leaves early; otherwise it falls back to InputMethodManager with the view's
                // window token.
                if(searchView.A) {
                    // Prefer hiding the keyboard through the insets controller when available
                    InsetsController controller = StickerItemView.getInsetsController(view);
                    if(controller != null) {
                        controller.hide(8);
                        break;
                    }
                }
                // A null manager skips hiding without error.
                InputMethodManager inputMethodManager = ColorCompat.getSystemService(view.getContext(), InputMethodManager.class);
                if(inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
            default:
                ((IntegerCallback) this.target).ready = true;
                break;
        }
    }
}
