// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk); the served 6.12.2 lacks AFAdRevenueData and logAdRevenue. No network: calls are kept in memory where a test can read them.
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Takes the app's calls without a server; events and ad revenue are kept in order for tests to read. */
public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Logged in-app events: name and values. */
    public static final List<Map.Entry<String, Map<String, Object>>> loggedEvents = Collections.synchronizedList(new ArrayList<>());
    /** Logged ad revenue with its extra parameters. */
    public static final List<Map.Entry<AFAdRevenueData, Map<String, Object>>> loggedAdRevenue = Collections.synchronizedList(new ArrayList<>());

    private String devKey;
    private String oneLinkId;
    private String uninstallToken;
    private DeepLinkListener deepLinkListener;
    private boolean started;

    private AppsFlyerLib() {}

    public static AppsFlyerLib getInstance() { return INSTANCE; }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void setAppInviteOneLink(String oneLinkId) { this.oneLinkId = oneLinkId; }

    public void subscribeForDeepLink(DeepLinkListener listener) { this.deepLinkListener = listener; }

    /** Starts the session; with no link to resolve, a subscribed deep-link listener hears NOT_FOUND. */
    public void start(Context context, String devKey, final AppsFlyerRequestListener listener) {
        if (devKey != null) this.devKey = devKey;
        started = true;
        final DeepLinkListener deep = deepLinkListener;
        MAIN.post(() -> {
            if (listener != null) listener.onSuccess();
            if (deep != null) deep.onDeepLinking(new DeepLinkResult(null, null));
        });
    }

    public boolean isStarted() { return started; }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        loggedEvents.add(new java.util.AbstractMap.SimpleImmutableEntry<>(eventName,
                eventValues == null ? Collections.<String, Object>emptyMap() : new HashMap<>(eventValues)));
    }

    public void logAdRevenue(AFAdRevenueData data, Map<String, Object> additionalParameters) {
        loggedAdRevenue.add(new java.util.AbstractMap.SimpleImmutableEntry<>(data,
                additionalParameters == null ? Collections.<String, Object>emptyMap() : new HashMap<>(additionalParameters)));
    }

    /** A device id kept for this install. */
    public String getAppsFlyerUID(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("appsflyer-standin", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(new java.util.Random().nextLong());
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    public void updateServerUninstallToken(Context context, String token) { this.uninstallToken = token; }

    public String getUninstallToken() { return uninstallToken; }
}
