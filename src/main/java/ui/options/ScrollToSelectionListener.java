/*
 * Scrolls a single-choice list to its selected row once the dialog's container is first laid out.
 * The listener removes itself on its first call. Then, only for SINGLE mode with a non-negative
 * selectedIndex, it posts a task that focuses the container and scrolls the recycler view to that
 * index.
 */
package ui.options;

import android.view.ViewTreeObserver;

public final class ScrollToSelectionListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ConfirmDialog dialog;

    public ScrollToSelectionListener(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public final void onGlobalLayout() {
        ConfirmDialog confirmDialog = this.dialog;
        // Removed before anything else, so later layout passes never trigger another scroll.
        confirmDialog.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ConfirmDialog.ChoiceMode choiceMode = confirmDialog.choiceMode;
        if (choiceMode == ConfirmDialog.ChoiceMode.SINGLE || choiceMode == ConfirmDialog.ChoiceMode.MULTI) {
            if (choiceMode == ConfirmDialog.ChoiceMode.SINGLE) {
                int selectedIndex = confirmDialog.config.selectedIndex;
                if (selectedIndex >= 0) {
                    // Posting defers focus and scrolling until the current layout pass has
                    // finished.
                    confirmDialog.container.post(new Runnable() {
                        @Override
                        public final void run() {
                            ScrollToSelectionListener scrollToSelectionListener = ScrollToSelectionListener.this;
                            ConfirmDialog confirmDialog = scrollToSelectionListener.dialog;
                            confirmDialog.container.requestFocus();
                            confirmDialog.config.recyclerView.scrollToPosition(selectedIndex);
                        }
                    });
                }
            }
        }
    }
}
