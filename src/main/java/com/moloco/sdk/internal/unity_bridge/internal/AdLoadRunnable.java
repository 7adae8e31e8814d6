/*
 * A single Runnable type whose kind decides what its three untyped slots (target, extra, payload)
 * hold and which deferred action run performs, so different actions can be posted through one
 * class. run casts the slots to the types the chosen branch expects, and objects that do not match
 * the kind fail with ClassCastException only when run executes. The three-argument constructor
 * always sets kind 2, while the four-argument one takes kind explicitly.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.content.Context;

import com.explorestack.protobuf.UInt32Value;
import com.inmobi.media.Ej;
import com.inmobi.media.ub_2;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.MolocoAdError;

import adapter.gam.InternalAd;
import adunit.WaterfallLoader;

import errors.LoadError;

import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;

import logging.Dispatcher;

import mediastats.DecoderReuseInfo;

import mediautil.PlatformUtil;

import playback.PlayerEventForwarder;

import tasks.TaskGroup;
import tasks.TaskListener;

public final class AdLoadRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object payload;

    /**
     * Argument order here is target, extra, payload, whereas the four-argument constructor takes
     * target, payload, extra.
     */
    public AdLoadRunnable(Ej target, ub_2 extra, String payload) {
        this.kind = 2;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String text = (String) this.payload;
                MolocoAdError error = (MolocoAdError) this.extra;
                // Kind 0 reports a load failure with its message and error to the Unity load
                // callback.
                UnityInterstitialBridge.reportLoadFailure((MolocoUnityLoadCallback) this.target, text, error);
                return;
            case 1:
                InternalAd ad = (InternalAd) this.target;
                Context appContext = (Context) this.payload;
                WaterfallLoader.AdLoadListener listener = (WaterfallLoader.AdLoadListener) this.extra;
                // Kind 1 marks the ad Loading before calling load, so its state records that an
                // attempt started. Any Throwable from load is caught and reported to the waterfall
                // instead of escaping the runnable.
                try {
                    ad.state = InternalAd.State.Loading;
                    ad.load(appContext, listener);
                } catch (Throwable failure) {
                    Dispatcher.logError(failure);
                    LoadError loadError = LoadError.of("Exception loading InternalAd object", failure);
                    Waterfall.Configuration.AdUnit adUnit = ad.adUnit;
                    TrackEventType trackEventType = TrackEventType.AdUnitLoadFinish;
                    // The loader is the listener's enclosing instance, so the listener must come
                    // from a WaterfallLoader.
                    WaterfallLoader loader = listener.this$0;
                    // Failure is reported in a fixed sequence: load finish with the error, then a
                    // loss event, then a STATUS_ERROR result for the ad unit.
                    loader.trackEvent(trackEventType, adUnit, ad, loadError);
                    UInt32Value sleepTime = null;
                    loader.trackEvent(TrackEventType.AdUnitLoss, ad.adUnit, ad, null);
                    loader.recordResult(adUnit, Waterfall.Result.AdUnit.Status.STATUS_ERROR, loadError);
                    // complete receives true only if ad.state has reached ordinal 4 or beyond in
                    // its enum's declared order.
                    ad.complete(ad.state.ordinal() >= 4);
                    // Sleep time is optional on the ad unit. If it is absent the loader continues
                    // with 0, and if it is present its value is used, so 500 becomes 500L.
                    if (adUnit.hasSleepTimeAfter()) {
                        sleepTime = adUnit.getSleepTimeAfter();
                    }
                    loader.continueAfter(sleepTime != null ? (long) sleepTime.getValue() : 0L);
                }
                return;
            case 2:
                ub_2 handler = (ub_2) this.extra;
                String value = (String) this.payload;
                // Kind 2 passes the target, handler and string to ub_2.a.
                ub_2.a((Ej) this.target, handler, value);
                return;
            case 3:
                PlayerEventForwarder forwarder = (PlayerEventForwarder) this.target;
                // getClass serves as a null check, making a null forwarder fail before the player
                // is reached.
                forwarder.getClass();
                int apiLevel = PlatformUtil.apiLevel;
                io.bidmachine.media3.exoplayer.e_2 player = forwarder.playerListener.this$0;
                // Kind 3 hands the payload and decoder reuse info to the player's s_2.L.
                player.s_2.L((io.bidmachine.media3.common.a_2) this.payload, (DecoderReuseInfo) this.extra);
                return;
            default:
                // The default branch reports the throwable to the listener along with the task
                // that owns the handle.
                TaskGroup.Task task = ((TaskGroup.Task.Handle) this.target).this$0;
                ((TaskListener) this.payload).onError(task, (Throwable) this.extra);
                return;
        }
    }

    public AdLoadRunnable(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }
}
