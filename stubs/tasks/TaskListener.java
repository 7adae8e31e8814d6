// Stand-in for the task listener of BidMachine's task runner (not served): it hears of a task that
// failed with an error.
package tasks;

public interface TaskListener {
    void onError(TaskGroup.Task task, Throwable error);
}
