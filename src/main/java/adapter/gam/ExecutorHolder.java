/*
 * Creates a scheduled thread pool whose size is derived from the processor count.
 */
package adapter.gam;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Holder provides shared ScheduledExecutorService
 */
public class ExecutorHolder {
    /**
     * Processors minus one, clamped to 2..4: eight cores give min(7, 4) = 4, two cores give max(2,
     * 1) = 2.
     */
    public static final int THREADS_NUMBER = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
    @NonNull
    public final ScheduledExecutorService executor;

    public ExecutorHolder() {
        executor = Executors.newScheduledThreadPool(THREADS_NUMBER);
    }
}
