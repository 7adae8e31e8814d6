/*
 * Runnable step that calls tick on the Viewable it holds; DestroyViewTask disposes the same kind
 * of target instead.
 */
package actions;

import app.ads.session.SafeRunnable;
import app.ads.render.Viewable;

public final class StopViewTask implements SafeRunnable {
    public final Viewable $target;
    public StopViewTask(Viewable target) {
        super();
        $target = target;
    }

    @Override
    public final void execute() {
        $target.tick();
    }
}
