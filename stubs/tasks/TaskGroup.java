// Stand-in for the task group of BidMachine's task runner (not served): a task, and the handle through
// which a failed task is reported to its TaskListener (the merged AdLoadRunnable's default branch).
package tasks;

public final class TaskGroup {
    private TaskGroup() {}

    public static class Task {
        /** The handle of a running task; this$0 is the task it belongs to. */
        public static final class Handle {
            public final Task this$0;

            public Handle(Task task) {
                this.this$0 = task;
            }
        }
    }
}
