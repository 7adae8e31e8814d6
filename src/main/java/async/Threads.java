package async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/** Runs work off the main thread, on one shared pool of background threads. */
public final class Threads {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private Threads() {
    }

    /** Runs task on a background thread; its result is dropped. */
    public static void runInBackground(Function0<?> task) {
        BACKGROUND.execute(task::invoke);
    }
}
