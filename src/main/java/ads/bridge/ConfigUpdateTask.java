package ads.bridge;

import java.util.HashMap;

import org.json.JSONObject;

public final class ConfigUpdateTask extends BaseTask2 {
    public final JSONObject json;
    public final CacheKeys owner;
    public final WebEventForwarder source;

    public ConfigUpdateTask(CacheKeys owner, JSONObject json, WebEventForwarder source) {
        this.owner = owner;
        this.json = json;
        this.source = source;
    }

    @Override
    public final void run() {
        String str;
        str = CacheKeys.buildCacheKey(owner, json);
        HashMap resultsByKey = owner.trackers;
        WebViewTracker cached = (WebViewTracker) resultsByKey.get(str);
        if (cached == null) {
            cached = new WebViewTracker(json);
            resultsByKey.put(str, cached);
        } else {
            cached.setConfig(json);
        }
        cached.delegate = this.source;
    }
}
