package ads.bridge;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DisplayInfo {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String SECOND_KEY = StringFog.decrypt("", "");
    public static final String THIRD_KEY = StringFog.decrypt("", "");
    public static final String FOURTH_KEY = StringFog.decrypt("", "");
    public static final String FIFTH_KEY = StringFog.decrypt("", "");
    public static final String SIXTH_KEY = StringFog.decrypt("", "");
    public static final String SEVENTH_KEY = StringFog.decrypt("", "");
    public static final String WIDTH_KEY = StringFog.decrypt("", "");
    public static final String HEIGHT_KEY = StringFog.decrypt("", "");
    public static final String TENTH_KEY = StringFog.decrypt("", "");
    public static final String ELEVENTH_KEY = StringFog.decrypt("", "");
    public static final String TWELFTH_KEY = StringFog.decrypt("", "");
    public static final String THIRTEENTH_KEY = StringFog.decrypt("", "");
    public static final String FOURTEENTH_KEY = StringFog.decrypt("", "");
    public static final String FIFTEENTH_KEY = StringFog.decrypt("", "");
    public static final String SIXTEENTH_KEY = StringFog.decrypt("", "");
    public static final String SEVENTEENTH_KEY = StringFog.decrypt("", "");
    public static final String EIGHTEENTH_KEY = StringFog.decrypt("", "");
    public static final String NINETEENTH_KEY = StringFog.decrypt("", "");
    public static final String TWENTIETH_KEY = StringFog.decrypt("", "");
    public static final String TWENTY_FIRST_KEY = StringFog.decrypt("", "");
    public static final String TWENTY_SECOND_KEY = StringFog.decrypt("", "");
    public static final String TWENTY_THIRD_KEY = StringFog.decrypt("", "");
    public static final String TWENTY_FOURTH_KEY = StringFog.decrypt("", "");
    public static final String TWENTY_FIFTH_KEY = StringFog.decrypt("", "");
    /** The keys of the device report (memory, network, telephony, Wi-Fi). */
    public static final String availableMemoryKey = StringFog.decrypt("", "");
    public static final String linkSpeedKey = StringFog.decrypt("", "");
    public static final String lowMemoryKey = StringFog.decrypt("", "");
    public static final String memoryThresholdKey = StringFog.decrypt("", "");
    public static final String metricsKey = StringFog.decrypt("", "");
    public static final String networkCountryKey = StringFog.decrypt("", "");
    public static final String networkOperatorKey = StringFog.decrypt("", "");
    public static final String networkOperatorNameKey = StringFog.decrypt("", "");
    public static final String networkStateKey = StringFog.decrypt("", "");
    public static final String networkSubtypeKey = StringFog.decrypt("", "");
    public static final String networkSubtypeNameKey = StringFog.decrypt("", "");
    public static final String networkTypeKey = StringFog.decrypt("", "");
    public static final String networkTypeNameKey = StringFog.decrypt("", "");
    public static final String rssiKey = StringFog.decrypt("", "");
    public static final String rxSpeedKey = StringFog.decrypt("", "");
    public static final String rxTotalKey = StringFog.decrypt("", "");
    public static final String simOperatorKey = StringFog.decrypt("", "");
    public static final String simOperatorNameKey = StringFog.decrypt("", "");
    public static final String supplicantStateKey = StringFog.decrypt("", "");
    public static final String totalMemoryKey = StringFog.decrypt("", "");
    public static final String statusKey = StringFog.decrypt("", "");
    public static final String levelKey = StringFog.decrypt("", "");
    /** The battery state last heard (see {@code BatteryStateReceiver}). */
    public static JSONObject defaultInfo = new JSONObject();
    public static JSONObject displayInfo = null;
    public static JSONObject extraInfo = null;

    public static synchronized JSONObject getDisplayInfo() {
        JSONObject result;
        synchronized (DisplayInfo.class) {
            if (displayInfo == null) {
                JSONObject info = new JSONObject();
                displayInfo = info;
                try {
                    info.put(WIDTH_KEY, -1);
                    displayInfo.put(HEIGHT_KEY, -1);
                } catch (JSONException unused) {
                }
            }
            result = displayInfo;
        }
        return result;
    }

    public static void setDisplaySize(int height, int width) {
        if (height <= 0 || width <= 0) {
            return;
        }
        try {
            JSONObject info = getDisplayInfo();
            info.put(WIDTH_KEY, width);
            info.put(HEIGHT_KEY, height);
        } catch (Throwable th) {
            String tag = TAG;
            Logger.logError(tag, tag, StringFog.decrypt("", ""), th, null, false);
        }
    }

    public static synchronized void updateDisplaySize(Context context) {
        synchronized (DisplayInfo.class) {
            if (context == null) {
                return;
            }
            try {
                WindowManager windowManager = (WindowManager) context.getSystemService(StringFog.decrypt("", ""));
                // On API 30 and above the current window bounds are preferred; display metrics are the fallback.
                if (windowManager != null && Build.VERSION.SDK_INT >= 30) {
                    try {
                        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
                        if (bounds != null) {
                            setDisplaySize(bounds.height(), bounds.width());
                            return;
                        }
                    } catch (Throwable th) {
                        String tag = TAG;
                        Logger.logError(tag, tag, StringFog.decrypt("", ""), th, null, false);
                    }
                }
                Resources resources = context.getResources();
                if (resources != null) {
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    if (displayMetrics != null) {
                        setDisplaySize(displayMetrics.heightPixels, displayMetrics.widthPixels);
                    }
                }
            } catch (Throwable th) {
                String tag = TAG;
                Logger.logError(tag, tag, StringFog.decrypt("", ""), th, null, false);
            }
        }
    }
}
