/*
 * Runnable step that calls unlockVisibility on an element held as Object and cast to
 * VisibilityChanger in execute, which UnlockVisibilityCommand checks before posting.
 */
package actions;

import app.ads.session.SafeRunnable;
import ui.VisibilityChanger;

public final class UnlockTask implements SafeRunnable {
    public final Object $element;
    public UnlockTask(Object $element) {
        super();
        this.$element = $element;
    }

    @Override
    public final void execute() {
        ((VisibilityChanger)$element).unlockVisibility();
    }
}
