/*
 * Runnable step with the same body as FinishTask: execute casts the AdElement to Disposable and
 * disposes it, throwing ClassCastException if it does not implement Disposable.
 */
package actions;

import app.ads.render.AdElement;
import app.ads.render.Disposable;
import app.ads.session.SafeRunnable;

public final class FinishTaskAlt implements SafeRunnable {
    public final AdElement $target;
    public FinishTaskAlt(AdElement target) {
        super();
        $target = target;
    }

    @Override
    public final void execute() {
        ((Disposable)$target).dispose();
    }
}
