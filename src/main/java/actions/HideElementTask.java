/*
 * Runnable step that hides an element by calling setVisible(false); the element is typed as
 * VisibilityChanger, so no cast happens at run time.
 */
package actions;

import app.ads.session.SafeRunnable;
import ui.VisibilityChanger;

public final class HideElementTask implements SafeRunnable {
    public final VisibilityChanger $element;
    public HideElementTask(VisibilityChanger $element) {
        super();
        this.$element = $element;
    }

    @Override
    public final void execute() {
        $element.setVisible(false);
    }
}
