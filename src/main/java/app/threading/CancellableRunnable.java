/*
 * Runnable whose execute runs only if the runnable is not cancelled when run starts. Cancelling
 * later does not interrupt it, and resetting the flag to false enables it again.
 */
package app.threading;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CancellableRunnable implements Runnable, app.core.Cancellable {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public abstract void execute();

    @Override
    public final void setCancelled(boolean value) {
        this.cancelled.set(value);
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (!this.cancelled.get()) {
            execute();
        }
    }
}
