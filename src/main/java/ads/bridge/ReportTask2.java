package ads.bridge;

import android.content.Context;
import android.os.SystemClock;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportTask2 extends BaseTask2 {
    public final AdCarrier parent;
    public final boolean flagged;

    public ReportTask2(final AdCarrier parent, final boolean flagged) {
        this.parent = parent;
        this.flagged = flagged;
    }

    @Override
    public void run() {
        final AdManager n = ((InitTask4) parent.holder.parent).config.manager.eventTracker;
        final String eventName = StringFog.decrypt("", "");
        final InitTask2 aSdk = ((InitTask4) parent.holder.parent).config;

        final String userId = aSdk.hasOverride ? (aSdk.overrideName != null ? aSdk.overrideName : StringFog.decrypt("", "")) : null;

        final SdkBridge session = aSdk.manager.session;
        new SdkInitializer(((InitTask4) parent.holder.parent).config.manager.context);

        final AdQualityManager sdkMgr = ((InitTask4) parent.holder.parent).config.manager;
        final Context ctx = sdkMgr.context;
        final boolean verified = flagged;
        final AdConfig3 state;
        synchronized (sdkMgr) {
            state = sdkMgr.state;
        }

        final String signature = Constants3.DEFAULT_VALUE;

        final JSONObject params = new JSONObject();
        try {
            if (verified) {
                params.put(StringFog.decrypt("", ""), true);
            }
            if (state.userIdRequested) {
                params.put(StringFog.decrypt("", ""), true);
            }
            params.put(StringFog.decrypt("", ""), userId);

            final SdkConfig sdkCfg = CacheProvider.getInstance();
            long sdkInitTime = sdkCfg.startTime;
            if (sdkInitTime > 0) {
                final String key = StringFog.decrypt("", "");
                final String js = Constants2.DEFAULT_KEY;
                long timeSinceInit = SystemClock.elapsedRealtime() - sdkInitTime;
                params.put(key, timeSinceInit);
            }
        } catch (JSONException e) {
            final String str1 = Constants3.DEFAULT_VALUE;
            Logger.logException(str1, str1, StringFog.decrypt("", ""), e, null, false);
        }

        final SdkBridge sManager = session;
        final JSONObject campJson = sManager.buildReportJson();
        JsonUtils.mergeInto(params, campJson, false);

        final JSONObject campJson2 = new JSONObject();
        final JSONObject descJson = new JSONObject();
        try {
            final SdkBridge sManager2 = session;
            final HashMap cacheMap;
            synchronized (sManager2) {
                cacheMap = sManager2.cache;
            }
            final Set keys = cacheMap.keySet();
            for (String key : new HashSet<String>(keys)) {
                final SdkBridge sManager3 = session;
                final HashMap currentCache;
                synchronized (sManager3) {
                    currentCache = sManager3.cache;
                }
                descJson.put(key, (String) currentCache.get(key));
            }
            campJson2.put(StringFog.decrypt("", ""), descJson);
        } catch (JSONException e) {
            final String str2 = SdkBridge.logTag;
            Logger.logException(str2, str2, StringFog.decrypt("", ""), e, null, false);
        }

        JsonUtils.mergeInto(params, campJson2, false);

        n.trackEvent(eventName, params, null, null);

        final InitTask2 reportConfig = ((InitTask4) parent.holder.parent).config;
        boolean flag3 = reportConfig.needsReport;
        if (flag3) {
            AdManager n3 = reportConfig.manager.eventTracker;
            TaskRunner.post(new ReportEventTask(n3));
        }
    }
}
