// Stand-in for the GIPHY SDK's ApiTask (com.giphy.sdk:core, not served). The app's shared task dispatcher names its failure handler; the stand-in runs no request, so nothing reaches it; given a failure it hands the cause to the completion handler.
package com.giphy.sdk.core.threading;

import com.giphy.sdk.core.network.api.CompletionHandler;
import java.util.concurrent.ExecutionException;

public final class ApiTask {
    /** Hands a failed request's cause to its completion handler, as the SDK does. */
    public static void c(CompletionHandler<?> handler, ExecutionException e) {
        handler.onComplete(null, e.getCause() != null ? e.getCause() : e);
    }
}
