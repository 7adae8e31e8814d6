/*
 * Runs the session's event-id encoding, which is EncodedPayloadCallable with kind 0, inside a qg3
 * trace tagged EVENT_ID_ENCRYPTION and built from the session tracer's b and a values. The encoded
 * string is returned, and the trace is marked around the call.
 */
package app.ads;

import ads_mobile_sdk.fl0_2;
import ads_mobile_sdk.j63;
import ads_mobile_sdk.qg3;
import ads_mobile_sdk.th3;

import java.util.concurrent.Callable;

public final class TracedEventIdCallable implements Callable {
    public final j63 session;

    public TracedEventIdCallable(j63 session) {
        this.session = session;
    }

    @Override
    public final Object call() {
        j63 currentSession = this.session;
        th3 tracer = currentSession.g;
        fl0_2 eventType = fl0_2.EVENT_ID_ENCRYPTION;
        EncodedPayloadCallable payloadCallable = new EncodedPayloadCallable(currentSession, 0);
        qg3 traceManagerInstance = new qg3(eventType, tracer.b, tracer.a);
        Object result;
        try {
            // b() runs before the encoding starts.
            traceManagerInstance.b();
            result = payloadCallable.call();
        } catch (Throwable e) {
            try {
                // On failure the error is passed to a(e) and rethrown, and the finally block still
                // calls a(), so a() runs on both the failure and the success path.
                traceManagerInstance.a(e);
                throw e;
            } finally {
                traceManagerInstance.a();
            }
        }
        traceManagerInstance.a();
        // Kind 0 always returns a String, so this cast holds.
        return (String) result;
    }
}
