/*
 * Runnable step that disposes the Viewable it was built with when execute is called.
 */
package actions;

import app.ads.session.SafeRunnable;
import app.ads.render.Viewable;

public final class DestroyViewTask implements SafeRunnable {
    public final Viewable $target;
    public DestroyViewTask(Viewable target) {
        super();
        $target = target;
    }

    @Override
    public final void execute() {
        $target.dispose();
    }
}
