package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.PriorityQueue;


import org.json.JSONException;
import org.json.JSONObject;

public final class RequestBatchProcessor {
    public final AdManager sender;

    public RequestBatchProcessor(AdManager sender) {
        this.sender = sender;
    }

    public final void processBatch(ArrayList list) {
        try {
            if (list.isEmpty()) {
                AdManager.clearRequestFlag(this.sender);
            } else {
                PriorityQueue queue = new PriorityQueue();

                for (JsonPayload payload : (ArrayList<JsonPayload>) list) {
                    queue.add(new PrioritizedRequest(payload));
                }

                ArrayList batch = new ArrayList();

                for (PrioritizedRequest request = (PrioritizedRequest) queue.poll(); request != null; request = (PrioritizedRequest) queue.poll()) {
                    AdManager manager = this.sender;
                    manager.getClass();
                    SdkConfig config = CacheProvider.getInstance();
                    JSONObject json;
                    synchronized (request) {
                        json = request.item.json;
                    }
                    String entryType = json.optString(StringFog.decrypt("", ""));
                    String appKey = manager.appKey;
                    AdRule rule;
                    if (entryType != null) {
                        rule = (AdRule) config.getExperiments().get(entryType);
                    } else {
                        config.getClass();
                        rule = null;
                    }

                    // Requests matched by a rule are uploaded on their own, the rest go into the batch
                    if (rule != null && rule.matches(appKey)) {
                        ConfigInfo uploader = this.sender.uploader;
                        JsonPayload item = request.item;
                        uploader.getClass();
                        AssetPackStore.obtainHandler().post(new AppendAndSendTask(uploader, item));
                    } else {
                        JSONObject entry;
                        synchronized (request) {
                            entry = request.item.json;
                        }
                        if (TextUtils.isEmpty(entry.optString(StringFog.decrypt("", ""), null))) {
                            AdConfig3 adConfig = this.sender.state;
                            String token;
                            synchronized (adConfig) {
                                token = adConfig.token;
                            }
                            try {
                                JSONObject target;
                                synchronized (request) {
                                    target = request.item.json;
                                }
                                target.put(StringFog.decrypt("", ""), token);
                            } catch (JSONException e) {
                            }
                        }

                        batch.add(request);
                    }
                }

                if (!batch.isEmpty()) {
                    AdManager.sendEvents(this.sender, batch, new ResultCallback(this));
                }
            }
        } catch (Exception e) {
            AdManager.clearRequestFlag(this.sender);
        }

    }
}
