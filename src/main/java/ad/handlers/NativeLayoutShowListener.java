/*
 * Runs the first-show logic for a native ad the first time its container completes a layout pass.
 * It unregisters itself straight away, so it acts on one layout only. When that.a(that.n) is true
 * it logs a timeout and sends the VAST error trackers. Otherwise field v makes sure the show path
 * runs at most once per manager. That path sends the impression, the show event, companion
 * impressions and tracking, and calls the listener's onAdImpression.
 */
package ad.handlers;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;
import com.tp.vast.VastTracker;

import java.util.HashSet;

public final class NativeLayoutShowListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final InnerNativeMgr nativeMgr;
    public final ViewTreeObserver observer;
    public final ViewGroup container;

    public NativeLayoutShowListener(InnerNativeMgr nativeMgr, ViewTreeObserver observer, ViewGroup viewGroup) {
        this.nativeMgr = nativeMgr;
        this.observer = observer;
        this.container = viewGroup;
    }

    @Override
    public void onGlobalLayout() {
        ViewTreeObserver observer = this.observer;
        // Removing a listener from a dead observer throws, so it detaches only while the observer
        // is alive.
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(this);
        }
        final InnerNativeMgr that = this.nativeMgr;
        if (that.a(that.n)) {
            String str = "adx native time out";
            Log.v("InnerSDK", str);
            if (that.o != null && that.o.getVastVideoConfig() != null) {
                // A set collapses duplicate error tracker URLs, so each one is sent once with the
                // value 900.
                HashSet<String> hashSet = new HashSet<>();
                for (VastTracker t : that.o.getVastVideoConfig().getErrorTrackers()) {
                    String content = t.getContent();
                    if (!TextUtils.isEmpty(content)) {
                        hashSet.add(content);
                    }
                }
                ImpressionReporter.sendErrorTrackers(hashSet, "900", VastManager.getVastNetworkMediaUrl(that.o.getVastVideoConfig()));
            }
        } else {
            Log.i("InnerSDK", String.valueOf("mIsShowing = " + that.v));
            if (!that.v) {
                that.v = true;
                // A non-default impression setting hands the container to that.a and skips the
                // immediate reporting below, and because v is already true, later layouts won't
                // retry it.
                if (!InnerImpressionUtils.isDefaultImpressionSetting(that.l)) {
                    that.a(this.container);
                    return;
                }
                that.w = this.container;


                {
                    // ImpressionTask uses the AdEvents that AdSessionSetupTask created, and
                    // posting it keeps that call on the main thread.
                    InnerTaskManager.getInstance().runOnMainThread(new ImpressionTask(that));
                }
                InnerSendEventMessage sendEvent;
                if (null != (sendEvent = that.m)) {
                    sendEvent.sendShowEndAd(1);
                }
                if (that.o != null) {
                    VastTrackerDispatcher.getInstance()
                            .sendCompanionImpression(that.o.getVastVideoConfig());
                }
                // The network media URL is passed only when field o is set, and null otherwise.
                ImpressionReporter.trackImpression(that.n, that.m, that.o != null ? VastManager.getVastNetworkMediaUrl(that.o.getVastVideoConfig()) : null);
                Log.i("InnerSDK", "onShown");
                if (null != that.e) {
                    that.e.onAdImpression();
                }
            }
        }
    }
}
