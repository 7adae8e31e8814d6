package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TimedReportBuilder extends ReportPayloadBuilder {

    public static final String TAG = StringFog.decrypt("", "");
    public final Handler handler;
    public final int adFormat;
    public final String adUnitId;
    public int loadCount;
    public int sequence;

    public TimedReportBuilder(Context context, AdConfig3 adConfig3, int adFormat, String adUnitId, long j) {
        super(context, adConfig3, j);
        this.adFormat = adFormat;
        this.loadCount = 0;
        this.sequence = 1;
        this.adUnitId = adUnitId;
        HandlerThread handlerThread = new HandlerThread(StringFog.decrypt("", ""));
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    public final synchronized void attachDeviceInfo(JSONObject jSONObject) {
        DeviceInfoSnapshot lastTouch;
        TouchOverlayManager baseBehavior = TouchOverlayManager.getInstance();
        synchronized (baseBehavior) {
            lastTouch = baseBehavior.lastTouch;
        }
        JSONObject record = JsonUtils.buildRecord(lastTouch.x, lastTouch.y, lastTouch.timestamp, lastTouch.type);
        try {
            jSONObject.put(StringFog.decrypt("", ""), record);
        } catch (JSONException e) {
            String tag = TAG;
            Logger.log(tag, tag, StringFog.decrypt("", ""), e, null, false);
        }
    }

    @Override
    public final JSONObject buildPayload(JSONObject jSONObject, boolean drainLoadTimes, boolean attachDeviceInfo, boolean includeEvents) throws JSONException {
        long timeInMillis;
        long elapsedRealtime;
        synchronized (this) {
            String defaultKey = Constants2.DEFAULT_KEY;
            timeInMillis = Calendar.getInstance().getTimeInMillis();
            elapsedRealtime = SystemClock.elapsedRealtime();
        }
        JSONObject payload = (super.buildPayload(jSONObject, drainLoadTimes, attachDeviceInfo, includeEvents));
        try {
            String startTimeKey = ConfigKeys.KEY_START_TIME;
            long optLong = payload.optLong(startTimeKey);
            payload.remove(startTimeKey);
            if (optLong != 0) {
                long offset = timeInMillis - optLong;
                // keep the current clock values before shifting them back to the start time
                payload.put(StringFog.decrypt("", ""), timeInMillis);
                payload.put(StringFog.decrypt("", ""), elapsedRealtime);
                elapsedRealtime -= offset;
                timeInMillis = optLong;
            }
            payload.put(StringFog.decrypt("", ""), timeInMillis);
            payload.put(StringFog.decrypt("", ""), elapsedRealtime);
            payload.put(StringFog.decrypt("", ""), this.adUnitId);
            payload.put(StringFog.decrypt("", ""), this.adFormat);
            payload.put(StringFog.decrypt("", ""), this.loadCount == 0 ? 1 : this.loadCount);
            if (CacheProvider.getInstance().isEnabled()) {
                payload.put(StringFog.decrypt("", ""), true);
            }
            payload.put(StringFog.decrypt("", ""), CacheProvider.getInstance().getSessionToken());
            BaseProvider baseProvider = CacheProvider.getInstance().analyticsConfig;
            if (baseProvider != null) {
                JSONObject data;
                synchronized (baseProvider) {
                    data = baseProvider.config;
                }
                String optString = data.optString(StringKeys.KEY_PRIMARY);
                if (!TextUtils.isEmpty(optString)) {
                    payload.put(StringFog.decrypt("", ""), optString);
                }
                JSONObject data1;
                synchronized (baseProvider) {
                    data1 = baseProvider.config;
                }
                JSONArray optJSONArray = data1.optJSONArray(StringKeys.KEY_SECONDARY);
                if (optJSONArray != null) {
                    payload.put(StringFog.decrypt("", ""), optJSONArray);
                }
            }
            if (attachDeviceInfo) {
                attachDeviceInfo(payload);
                return payload;
            }
        } catch (JSONException e) {
            String tag = TAG;
            Logger.log(tag, tag, StringFog.decrypt("", ""), e, null, false);
        }
        return payload;
    }
}
