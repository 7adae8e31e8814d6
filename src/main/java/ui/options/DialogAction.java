package ui.options;

/**
 * The button of a {@link ConfirmDialog} that a {@link ConfirmDialog.ButtonCallback} reports.
 */
public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
