/*
 * Runs one of two deferred steps chosen by kind. Kind 0 starts a WorkRunner's worker once a
 * prerequisite future completes. Any other kind runs a dictionary load task and then releases a
 * TaskGuard, even if the task throws.
 */
package app.work;

import com.android.inputmethod.core.dictionary.internal.DictionaryLoader;

import futures.BaseFuture;
import futures.SettableResult;
import sync.TaskGuard;

public final class StartWorkRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public StartWorkRunnable(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WorkRunner runner = (WorkRunner) this.first;
                // A runner whose result is already cancelled is never started.
                if (runner.resultFuture.value instanceof BaseFuture.Cancelled) {
                    return;
                }
                try {
                    ((SettableResult) this.second).get();
                    androidx.work.s.d().a(WorkRunner.TAG, "Starting work for " + ((WorkRunner) this.first).workSpec.workerClassName);
                    WorkRunner startedRunner = (WorkRunner) this.first;
                    // setFuture ties the runner's result to the future that startWork returns.
                    startedRunner.resultFuture.setFuture(startedRunner.worker.startWork());
                    return;
                } catch (Throwable error) {
                    ((WorkRunner) this.first).resultFuture.setException(error);
                    return;
                }
            default:
                TaskGuard guard = (TaskGuard) this.first;
                try {
                    ((DictionaryLoader.LoadTask) this.second).run();
                    return;
                } finally {
                    guard.release();
                }
        }
    }
}
