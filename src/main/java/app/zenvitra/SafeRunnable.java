/*
 * Runnable wrapper that runs its delegate and logs any RuntimeException under the
 * ServiceConnMgrImpl tag instead of letting it escape; Errors still propagate.
 */
package app.zenvitra;

import android.util.Log;

public final class SafeRunnable implements Runnable {

    public final Runnable runnable;

    public SafeRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        Runnable runnable = this.runnable;
        try {
            runnable.run();
        } catch (RuntimeException e) {
            Log.e("ServiceConnMgrImpl", "error caused by ", e);
        }
    }
}
