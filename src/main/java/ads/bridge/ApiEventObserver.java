package ads.bridge;

import org.json.JSONObject;

/** Told of each API event the event tracker keeps ({@link AdManager#eventObserver}, {@link SegmentReporter}). */
public interface ApiEventObserver {
    void onEvent(JSONObject event);
}
