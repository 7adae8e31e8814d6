package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

import app.ads.LogFormatter;

public final class ParseTask extends BaseTask2 {
    public final ConfigInfo store;
    public final int requestId;
    public final RequestBatchProcessor callback;

    public ParseTask(ConfigInfo store, int requestId, RequestBatchProcessor callback) {
        super();
        this.store = store;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String json;
        ArrayList events = new ArrayList();
        ConfigInfo store = this.store;
        AssetPackStore storage = store.storage;
        String logContext = LogFormatter.concat(new StringBuilder(), store.tag, StringFog.decrypt("", ""));
        int requestId = this.requestId;
        com.google.android.play.core.assetpacks.EncryptedValueStore target = (com.google.android.play.core.assetpacks.EncryptedValueStore) storage.target;
        target.getClass();
        HashMap decrypted;
        try {
            HashMap rawResponses = ((KeyValueDatabase) target.b).readEntries(requestId, logContext);
            decrypted = new HashMap();
            for (String key : (Set<String>) rawResponses.keySet()) {
                String rawValue = (String) rawResponses.get(key);
                if (rawValue != null && !TextUtils.isEmpty(rawValue)) {
                    try {
                        decrypted.put(key, ((StringCipher) target.a).decrypt(rawValue));
                    } catch (SdkException ignored) {
                    }
                }
            }
        } catch (Throwable t) {
            decrypted = new HashMap();
        }
        for (String response : (Collection<String>) decrypted.values()) {
            try {
                JSONObject wrapper = new JSONObject(response);
                JSONObject data = wrapper.getJSONObject(StringFog.decrypt("", ""));
                json = wrapper.optString(StringFog.decrypt("", ""));
                events.add(new JsonPayload(json, data));
            } catch (Exception e) {
                Logger.logDetailed(ConfigInfo.getDescription(store), StringFog.decrypt("", ""), com.applovin.impl.e9_2.b("", "", response), null, null, true);
            }
        }
        ListDispatchTask2 task = new ListDispatchTask2(this, events);
        TaskRunner.post(task);
    }

    @Override
    public final void fail(Throwable error) {
        super.fail(error);
        DelayedTaskRunner runner = new DelayedTaskRunner(this, 1);
        TaskRunner.post(runner);
    }
}
