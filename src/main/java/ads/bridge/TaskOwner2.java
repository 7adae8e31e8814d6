package ads.bridge;

import android.app.Activity;

/**
 * Two kinds of work: kind 0 registers a script's task with the callback dispatcher (the task runs
 * when the dispatcher flushes; see {@link TeardownTask}); kind 1 is an activity of the tracker being
 * destroyed (see {@link ClearTask}).
 */
public final class TaskOwner2 extends BaseTask2 {
    public final int kind;
    public final Object target;
    public final Object task;

    public TaskOwner2(int kind, Object target, Object task) {
        this.kind = kind;
        this.target = target;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CallbackDispatcher dispatcher = (CallbackDispatcher) target;
                synchronized (dispatcher) {
                    dispatcher.listeners.put(task, this);
                }
                CallbackDispatcher.flushPending(dispatcher);
                return;
            }
            default: {
                ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) target;
                if (ActivityLifecycleTracker.isTargetActivity(tracker, (Activity) task)) {
                    TaskRunner.execute(new ClearTask(this, 1));
                }
            }
        }
    }
}
