/*
 * Callback run with a finished antecedent task; it returns nothing and may throw.
 */
package app.task3;

public interface Continuation2<TTaskResult, TContinuationResult> {
    void resume(Task2 task) throws Exception;
}
