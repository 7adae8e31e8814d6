/*
 * Posts and cancels Runnables on the main thread through one Handler, made by
 * HandlerFactory.createAsync on the main Looper; cancelPost removes all pending posts of that same
 * Runnable instance.
 */
package app.work;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.compat3.HandlerFactory;

public class MainHandlerPoster {

    public final Handler handler = HandlerFactory.createAsync(Looper.getMainLooper());

    public final void cancelPost(@NonNull Runnable runnable) {
        this.handler.removeCallbacks(runnable);
    }

    public final void postDelayed(long delayMillis, @NonNull Runnable runnable) {
        this.handler.postDelayed(runnable, delayMillis);
    }
}
