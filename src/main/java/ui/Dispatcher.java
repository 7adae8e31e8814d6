package ui;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks that change views on the main thread: a task posted from the main thread runs after
 * the current message, like one posted from any other thread.
 */
public final class Dispatcher {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Dispatcher() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
