/*
 * Runnable step that disposes the MethodParamsEvent it was built with when execute is called; it
 * does nothing else.
 */
package actions;

import app.ads.render.MethodParamsEvent;
import app.ads.session.SafeRunnable;

public final class DestroyTask implements SafeRunnable {
    public final MethodParamsEvent $target;
    public DestroyTask(MethodParamsEvent target) {
        super();
        $target = target;
    }

    @Override
    public final void execute() {
        $target.dispose();
    }
}
