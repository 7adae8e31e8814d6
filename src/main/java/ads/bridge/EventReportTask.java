package ads.bridge;

import android.text.TextUtils;

import com.google.android.play.core.assetpacks.EncryptedValueStore;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringConcat;
import app.ads.LogFormatter;

public final class EventReportTask extends BaseTask {
    public final ConfigInfo task;
    public final ResultCallback callback;
    public final JsonPayload payload;

    public EventReportTask(ConfigInfo task, JsonPayload payload, ResultCallback callback) {
        this.task = task;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String url = LogFormatter.concat(
            new StringBuilder(),
            task.tag,
            StringFog.decrypt("", ""));

        EncryptedValueStore backend = (EncryptedValueStore) task.storage.target;
        int statusCode = 0;
        try {
            statusCode = ((KeyValueDatabase) backend.b).count(
                url);
        }
        catch (Throwable e) {}

        // Only write while the stored entry count stays within the limit.
        if (statusCode <= 10000) {
            JSONObject event = payload.json;
            String key = payload.id;
            String itemKey = StringConcat.concatStrings(task.tag, key);
            if (TextUtils.isEmpty(itemKey)) {
                Logger.logFailure(ConfigInfo.getDescription(task), StringFog.decrypt("", ""),
                        StringFog.decrypt("", ""), null, null, true);
                return;
            }
            else {
                String content;
                try {
                    JSONObject obj = new JSONObject();
                    obj.put(StringFog.decrypt("", ""), event);
                    obj.put(StringFog.decrypt("", ""), key);
                    content = obj.toString();
                }
                catch (JSONException e) {
                    return;
                }
                Logger.logData(ConfigInfo.getDescription(task), StringFog.decrypt("", ""),
                        StringFog.decrypt("", ""), content, true);
                task.storage.writeValue(itemKey, content);
            }
        }

        if (callback != null) {
            TaskRunner.dispatch(callback);
        }
    }
}
