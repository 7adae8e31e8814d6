package com.ironsource.adqualitysdk.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import ads.bridge.DisplayInfo;
import ads.bridge.Logger;

public final class BatteryStateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String tag = DisplayInfo.TAG;
        JSONObject jSONObject = new JSONObject();
        if (intent != null) {
            try {
                int i = -1;
                int intExtra = intent.hasExtra(StringFog.decrypt("", "")) ? intent.getIntExtra(StringFog.decrypt("", ""), -1) : -1;
                jSONObject.put(DisplayInfo.statusKey, intExtra);
                int intExtra2 = intent.hasExtra(StringFog.decrypt("", "")) ? intent.getIntExtra(StringFog.decrypt("", ""), -1) : -1;
                if (intent.hasExtra(StringFog.decrypt("", ""))) {
                    i = intent.getIntExtra(StringFog.decrypt("", ""), -1);
                }
                jSONObject.put(DisplayInfo.levelKey, Math.round(((intExtra2 * 100.0f) / i)));
            } catch (Throwable th) {
                Logger.error(tag, StringFog.decrypt("", "") + th.getLocalizedMessage());
            }
        }
        synchronized (DisplayInfo.class) {
            DisplayInfo.defaultInfo = jSONObject;
        }
    }
}
