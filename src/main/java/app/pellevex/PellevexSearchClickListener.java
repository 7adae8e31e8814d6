/*
 * A click listener that ignores the clicked view and passes each click to the shared
 * InputController.DEFAULT search action.
 */
package app.pellevex;

import android.view.View;

import com.bralerix.pellevex.keyboard.module.search.PellevexSearchContainerView;

import app.input.InputController;

public final class PellevexSearchClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        PellevexSearchContainerView.Companion2 companion2 = PellevexSearchContainerView.Companion;
        InputController.DEFAULT.onSearchAction();
    }

}
