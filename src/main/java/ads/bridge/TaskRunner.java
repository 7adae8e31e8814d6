package ads.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Where the bridge's tasks run: one background worker that runs them in order (delayed ones when
 * their time comes) and the main thread for work on views and activities. A task that throws is
 * logged and does not stop the worker.
 */
public final class TaskRunner {
    public static final String TAG = "TaskRunner";

    public static final ScheduledExecutorService defaultRunner = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "ad-bridge-worker");
        thread.setDaemon(true);
        return thread;
    });

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static volatile Thread workerThread;

    private TaskRunner() {
    }

    private static Runnable guarded(final Runnable task) {
        return () -> {
            workerThread = Thread.currentThread();
            runGuarded(task);
        };
    }

    private static void runGuarded(Runnable task) {
        try {
            task.run();
        } catch (Throwable th) {
            Logger.logException(TAG, TAG, "task failed: " + task, th, null, false);
            if (task instanceof BaseTask2) {
                try {
                    ((BaseTask2) task).fail(th);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /** Queues the task on the background worker. */
    public static void execute(Runnable task) {
        defaultRunner.execute(guarded(task));
    }

    public static void post(Runnable task) {
        execute(task);
    }

    public static void submit(Runnable task) {
        execute(task);
    }

    public static void enqueue(Runnable task) {
        execute(task);
    }

    public static void dispatch(Runnable task) {
        execute(task);
    }

    public static void postSerial(Runnable task) {
        execute(task);
    }

    public static void postBackground(Runnable task) {
        execute(task);
    }

    public static void postNow(Runnable task) {
        execute(task);
    }

    public static void runAsync(Runnable task) {
        execute(task);
    }

    public static void run(Runnable task) {
        execute(task);
    }

    /** Runs the task at once on the calling thread. */
    public static void runSync(Runnable task) {
        runGuarded(task);
    }

    /** Runs the task on the worker and waits for it (at once when already on the worker). */
    public static void runBlocking(final Runnable task) {
        if (Thread.currentThread() == workerThread) {
            runGuarded(task);
            return;
        }
        Future<?> future = defaultRunner.submit(guarded(task));
        boolean interrupted = false;
        while (true) {
            try {
                future.get();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Exception e) {
                Logger.logException(TAG, TAG, "blocking task interrupted", e, null, false);
                break;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the task on the worker after delayMillis. */
    public static void postDelayed(Runnable task, long delayMillis) {
        defaultRunner.schedule(guarded(task), Math.max(0L, delayMillis), TimeUnit.MILLISECONDS);
    }

    public static void schedule(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    public static void scheduleDelayed(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    /** Queues the task on the main thread. */
    public static void postToMain(Runnable task) {
        mainHandler.post(() -> runGuarded(task));
    }

    /** Runs the task on the main thread: at once when called there, else queued. */
    public static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runGuarded(task);
        } else {
            postToMain(task);
        }
    }
}
