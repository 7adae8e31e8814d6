/*
 * Gives FetchSectionsContinuation a default handleError that passes the throwable to g1_2.i.
 */
package app.ads.render;

import io.bidmachine.g1_2;

public interface ErrorHandler extends app.core.FetchSectionsContinuation {
    @Override
    default void handleError(Throwable throwable) {
        g1_2.i(throwable);
    }
}
