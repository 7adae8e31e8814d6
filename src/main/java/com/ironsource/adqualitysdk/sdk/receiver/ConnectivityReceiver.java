package com.ironsource.adqualitysdk.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashSet;

import ads.bridge.AdCallback;
import ads.bridge.Logger;
import ads.bridge.TaskHolder;
import ads.bridge.TaskRunner;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public static final String TAG = StringFog.decrypt("", "");
    public final Context appContext;
    public final HashSet listeners = new HashSet();
    public boolean isRegistered = false;

    public ConnectivityReceiver(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        Logger.debug(TAG, StringFog.decrypt("", ""));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringFog.decrypt("", ""));
        applicationContext.registerReceiver(this, intentFilter);
    }

    public static boolean isConnected(ConnectivityReceiver connectivityReceiver, Context context) {
        NetworkInfo activeNetworkInfo = context != null ? ((ConnectivityManager) context.getSystemService(StringFog.decrypt("", ""))).getActiveNetworkInfo() : null;
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return false;
        }
        Logger.info(TAG, StringFog.decrypt("", "") + activeNetworkInfo.getTypeName() + StringFog.decrypt("", ""));
        return true;
    }

    public final void notifyListeners() {
        HashSet set;
        // Snapshot the listeners so iteration happens outside the lock.
        synchronized (this) {
            set = new HashSet(this.listeners);
        }
        for (AdCallback listener : (HashSet<AdCallback>) set) {
            listener.onComplete();
        }
    }

    public final synchronized boolean isRegistered() {
        return this.isRegistered;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        TaskRunner.execute(new TaskHolder(this, intent, context));
    }
}
