/*
 * Runnable step that passes the locked flag to lockVisibility on an element held as Object and
 * cast to VisibilityChanger in execute, which LockVisibilityCommand checks before posting.
 */
package actions;

import app.ads.session.SafeRunnable;
import ui.VisibilityChanger;

public final class LockTask implements SafeRunnable {
    public final boolean $locked;
    public final Object $element;
    public LockTask(Object $element, boolean locked) {
        super();
        this.$element = $element;
        $locked = locked;
    }

    @Override
    public final void execute() {
        ((VisibilityChanger)$element).lockVisibility($locked);
    }
}
