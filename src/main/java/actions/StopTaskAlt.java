/*
 * Runnable step with the same body as StopTask: execute casts the AdElement to Tickable and calls
 * tick, throwing ClassCastException when it is not Tickable.
 */
package actions;

import app.ads.render.AdElement;
import app.ads.session.SafeRunnable;
import app.ads.render.Tickable;

public final class StopTaskAlt implements SafeRunnable {
    public final AdElement $target;
    public StopTaskAlt(AdElement target) {
        super();
        $target = target;
    }

    @Override
    public final void execute() {
        ((Tickable)$target).tick();
    }
}
