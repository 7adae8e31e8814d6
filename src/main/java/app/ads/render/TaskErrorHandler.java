/*
 * Gives AppPrefs a default handleTaskError that passes the throwable to g1_2.i.
 */
package app.ads.render;

import io.bidmachine.g1_2;

public interface TaskErrorHandler extends app.core.AppPrefs {
    @Override
    default void handleTaskError(Throwable throwable) {
        g1_2.i(throwable);
    }
}
