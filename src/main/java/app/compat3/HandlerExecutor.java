/*
 * Adapts an Android Handler to the Executor interface, so tasks passed to execute run on the
 * handler's thread.
 */
package app.compat3;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(@NonNull Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(@NonNull Runnable command) {
        // requireNonNull rejects a null command before anything is posted. If post returns false,
        // the queue refused the task, and that is reported as RejectedExecutionException.
        if (!handler.post(Objects.requireNonNull(command))) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
