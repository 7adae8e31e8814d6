// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import java.util.Collections;

/** Shared helpers of the stand-in: main-looper posting, the placeholder view and plain response values. */
public final class StandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {}

    public static void post(Runnable r) { MAIN.post(r); }

    public static boolean isEmpty(String adUnitId) { return adUnitId == null || adUnitId.trim().isEmpty(); }

    public static LoadAdError emptyIdError() {
        return new LoadAdError(LoadAdError.ErrorCode.INVALID_REQUEST, "Ad unit id is empty", null);
    }

    public static ResponseInfo responseFor(String adUnitId) {
        AdSourceResponseInfo source = new AdSourceResponseInfo(
                "com.google.ads.mediation.admob.AdMobAdapter", "AdMob Network", adUnitId, new Bundle(), 0L, null);
        return new ResponseInfo("stub-" + adUnitId, "com.google.ads.mediation.admob.AdMobAdapter",
                source, Collections.singletonList(source), new Bundle());
    }

    public static AdValue valueFor(AdRequest request) {
        Bundle extras = request == null ? null : request.getGoogleExtrasBundle();
        long micros = extras == null ? 0L : extras.getLong("stub_value_micros", 0L);
        String currency = extras == null ? null : extras.getString("stub_currency");
        return new AdValue(PrecisionType.UNKNOWN, micros, currency == null ? "USD" : currency);
    }

    /** Shows a full-screen placeholder; a tap on it counts as a click, back or dismiss closes it. */
    public static void showFullScreen(android.app.Activity activity, Runnable shown, Runnable dismissed, Runnable clicked) {
        final android.app.Dialog dialog = new android.app.Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = placeholder(activity);
        view.setOnClickListener(v -> clicked.run());
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> dismissed.run());
        dialog.show();
        post(shown);
    }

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
