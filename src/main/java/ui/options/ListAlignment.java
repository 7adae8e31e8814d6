package ui.options;

import android.view.Gravity;

/**
 * Horizontal alignment of the rows of a {@link ConfirmDialog} option list.
 */
public enum ListAlignment {
    START,
    CENTER,
    END;

    /** The horizontal gravity of this alignment. */
    public int gravity() {
        switch (this) {
            case CENTER:
                return Gravity.CENTER_HORIZONTAL;
            case END:
                return Gravity.END;
            default:
                return Gravity.START;
        }
    }
}
