package ads.bridge;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ListenerDispatchTask extends BaseTask2 {
    public final EventDispatcher2 hub;
    public final String key;
    public final JSONObject payload;

    public ListenerDispatchTask(EventDispatcher2 hub, String key, JSONObject payload) {
        super();
        this.hub = hub;
        this.key = key;
        this.payload = payload;
    }

    @Override
    public final void run() {
        EventDispatcher2 hub = this.hub;
        hub.getClass();
        Iterator it = new HashSet(hub.listeners).iterator();
        while (it.hasNext()) {
            JSONObject result = ((JsonCallback) it.next()).handle(this.key, this.payload);
            if (result != null) {
                JsonUtils.mergeInto(this.payload, result, false);
            }
        }
        JSONObject sidChannel = new JSONObject();
        try {
            String sidKey = ConfigKeys.PRIMARY_META_KEY;
            sidChannel.put(sidKey, this.payload.remove(sidKey));
            String scIdKey = ConfigKeys.SECONDARY_META_KEY;
            sidChannel.put(scIdKey, this.payload.remove(scIdKey));
        } catch (JSONException e) {
        }
        ContainsCheckTask checkTask = new ContainsCheckTask(this.hub, this.key);
        hub.transport.send(this.key, this.payload, sidChannel, checkTask);
    }
}
