/*
 * Runnable whose kind decides what runs: committing preferences, loading an ad, or handing target
 * to a static l_2 method, with target cast to match.
 */
package app.compat2;

import app.callbacks2.GamAd;
import dispatch.Dispatcher;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppPrefs.commit((AppPrefs) this.target);
                return;
            case 1:
                GamAd gamAd = (GamAd) this.target;
                // Throws NullPointerException here if target is null, before load runs.
                gamAd.getClass();
                try {
                    gamAd.load();
                    return;
                } catch (Throwable error) {
                    Dispatcher.onError(error);
                    return;
                }
            // Any kind other than 0 or 1 ends here, so target must be an l_2.
            default:
                com.applovin.impl.sdk.l_2.l((com.applovin.impl.sdk.l_2) this.target);
                return;
        }
    }
}
