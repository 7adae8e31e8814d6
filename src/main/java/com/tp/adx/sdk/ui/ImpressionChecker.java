/*
 * Counts one-second visibility ticks for an ad activity and fires the impression once enough ticks
 * have passed. Each run reads the activity's shared flags. While checkingVisible is set, a run
 * either counts a tick or, if visibleCheckPaused is set, skips the count. Unless the threshold was
 * just reached, it then posts a new checker one second later on the task manager's thread handler.
 * Reaching the payload's valid count triggers VAST impression tracking, the impression report, the
 * listener callback and a main-thread MediaPauseOrControlsTask, and ends the chain.
 */
package com.tp.adx.sdk.ui;

import android.util.Log;

import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.util.InnerLog;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;

import app.ads.session.MediaPauseOrControlsTask;

import ad.handlers.ImpressionReporter;
import ad.handlers.VastTrackerDispatcher;

public final class ImpressionChecker implements Runnable {
    public final InnerActivity activity;

    public ImpressionChecker(InnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Once checkingVisible is cleared, a run posts nothing, so the chain of checkers stops
        // here.
        if (activity.checkingVisible) {
            if (!activity.visibleCheckPaused) {
                // one visible tick per second until the required count is reached
                activity.visibleCount += 1;
                Log.i("InnerSDK", "valid count  = " + InnerImpressionUtils.getValidCount(activity.payloadInfo));

                // With a valid count of 3, the third unpaused run brings visibleCount to 3 and
                // reports the impression; the earlier runs reschedule instead.
                if (activity.visibleCount >= InnerImpressionUtils.getValidCount(activity.payloadInfo)) {
                    VastTrackerDispatcher.getInstance().trackImpression(this.activity.vastVideoConfig);
                    ImpressionReporter.reportImpression(this.activity.adPayload, this.activity.bidInfo,
                            VastManager.getVastNetworkMediaUrl(this.activity.vastVideoConfig));
                    if (this.activity.adListener != null) {
                        this.activity.adListener.onAdImpression();
                    }

                    InnerTaskManager.getInstance().runOnMainThread(new MediaPauseOrControlsTask(this.activity, 1));
                    return;
                }
                InnerActivity owner = this.activity;
                InnerLog.v("InnerSDK", "checkVisible:");
                ImpressionChecker next = new ImpressionChecker(owner);
                // Posting the new checker and recording it in visibleChecks both happen under the
                // activity's lock.
                synchronized (owner) {
                    InnerTaskManager.getInstance().getThreadHandler().postDelayed(next, 1000L);
                    owner.visibleChecks.add(next);
                }
                return;
            } else {
                InnerActivity owner = this.activity;
                InnerLog.v("InnerSDK", "checkVisible:");
                ImpressionChecker next = new ImpressionChecker(owner);
                synchronized (owner) {
                    InnerTaskManager.getInstance().getThreadHandler().postDelayed(next, 1000L);
                    owner.visibleChecks.add(next);
                }
            }
        }
    }
}
