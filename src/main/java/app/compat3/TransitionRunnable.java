/*
 * Runs the pending TabConfigurator's callbacks at most once per instance. When they finish, it
 * wakes any threads waiting on this object's monitor.
 */
package app.compat3;

import androidx.fragment.app.e_2;
import androidx.transition.Transition;

import app.theme.adapter.TabConfigurator;

@Deprecated
public final class TransitionRunnable {

    public boolean finished;
    public TabConfigurator pending;
    public boolean running;

    public final void cancel() {
        TabConfigurator listener;
        synchronized(this) {
            // The finished flag makes repeat calls return immediately. The running flag stays true
            // for as long as the callbacks are executing.
            if (this.finished) {
                return;
            }

            this.finished = true;
            this.running = true;
            listener = this.pending;
        }

        // The callbacks run outside the lock. When host is null, the Transition held in binding is
        // cancelled and then colorPair is run; otherwise only host runs, cast to e_2.
        try {
            if (listener != null) {
                e_2 callback = (e_2) listener.host;
                if (callback == null) {
                    ((Transition) listener.binding).cancel();
                    ((Runnable) listener.colorPair).run();
                } else {
                    callback.run();
                }
            }
        } finally {
            // Placed in finally so running is cleared and waiters are woken even if a callback
            // throws.
            synchronized(this) {
                this.running = false;
                this.notifyAll();
            }
        }

    }
}
