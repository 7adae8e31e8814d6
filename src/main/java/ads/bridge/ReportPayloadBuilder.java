package ads.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportPayloadBuilder {
    public static final String logTag = StringFog.decrypt("", "");

    public final Context context;
    public final AdConfig3 requestConfig;

    public final long startTime;

    public ReportPayloadBuilder(Context context, AdConfig3 requestConfig, long startTime) {
        this.context = context;
        this.requestConfig = requestConfig;
        this.startTime = startTime;
        new SdkInitializer(context);
    }

    public JSONObject buildPayload(JSONObject json, boolean addAdId,
                                  boolean addStats, boolean includeSimInfo) throws JSONException {
        JSONObject result = JsonUtils.copyOf(json != null ? json : new JSONObject(), false);

        if (!TextUtils.isEmpty(this.requestConfig.appKey)) {
            result.put(StringFog.decrypt("", ""), this.requestConfig.appKey);
        } else if (!TextUtils.isEmpty(this.requestConfig.secondaryKey)) {
            result.put(StringFog.decrypt("", ""), this.requestConfig.secondaryKey);
        }

        final String customId = this.requestConfig.userId;
        if (!TextUtils.isEmpty(customId)) {
            result.put(StringFog.decrypt("", ""), customId);
        }

        if (addStats) {
            if (this.startTime > 0) {
                result.put(StringFog.decrypt("", ""), this.startTime);
            }
            result.put(StringFog.decrypt("", ""), this.requestConfig.coppa);
            result.put(StringFog.decrypt("", ""), this.requestConfig.deviceIdType);
            final String sessionId;
            synchronized (this.requestConfig) {
                sessionId = this.requestConfig.sessionId;
            }
            result.put(StringFog.decrypt("", ""), sessionId);
            result.put(StringFog.decrypt("", ""), this.requestConfig.initializationSource);
            result.put(StringFog.decrypt("", ""), (Calendar.getInstance().getTimeZone().getRawOffset() / 3600000.0));
            result.put(StringFog.decrypt("", ""), IronSourceAdQuality.getSDKVersion());

            // the first class found decides which framework is reported
            String framework;
            try {
                Class.forName(StringFog.decrypt("", ""));
                framework = AppVersionHelper.primaryFramework;
            } catch (ClassNotFoundException e1) {
                try {
                    Class.forName(StringFog.decrypt("", ""));
                    framework = AppVersionHelper.secondaryFramework;
                } catch (ClassNotFoundException e2) {
                    framework = AppVersionHelper.defaultFramework;
                }
            }
            result.put(StringFog.decrypt("", ""), framework);
            result.put(StringFog.decrypt("", ""), Build.MODEL);
            result.put(StringFog.decrypt("", ""), Build.MANUFACTURER);
            result.put(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            result.put(StringFog.decrypt("", ""), Build.VERSION.RELEASE);

            Context appContext = this.context;
            String helperTag = AppVersionHelper.LOG_TAG;
            String packageName = appContext.getPackageName();
            try {
                result.put(AppVersionHelper.KEY_PACKAGE, packageName);
            } catch (JSONException e1) {
                Logger.logException(AppVersionHelper.LOG_TAG, AppVersionHelper.LOG_TAG, StringFog.decrypt("", ""), e1, null, false);
            }
            PackageManager packageManager = appContext.getPackageManager();
            try {
                result.put(AppVersionHelper.KEY_INSTALLER, packageManager.getInstallerPackageName(packageName));
            } catch (JSONException e1) {
                Logger.logWarning(helperTag, StringFog.decrypt("", "") + e1.getLocalizedMessage());
            }
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                result.put(AppVersionHelper.KEY_BUILD, Integer.toString(packageInfo.versionCode));
                result.put(AppVersionHelper.KEY_VERSION, packageInfo.versionName);
            } catch (PackageManager.NameNotFoundException e1) {
                StringBuilder builder = new StringBuilder();
                StringUtils.appendTo("", "", packageName, builder);
                Logger.logWarning(helperTag, builder.append(StringFog.decrypt("", ""))
                        .append(e1.getLocalizedMessage()).toString());
            } catch (JSONException e1) {
                Logger.logWarning(helperTag, StringFog.decrypt("", "") + e1.getLocalizedMessage());
            }
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                result.put(AppVersionHelper.appNameKey, packageManager.getApplicationLabel(applicationInfo).toString());
            } catch (PackageManager.NameNotFoundException e1) {
                StringBuilder builder = new StringBuilder();
                StringUtils.appendTo("", "", packageName, builder);
                Logger.logWarning(helperTag, builder.append(StringFog.decrypt("", ""))
                        .append(e1.getLocalizedMessage()).toString());
            } catch (JSONException e1) {
                Logger.logWarning(helperTag, StringFog.decrypt("", "") + e1.getLocalizedMessage());
            }

            Context context = this.context;
            try {
                if (context.checkCallingOrSelfPermission(StringFog.decrypt("", "")) == PackageManager.PERMISSION_GRANTED) {
                    final WifiInfo wifiInfo = ((WifiManager) context.getSystemService(StringFog.decrypt("",""))).getConnectionInfo();
                    result.put(DisplayInfo.supplicantStateKey, wifiInfo.getSupplicantState());
                    if (wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                        result.put(DisplayInfo.rssiKey, wifiInfo.getRssi());
                        result.put(DisplayInfo.linkSpeedKey, wifiInfo.getLinkSpeed());
                    }
                }
            } catch (Throwable t2) {
                Logger.logException(DisplayInfo.TAG, DisplayInfo.TAG, StringFog.decrypt("",""), t2, null, false);
            }

            Context context2 = this.context;
            try {
                final ConnectivityManager cm = (ConnectivityManager) context2.getSystemService(StringFog.decrypt("", ""));
                TelephonyManager tm = (TelephonyManager) context2.getSystemService(StringFog.decrypt("", ""));
                final NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (networkInfo != null) {
                    result.put(DisplayInfo.networkStateKey, networkInfo.getState());
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        result.put(DisplayInfo.networkTypeKey, networkInfo.getType());
                        result.put(DisplayInfo.networkTypeNameKey, networkInfo.getTypeName());
                        result.put(DisplayInfo.networkSubtypeKey, networkInfo.getSubtype());
                        result.put(DisplayInfo.networkSubtypeNameKey, networkInfo.getSubtypeName());
                        result.put(DisplayInfo.networkOperatorKey, tm.getNetworkOperator());
                        result.put(DisplayInfo.networkOperatorNameKey, tm.getNetworkOperatorName());
                        result.put(DisplayInfo.networkCountryKey, tm.getNetworkCountryIso());
                        if (includeSimInfo) {
                            result.put(DisplayInfo.simOperatorKey, tm.getSimOperator());
                            result.put(DisplayInfo.simOperatorNameKey, tm.getSimOperatorName());
                        }
                    }
                }
            } catch (Throwable t2) {
                Logger.logException(DisplayInfo.TAG, DisplayInfo.TAG, StringFog.decrypt("",""), t2, null, false);
            }

            final JSONObject defaultInfo;
            synchronized (DisplayInfo.class) {
                defaultInfo = DisplayInfo.defaultInfo;
            }
            JsonUtils.mergeInto(result, JsonUtils.copyOf(defaultInfo, false), false);

            try {
                final long beforeRx = TrafficStats.getTotalRxBytes();
                final long beforeMs = System.currentTimeMillis();
                // the counters are read again a moment later, so the speed is taken over that time
                Thread.sleep(100);
                final long afterMs = System.currentTimeMillis();
                if (beforeRx != -1) {
                    final long afterRx = TrafficStats.getTotalRxBytes();
                    result.put(DisplayInfo.rxSpeedKey, Math.round(
                            1000f / (afterMs - beforeMs) * (afterRx - beforeRx)));
                    result.put(DisplayInfo.rxTotalKey, afterRx);
                }
            } catch (Throwable t2) {
                Logger.logException(DisplayInfo.TAG, DisplayInfo.TAG, StringFog.decrypt("",""), t2, null, false);
            }

            result.put(StringFog.decrypt("", ""), addAdId);

            Context context3 = this.context;
            try {
                final ActivityManager activityManager = (ActivityManager) context3.getSystemService(StringFog.decrypt("", ""));
                final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                result.put(DisplayInfo.availableMemoryKey, memoryInfo.availMem / 1048576L);
                result.put(DisplayInfo.memoryThresholdKey, memoryInfo.threshold / 1048576L);
                if (memoryInfo.lowMemory) {
                    result.put(DisplayInfo.lowMemoryKey, memoryInfo.lowMemory);
                }
                result.put(DisplayInfo.totalMemoryKey, memoryInfo.totalMem / 1048576L);
            } catch (Throwable t3) {
                Logger.logInfo(DisplayInfo.TAG, StringFog.decrypt("", "") + t3.getLocalizedMessage());
            }

            try {
                result.put(DisplayInfo.metricsKey, JsonUtils.copyOf(DisplayInfo.getDisplayInfo(), false));
            } catch (JSONException ignored) {
            }

            try {
                final JSONObject userExtra = new JSONObject(this.requestConfig.metaData);
                userExtra.remove(StringFog.decrypt("", ""));
                userExtra.remove(StringFog.decrypt("", ""));
                if (userExtra.length() > 0) {
                    result.putOpt(StringFog.decrypt("", ""), userExtra);
                }
            } catch (Exception e2) {
                Logger.logException(logTag, logTag, StringFog.decrypt("", ""), e2, null, false);
            }

        }
        return result;
    }

    public final JSONObject buildCachedPayload(boolean addAdId) throws JSONException {
        final JSONObject result = this.buildPayload(new JSONObject(), addAdId, true, false);

        Context context = this.context;
        try {
            String eventData = context.getSharedPreferences(StorageKeys.PREFS_NAME, Context.MODE_PRIVATE).getString(StorageKeys.PREFS_KEY, null);
            if (!TextUtils.isEmpty(eventData)) {
                result.put(StringFog.decrypt("", ""), eventData);
            }
        } catch (Throwable t2) {
            Logger.logException(StorageKeys.LOG_TAG, StorageKeys.LOG_TAG, StringFog.decrypt("",""), t2, null, false);
        }

        return result;
    }

}
