package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * An event in the upload queue: events with a higher priority (the value under
 * {@link #PRIORITY_KEY} in the event) go first, events of equal priority in the order they came.
 */
public final class PrioritizedRequest implements Comparable<PrioritizedRequest> {
    public static final String PRIORITY_KEY = StringFog.decrypt("", "");
    private static final AtomicLong counter = new AtomicLong();

    public final JsonPayload item;
    public final long sequence = counter.getAndIncrement();

    public PrioritizedRequest(JsonPayload item) {
        this.item = item;
    }

    public final synchronized int getPriority() {
        JSONObject json = item.json;
        return json == null ? 0 : json.optInt(PRIORITY_KEY, 0);
    }

    @Override
    public final int compareTo(PrioritizedRequest other) {
        int byPriority = Integer.compare(other.getPriority(), getPriority());
        return byPriority != 0 ? byPriority : Long.compare(sequence, other.sequence);
    }
}
