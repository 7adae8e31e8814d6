package menu.pop;

import android.view.ViewGroup;

/**
 * What a board's back button holds of the pop put over the board: it hides that pop before the
 * board goes.
 */
public interface PanelController {
    void hide(ViewGroup container);
}
