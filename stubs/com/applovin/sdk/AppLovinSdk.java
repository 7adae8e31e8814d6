// Stand-in for the AppLovin SDK's AppLovinSdk (not served here): init succeeds without network;
// it also keeps the resumed activity, where the fullscreen stand-ins show.
package com.applovin.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import java.lang.ref.WeakReference;
import java.util.Locale;
import standin.ads.AdPlaceholder;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;
    private static WeakReference<Activity> resumed = new WeakReference<>(null);

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private String mediationProvider;
    private volatile boolean initialized;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
            Context app = context.getApplicationContext();
            if (app instanceof Application) ((Application) app).registerActivityLifecycleCallbacks(new Tracker());
        }
        if (context instanceof Activity) resumed = new WeakReference<>((Activity) context);
        return instance;
    }

    /** The activity in front, or null. */
    public static Activity currentActivity() { return resumed.get(); }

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

    private static final class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityResumed(Activity a) { resumed = new WeakReference<>(a); }
        @Override public void onActivityDestroyed(Activity a) { if (resumed.get() == a) resumed = new WeakReference<>(null); }
        @Override public void onActivityCreated(Activity a, Bundle b) {}
        @Override public void onActivityStarted(Activity a) {}
        @Override public void onActivityPaused(Activity a) {}
        @Override public void onActivityStopped(Activity a) {}
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    }
}
