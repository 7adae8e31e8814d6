// Stand-in for BidMachine's waterfall loader (not served): the loader of one waterfall that loads its
// ad units one after another. Only what the tree names: the load listener handed to each ad (this$0
// is its loader), the tracked ad-unit events, the recorded ad-unit results, and resuming the
// waterfall after a pause. Nothing is sent anywhere; events and results are kept here.
package adunit;

import android.os.Handler;
import android.os.Looper;

import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WaterfallLoader {
    /** The tracked events in order, each as "action adUnitId" (e.g. "adunit_loss unit-1"). */
    public final List<String> trackedEvents = new ArrayList<>();
    /** The last recorded status of each ad unit. */
    public final Map<Waterfall.Configuration.AdUnit, Waterfall.Result.AdUnit.Status> results = new LinkedHashMap<>();
    /** Loads the next ad unit; run by continueAfter. */
    public final Runnable next;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public WaterfallLoader(Runnable next) {
        this.next = next;
    }

    /** Tracks an ad-unit event; ad and error are the loaded ad and the failure, when there is one. */
    public void trackEvent(TrackEventType type, Waterfall.Configuration.AdUnit adUnit, Object ad, Object error) {
        trackedEvents.add(type.getActionValue() + " " + adUnit.getAdUnitId());
    }

    public void recordResult(Waterfall.Configuration.AdUnit adUnit, Waterfall.Result.AdUnit.Status status, Object error) {
        results.put(adUnit, status);
    }

    /** Goes on with the next ad unit after delayMs on the main looper (0 posts it at once). */
    public void continueAfter(long delayMs) {
        handler.postDelayed(next, Math.max(0L, delayMs));
    }

    /** The listener an ad reports its load to; this$0 is the waterfall it belongs to. */
    public static class AdLoadListener {
        public final WaterfallLoader this$0;

        public AdLoadListener(WaterfallLoader loader) {
            this.this$0 = loader;
        }
    }
}
