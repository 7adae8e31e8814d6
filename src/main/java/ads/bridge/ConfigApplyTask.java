package ads.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class ConfigApplyTask extends BaseTask2 {
    public final ReportOwner owner;
    public final JSONObject config;

    public ConfigApplyTask(final ReportOwner owner, final JSONObject config) {
        this.owner = owner;
        this.config = config;
    }

    @Override
    public void run() {
        final ReportBatch s = owner.batch;
        final JSONObject config = this.config;
        final AdBatchFilter mgr = s.owner.batchFilter;
        mgr.apply(config);

        final AdManager n = s.owner;
        final NetworkMonitor o = n.networkState;
        final StringTable cache = n.config;
        String path;
        final SdkConfig mgr4 = CacheProvider.getInstance();
        if (!mgr4.debugMode) {
            final ConfigReader reader = n.getConfig();
            final JSONObject json;
            synchronized (reader) {
                json = reader.config;
            }
            final JSONObject debugJson = json.optJSONObject(StringFog.decrypt("", ""));
            if (debugJson != null) {
                path = debugJson.optString(StringFog.decrypt("", ""), reader.endpointPath);
            } else {
                path = reader.endpointPath;
            }
        } else {
            final ConfigReader reader = n.getConfig();
            final JSONObject json;
            synchronized (reader) {
                json = reader.config;
            }
            final JSONObject debugJson = json.optJSONObject(StringFog.decrypt("", ""));
            if (debugJson != null) {
                path = debugJson.optString(StringFog.decrypt("", ""), reader.fallbackPath);
            } else {
                path = reader.fallbackPath;
            }
        }
        final String baseUrl = cache.endpoint;
        final StringBuilder sb = new StringBuilder();
        com.applovin.impl.c9_2.c(baseUrl == null ? "" : baseUrl, "", "", sb);
        final String url = sb.append(path == null ? "" : path).toString();

        final AdConfig3 config0 = n.state;
        final Context context = n.context;

        final SdkConfig concurrent = CacheProvider.getInstance();
        final boolean flag1;
        final JSONObject json1;
        synchronized (concurrent) {
            json1 = concurrent.config;
        }
        boolean flag3 = json1.optBoolean(concurrent.KEY_AUTO_LOAD, false);
        if (flag3) {
            int n2 = concurrent.retryCount;
            int m = concurrent.getRetryLimit();
            flag1 = n2 != m;
        } else {
            flag1 = false;
        }

        final AssetPackStore handler = new AssetPackStore(s);

        if (TextUtils.isEmpty(url)) {
            final String conn = NetworkMonitor.CONNECTIVITY_KEY;
            Logger.logDebug(conn, conn, StringFog.decrypt("", ""), true);
            return;
        }

        final MoreAppsBinding openRtbRequest = new MoreAppsBinding(config, url, config0, context, flag1);
        boolean f2 = o.stopped;
        if (f2) {
            String n2 = NetworkMonitor.CONNECTIVITY_KEY;
            Logger.logWarning(n2, StringFog.decrypt("", ""));
            return;
        }

        final AdLoadTask2 task = new AdLoadTask2(o, handler, openRtbRequest);
        final String tag = Constants2.DEFAULT_KEY;

        try {
            final ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(task);
            executor.shutdown();
        } catch (Throwable th) {
            final String msg = StringFog.decrypt("", "");
            StringUtils.reportError(Constants2.DEFAULT_KEY, msg, th, false);
        }
    }
}
