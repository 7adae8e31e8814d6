/*
 * Continuation that, when resumed, schedules the wrapped continuation as a ContinuationRunnable on
 * the depth-limited executor instead of calling it directly.
 */
package app.task3;

public final class ExecutorContinuation implements Continuation2<Object, Void> {
    public final Continuation2 continuation;
    public final TaskRunners.ThreadDepthExecutor executor;
    public final TaskCompletionSource2 source;

    public ExecutorContinuation(TaskCompletionSource2 taskCompletionSource2, Continuation2 continuation2, TaskRunners.ThreadDepthExecutor threadDepthExecutor) {
        this.source = taskCompletionSource2;
        this.continuation = continuation2;
        this.executor = threadDepthExecutor;
    }

    @Override
    public final void resume(Task2 task) throws Exception {
        Continuation2 continuation = this.continuation;
        TaskRunners.ThreadDepthExecutor threadDepthExecutor = this.executor;
        TaskCompletionSource2 taskCompletionSource2 = this.source;
        try {
            // With the depth executor this runs inline up to depth 15; if execute throws, the
            // source task is faulted with an ExecutorException wrapping the cause.
            threadDepthExecutor.execute(new ContinuationRunnable(taskCompletionSource2, continuation, task));
        } catch (Exception e) {
            taskCompletionSource2.setError(new ExecutorException(e));
        }
    }
}
