// Stand-in for the Jallevan ads SDK (biz.jallevan), not served: no network; loads answer with a placeholder ad.
package biz.jallevan.mobileads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import biz.jallevan.common.JallevanReward;
import biz.jallevan.network.ImpressionsEmitter;

/**
 * Rewarded ads by ad unit id. A load marks the unit ready; a show puts up a full-screen
 * placeholder from the activity JallevanRewardedAdManager holds, and closing it completes the
 * reward.
 */
public final class JallevanRewardedAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Set<String> LOADED = new HashSet<>();
    @Nullable private static JallevanRewardedAdListener listener;

    private JallevanRewardedAds() {}

    public static void setRewardedAdListener(@Nullable JallevanRewardedAdListener rewardedAdListener) {
        listener = rewardedAdListener;
    }

    public static void loadRewardedAd(@NonNull final String adUnitId) {
        if (adUnitId.trim().isEmpty()) {
            MAIN.post(() -> {
                if (listener != null) listener.onRewardedAdLoadFailure(adUnitId, ErrorCode.MISSING_AD_UNIT_ID);
            });
            return;
        }
        synchronized (LOADED) { LOADED.add(adUnitId); }
        MAIN.post(() -> {
            if (listener != null) listener.onRewardedAdLoaded(adUnitId, null);
        });
    }

    public static boolean hasRewardedAd(@NonNull String adUnitId) {
        synchronized (LOADED) { return LOADED.contains(adUnitId); }
    }

    public static void showRewardedAd(@NonNull final String adUnitId) {
        final boolean loaded;
        synchronized (LOADED) { loaded = LOADED.remove(adUnitId); }
        final Activity activity = JallevanRewardedAdManager.getMainActivity();
        if (!loaded || activity == null || activity.isFinishing()) {
            final ErrorCode error = loaded ? ErrorCode.NO_ACTIVITY : ErrorCode.AD_NOT_AVAILABLE;
            MAIN.post(() -> {
                if (listener != null) listener.onRewardedAdShowError(adUnitId, error);
            });
            return;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1E, 0x6F, 0xD9));
        view.setOnClickListener(v -> {
            if (listener != null) listener.onRewardedAdClicked(adUnitId);
        });
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (listener == null) return;
            listener.onRewardedAdCompleted(Collections.singleton(adUnitId),
                    new JallevanReward(JallevanReward.NO_REWARD_LABEL, JallevanReward.DEFAULT_REWARD_AMOUNT));
            listener.onRewardedAdClosed(adUnitId);
        });
        dialog.show();
        MAIN.post(() -> {
            if (listener != null) listener.onRewardedAdStarted(adUnitId);
            ImpressionsEmitter.send(adUnitId, null);
        });
    }
}
