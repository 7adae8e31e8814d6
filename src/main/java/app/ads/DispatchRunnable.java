/*
 * Runnable that picks one of five actions by its action code, casting target and argument to the
 * types that action needs. Code 0 queues a first package check on the collector's executor, and
 * codes 1 to 3 pass the pair to static handlers. Any other code reads an int from a ValueSource
 * and hands it to an IntCallback. If the code and the object types disagree, run throws
 * ClassCastException.
 */
package app.ads;

import ads_mobile_sdk.AppSignalCollector;

import android.content.Context;
import android.view.MotionEvent;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

import concurrent.SettableFuture;

import java.util.LinkedHashMap;

import app.callback.IntCallback;
import mediaevents.ValueSource;

public final class DispatchRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int action, Object target, Object argument) {
        super();
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                SettableFuture future = (SettableFuture) argument;
                AppSignalCollector collector = (AppSignalCollector) target;
                collector.getClass();
                // Starts the check at attempt 1 with zero delay; PackageCheckTask schedules any
                // further attempts itself.
                collector.executor.execute(new PackageCheckTask(collector, future, 1, 0L));
                break;
            case 1:
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) target, (MotionEvent) argument);
                break;
            case 2:
                String str = (String) argument;
                MaxFullscreenAdImpl.s((MaxFullscreenAdImpl) target, str);
                break;
            case 3:
                com.inmobi.media.k6_2.a((LinkedHashMap) target, (Context) argument);
                break;
            // Every code above 3 or below 0 lands here.
            default:
                int value = ((ValueSource) target).getValue();
                IntCallback callback = (IntCallback) argument;
                callback.onValue(value);
                break;
        }
    }
}
