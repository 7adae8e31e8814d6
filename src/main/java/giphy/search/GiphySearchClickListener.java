/*
 * Any click, whatever view it comes from, clears the input state held by InputController.DEFAULT.
 */
package giphy.search;

import android.view.View;

import app.input.InputController;

public final class GiphySearchClickListener implements View.OnClickListener {
    @Override public final void onClick(final View v) {
        InputController.DEFAULT.clearInputState();
    }
}
