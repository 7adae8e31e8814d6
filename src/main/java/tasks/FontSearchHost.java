package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/**
 * Runs work off the main thread: post() runs a block in the background; execute() runs a Task in
 * the background and hands its result to the callbacks observing it, on the main thread.
 */
public final class FontSearchHost {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private FontSearchHost() {
    }

    /** Work that produces one result. */
    public interface Task {
        Object execute();
    }

    /** Receives a task's result on the main thread. */
    public interface FontSearchCallback {
        void onResult(Object result);
    }

    public enum TaskPriority {
        LOW, DEFAULT, HIGH
    }

    /** Runs block on a background thread. */
    public static void post(Function0<?> block) {
        EXECUTOR.execute(block::invoke);
    }

    /** Starts task in the background; observe() the returned builder for its result. */
    public static TaskBuilder execute(Task task) {
        TaskBuilder builder = new TaskBuilder(TaskPriority.DEFAULT, task);
        builder.start();
        return builder;
    }

    /** One task, its priority and the callbacks waiting for its result. */
    public static final class TaskBuilder {
        public final TaskPriority priority;
        public final Task task;
        private final List<FontSearchCallback> callbacks = new ArrayList<>();
        private boolean started;
        private boolean done;
        private Object result;

        public TaskBuilder(TaskPriority priority, Task task) {
            this.priority = priority;
            this.task = task;
        }

        /** Starts the task and delivers its result to callback. */
        public TaskBuilder execute(FontSearchCallback callback) {
            observe(callback);
            start();
            return this;
        }

        /** callback gets the result on the main thread, at once if the task has finished. */
        public TaskBuilder observe(FontSearchCallback callback) {
            boolean deliverNow;
            synchronized (this) {
                deliverNow = done;
                if (!done && callback != null) {
                    callbacks.add(callback);
                }
            }
            if (deliverNow && callback != null) {
                final Object value = result;
                MAIN.post(() -> callback.onResult(value));
            }
            return this;
        }

        synchronized void start() {
            if (started) {
                return;
            }
            started = true;
            EXECUTOR.execute(() -> {
                Object value = task.execute();
                List<FontSearchCallback> waiting;
                synchronized (TaskBuilder.this) {
                    result = value;
                    done = true;
                    waiting = new ArrayList<>(callbacks);
                    callbacks.clear();
                }
                if (!waiting.isEmpty()) {
                    MAIN.post(() -> {
                        for (FontSearchCallback callback : waiting) {
                            callback.onResult(value);
                        }
                    });
                }
            });
        }
    }
}
