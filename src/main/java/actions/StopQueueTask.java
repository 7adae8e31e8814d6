/*
 * Runnable step that calls tick on the MethodParamsEvent it holds when execute runs; DestroyTask
 * disposes that type instead.
 */
package actions;

import app.ads.render.MethodParamsEvent;
import app.ads.session.SafeRunnable;

public final class StopQueueTask implements SafeRunnable {
    public final MethodParamsEvent $target;
    public StopQueueTask(MethodParamsEvent target) {
        super();
        $target = target;
    }

    @Override
    public final void execute() {
        $target.tick();
    }
}
