package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Fetches a script from the SDK's server (see {@link AdRequestManager#requestAd}): the text is kept
 * in the manager's store under the script's key and handed to the callback.
 */
public final class ScriptFetchTask extends BaseTask2 {
    public final AdRequestManager manager;
    public final String url;
    public final BaseIdentity request;
    public final String storeKey;
    public final MessageListener callback;

    public ScriptFetchTask(AdRequestManager manager, String url, BaseIdentity request, String storeKey, MessageListener callback) {
        this.manager = manager;
        this.url = url;
        this.request = request;
        this.storeKey = storeKey;
        this.callback = callback;
    }

    @Override
    public final void run() {
        TimedValue result = HttpClient.fetchUrl(this.url);
        if (result == null) {
            return;
        }
        int code = result.data.index;
        String body = result.name;
        if (code < 200 || code > 299 || TextUtils.isEmpty(body)) {
            Logger.log(AdRequestManager.TAG, StringFog.decrypt("", "") + this.request.describe() + StringFog.decrypt("", "") + code);
            return;
        }
        this.manager.storage.writeValue(this.storeKey, body);
        if (this.callback != null) {
            TaskRunner.post(new DualActionTask(this.callback, body));
        }
    }
}
