/*
 * Bundles two static string-output helpers with implementations of three callback interfaces; the
 * tracker and purchase callbacks pass their arguments straight to static methods elsewhere.
 */
package app.compat2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.explorestack.protobuf.n0_2;
import com.explorestack.protobuf.o_2;
import com.explorestack.protobuf.v0_2;
import com.inmobi.media.Fi;
import com.mbridge.msdk.config.component.log.LogCpt;
import com.mbridge.msdk.tracker.e_2;

import events.EventRouter;
import media.timeline.TimelineEvent;
import payloads.Payload;

import java.io.IOException;
import java.util.List;

public final class CallbackHub implements com.mbridge.msdk.tracker.f_2, PurchasesUpdatedListener, EventRouter.Handler {
    /**
     * Passes the raw element at index to n0_2.writeString under fieldNumber, then returns the
     * running total grown by the caller-supplied fieldSize, e.g. total 10 and fieldSize 6 give 16.
     */
    public static int writeRawString(v0_2 strings, int index, o_2 output, int fieldNumber, int total, int fieldSize) throws IOException {
        n0_2.writeString(output, fieldNumber, strings.getRaw(index));
        return total + fieldSize;
    }

    /**
     * Mutates sb and returns its whole content, not just the appended part, e.g. "a" with 12 and
     * ',' yields "a12,".
     */
    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    @Override
    public boolean a(e_2 trackerEvent) {
        return LogCpt.f(trackerEvent);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        Fi.a(billingResult, list);
    }

    @Override
    public void handleEvent(Object obj, TimelineEvent event) {
        Payload payload = (Payload) obj;
    }
}
