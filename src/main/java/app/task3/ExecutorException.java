/*
 * Unchecked exception wrapping a failure thrown while handing work to an executor, or carrying a
 * plain message.
 */
package app.task3;

public final class ExecutorException extends RuntimeException {
    public ExecutorException(Exception exc) {
        super("An exception was thrown by an Executor", exc);
    }

    public ExecutorException(String str) {
        super(str);
    }
}
