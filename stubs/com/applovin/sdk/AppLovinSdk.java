// Stand-in for the AppLovin SDK's AppLovinSdk (not served here): init succeeds without network;
// like the SDK it follows the front activity, where the app-open stand-in shows.
package com.applovin.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import java.util.Locale;
import standin.ads.AdPlaceholder;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private String mediationProvider;
    private volatile boolean initialized;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        AdPlaceholder.track(context);
        return instance;
    }

    /** The activity in front, or null. */
    public static Activity currentActivity() { return AdPlaceholder.currentActivity(); }

    public AppLovinSdkSettings getSettings() { return settings; }

    public void setMediationProvider(String provider) { mediationProvider = provider; }

    public String getMediationProvider() { return mediationProvider; }

    public void initializeSdk(final SdkInitializationListener listener) {
        AdPlaceholder.post(() -> {
            initialized = true;
            if (listener != null) listener.onSdkInitialized(new AppLovinSdkConfiguration(Locale.getDefault().getCountry()));
        });
    }

    public boolean isInitialized() { return initialized; }

    /** Shows the mediation debugger over the front activity: here it lists no networks. */
    public void showMediationDebugger() {
        Activity a = currentActivity();
        if (a == null || a.isFinishing()) return;
        new AlertDialog.Builder(a).setTitle("Mediation Debugger")
                .setMessage("AppLovin stand-in: no ad networks (provider " + mediationProvider + ")")
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
