/*
 * Callbacks that record an image request's life by request id: its start, events, per-producer
 * status and messages, intermediate and final success, failure with a throwable and extra map,
 * cancellation and abort. Some of them also receive the request object, the caller context and
 * whether the request was a prefetch.
 */
package app.imaging.listener;

import java.util.Map;

public interface RequestLogger {
    void logIntermediateSuccess(com.facebook.imagepipeline.request.a_2 request, Object callerContext, String requestId, boolean isPrefetch);

    void logCancel(String requestId);

    void logRequestStatus(String requestId, String producerName, boolean successful);

    void logEvent(String requestId, String producerName);

    void logFailure(String requestId, String producerName, Throwable throwable, Map extraMap);

    boolean requiresExtraMap(String requestId);

    void logSuccess(com.facebook.imagepipeline.request.a_2 request, String requestId, boolean isPrefetch);

    void logStart(String requestId, String producerName);

    void logException(com.facebook.imagepipeline.request.a_2 request, String requestId, Throwable throwable, boolean isPrefetch);

    void logRequestMessage(String requestId, String producerName, Map extraMap);

    void logAbort(String requestId);
}
