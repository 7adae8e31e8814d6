/*
 * Click handler for the board layout entry. It first hides the owner module's pop container when
 * both its panel helper and that container exist, then dispatches the board-layout module key to
 * the panel system.
 */
package app.keyboard.board;

import android.view.View;

import app.keyboard.ui.KeyboardLayoutHelper;
import menu.pop.PanelController;
import panel.key.ModuleKey;

public final class BoardLayoutClickListener implements View.OnClickListener {

    public final BoardLayoutModule owner;

    public BoardLayoutClickListener(BoardLayoutModule owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        BoardLayoutModule instance = this.owner;
        PanelController helper = instance.popHelper;
        if (helper != null && instance.popContainer != null) {
            helper.hide(instance.popContainer);
        }
        KeyboardLayoutHelper.dispatchToPanel(ModuleKey.BOARD_LAYOUT);
    }
}
