// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served: no network; loads answer with a placeholder ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/** Shared helpers of the stand-in: main-looper posting and the placeholder view. */
public final class StandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {}

    public static void post(Runnable r) { MAIN.post(r); }

    public static boolean isEmpty(String adUnitId) { return adUnitId == null || adUnitId.trim().isEmpty(); }

    public static LoadAdError emptyIdError() { return new LoadAdError(1, "Ad unit id is empty", "com.google.android.gms.ads"); }

    /** A solid view with the word "Ad". */
    public static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1E, 0x6F, 0xD9));
        return view;
    }
}
