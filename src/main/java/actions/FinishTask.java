/*
 * Runnable step that disposes an AdElement; execute casts it to Disposable, so the element must
 * also implement that interface or the cast throws.
 */
package actions;

import app.ads.render.AdElement;
import app.ads.render.Disposable;
import app.ads.session.SafeRunnable;

public final class FinishTask implements SafeRunnable {
    public final AdElement $target;
    public FinishTask(AdElement target) {
        super();
        $target = target;
    }

    @Override
    public final void execute() {
        ((Disposable)$target).dispose();
    }
}
