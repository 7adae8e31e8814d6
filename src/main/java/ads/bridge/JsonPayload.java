package ads.bridge;

import java.util.UUID;

import org.json.JSONObject;

/**
 * One event waiting to be reported: its JSON and the id it is stored under until it was sent (see
 * {@link EventReportTask}, which stores it, and {@link ParseTask}, which reads it back).
 */
public final class JsonPayload {
    public final String id;
    public final JSONObject json;

    /** A new event, under a new id. */
    public JsonPayload(JSONObject json) {
        this(UUID.randomUUID().toString(), json);
    }

    public JsonPayload(String id, JSONObject json) {
        this.id = id;
        this.json = json;
    }
}
