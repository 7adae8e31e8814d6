/*
 * Runnable step that casts its AdElement to Tickable in execute and calls tick, so the element
 * must implement Tickable or the cast throws.
 */
package actions;

import app.ads.render.AdElement;
import app.ads.session.SafeRunnable;
import app.ads.render.Tickable;

public final class StopTask implements SafeRunnable {
    public final AdElement $target;
    public StopTask(AdElement target) {
        super();
        $target = target;
    }

    @Override
    public final void execute() {
        ((Tickable)$target).tick();
    }
}
