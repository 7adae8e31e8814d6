package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler implements AdStateListener {
    public final Context context;
    public final SdkConfig owner;
    public final AdConfig3 store;

    public ResponseHandler(SdkConfig sdkConfig, Context context, AdConfig3 adConfig) {
        this.owner = sdkConfig;
        this.context = context;
        this.store = adConfig;
    }

    public final void scheduleRetry(int i) {
        synchronized (this.owner) {
            if (this.owner.handler != null) {
                TaskRunner.postDelayed(new TaskRunner2(this, 0), i);
            }
        }
    }

    @Override
    public final void onResponse(TimedValue timedValue) {
        try {
            IntStringPair intStringPair = timedValue.data;
            int i2 = intStringPair.index;
            String str = intStringPair.label;
            if (i2 < 200 || i2 > 299) {
                onFailure(timedValue, str);
                return;
            }
            JSONObject jSONObject = TextUtils.isEmpty(timedValue.name) ? new JSONObject() : new JSONObject(timedValue.name);
            if (jSONObject.optBoolean(StringFog.decrypt("", ""))) {
                AdQualityManager.getInstance().markPending();
            }
            String tag = StringFog.decrypt("", "");
            Logger.logJson(tag, tag, StringFog.decrypt("", ""), jSONObject, true);
            JSONObject copyOf = JsonUtils.copyOf(jSONObject, false);
            SdkConfig sdkConfig = this.owner;
            long optLong = copyOf.optLong(StringFog.decrypt("", ""), 0L);
            if (!sdkConfig.loading) {
                AssetPackStore storage = sdkConfig.storage;
                String str2 = SdkConfig.DEFAULT_KEY;
                StringBuilder sb = new StringBuilder();
                sb.append("");
                sb.append(optLong);
                AssetPackStore.obtainHandler().post(new TrackEventTask(storage, str2, sb.toString()));
                sdkConfig.loading = true;
            }
            copyOf.remove(StringFog.decrypt("", ""));
            AssetPackStore storage2 = this.owner.storage;
            String decrypt = StringFog.decrypt("", "");
            String jSONObject2 = copyOf.toString();
            AssetPackStore.obtainHandler().post(new TrackEventTask(storage2, decrypt, jSONObject2));
            String timeKey = StringFog.decrypt("", "");
            String defaultValue = SdkConstants.defaultValue;
            jSONObject.put(timeKey, Calendar.getInstance().getTimeInMillis());
            jSONObject.put(StringFog.decrypt("", ""), SystemClock.elapsedRealtime());
            long timestamp = timedValue.timestamp;
            if (jSONObject.has(StringFog.decrypt("", ""))) {
                try {
                    jSONObject.put(StringFog.decrypt("", ""), jSONObject.optLong(StringFog.decrypt("", "")) + timestamp / 2L);
                } catch (JSONException unused) {
                }
            }
            this.owner.applyConfig(jSONObject);
            this.owner.initIdentifier();
        } catch (Exception e) {
            String tag = StringFog.decrypt("", "");
            String message = StringFog.decrypt("", "");
            try {
                StringUtils.reportException(tag, message, e, false, true, false);
            } catch (Throwable th) {
            }
        }
        SdkConfig sdkConfig3 = this.owner;
        synchronized (sdkConfig3) {
            Handler handler = sdkConfig3.handler;
            if (handler != null) {
                handler.post(new AdSessionShutdownTask(sdkConfig3));
            }
        }
        SdkConfig sdkConfig4 = this.owner;
        JSONObject config;
        synchronized (sdkConfig4) {
            config = sdkConfig4.config;
        }
        scheduleRetry(config.optInt(StringFog.decrypt("", ""), sdkConfig4.CACHE_DURATION));
        SdkConfig sdkConfig5 = this.owner;
        JSONObject config2;
        synchronized (sdkConfig5) {
            config2 = sdkConfig5.config;
        }
        if (config2.optBoolean(sdkConfig5.KEY_AUTO_LOAD, false)) {
            SdkConfig sdkConfig6 = this.owner;
            if (sdkConfig6.retryCount == sdkConfig6.getRetryLimit()) {
                StringUtils.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), null, true);
            }
        }
    }

    @Override
    public final void onFailure(TimedValue timedValue, String str) {
        int i = -1;
        if (timedValue != null) {
            i = timedValue.data.index;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(i);
        Logger.log(StringFog.decrypt("", ""), sb.toString());
        // The retry counter advances on every non-403 failure, also once the limit is reached.
        if (i != 403 && this.owner.retryCount++ < this.owner.getRetryLimit()) {
            SdkConfig sdkConfig = this.owner;
            JSONObject config;
            synchronized (sdkConfig) {
                config = sdkConfig.config;
            }
            scheduleRetry(config.optInt(StringFog.decrypt("", ""), sdkConfig.RETRY_DELAY));
        }
    }
}
