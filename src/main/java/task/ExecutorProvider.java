/*
 * Supplies one executor for work and another for delivering callbacks.
 */
package task;

import java.util.concurrent.ExecutorService;

public interface ExecutorProvider {

    ExecutorService getExecutor();

    ExecutorService getCallbackExecutor();
}
