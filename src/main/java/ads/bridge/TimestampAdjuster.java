package ads.bridge;

import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimestampAdjuster {
    public static final String TAG = com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "");
    public final int slot;
    public long localBaseTime;
    public long localElapsed;
    public long serverOffset;
    public long clientOffset;
    public Boolean lastResult = null;

    public TimestampAdjuster(int slot) {
        this.slot = slot;
        SdkConfig sdkConfig = CacheProvider.getInstance();

        ConfigTimingUpdater listener = new ConfigTimingUpdater(this);

        Handler handler = sdkConfig.handler;
        if (handler != null) {
            handler.post(new TaskRunnable(1, sdkConfig, listener));
        }
    }

    public final void adjustTimestamps(JSONObject jsonObject) {
        try {
            long adjusted;
            boolean isServer = true;

            int slotValue = jsonObject.optInt(
                    com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "")
                    , 1);

            if (slotValue == slot || Math.abs(localElapsed - localBaseTime - (jsonObject.optLong(com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "")) - jsonObject.optLong(com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "")))) <= 10L) {
                adjusted = jsonObject.optLong(com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "")) + serverOffset;
                jsonObject.put(com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""), serverOffset);
            } else {
                adjusted = jsonObject.optLong(com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "")) + clientOffset;
                jsonObject.put(com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""), clientOffset);
                isServer = false;
            }
            jsonObject.put(ConfigKeys.TIMESTAMP, adjusted);

            if (!lastResult) {
                jsonObject.put(com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "")
                        , false);
            }

            addOffsetField(jsonObject, isServer);
            adjustNestedTimestamp(jsonObject, isServer);
        } catch (JSONException ignored) {
        }
    }

    public final void addOffsetField(JSONObject jsonObject, boolean isServer) {
        if (jsonObject.has(com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""))) {
            try {
                long adjusted;
                if (isServer) {
                    adjusted = jsonObject.optLong(com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "")) + serverOffset;
                } else {
                    adjusted = jsonObject.optLong(com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "")) + clientOffset;
                }
                jsonObject.put(com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""), adjusted);
            } catch (JSONException ignored) {
            }
        }
    }

    public final void adjustNestedTimestamp(JSONObject jsonObject, boolean isServer) {
        try {
            JSONObject nested = jsonObject.optJSONObject(com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""));
            if (nested == null) {
                return;
            }

            Long adjusted = null;
            if (isServer) {
                long nestedTime = nested.optLong(com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""));
                if (nestedTime > 0) {
                    adjusted = nestedTime + serverOffset;
                }
            } else {
                long nestedTime = nested.optLong(com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""));
                if (nestedTime > 0) {
                    adjusted = nestedTime + clientOffset;
                }
            }

            if (adjusted != null) {
                nested.put(com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""), adjusted);
            }
        } catch (JSONException e) {
        }
    }

    public final boolean tryAdjust(JSONObject jsonObject) {
        if (!jsonObject.has(com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "")) &&
                !jsonObject.has(com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""))) {
            if (lastResult != null) {
                try {
                    adjustTimestamps(jsonObject);
                    return true;
                } catch (Exception ex) {
                    StringUtils.logException(TAG, com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""), ex, false);
                }
            }
        }
        return false;
    }
}
