/*
 * Holds one shared thread pool for background work, created lazily by PopupDismissListener.
 */
package app.emojipopup;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
    /**
     * Volatile so the double-checked creation in PopupDismissListener publishes a fully built
     * holder.
     */
    public static volatile ExecutorHolder instance;
    public final ThreadPoolExecutor executor;

    public ExecutorHolder() {
        // With an unbounded queue no second thread is ever started; CallerRunsPolicy applies only
        // if a task is rejected.
        this.executor = new ThreadPoolExecutor(1, 2, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new ThreadPoolExecutor.CallerRunsPolicy());
    }
}
