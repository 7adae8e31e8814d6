/*
 * Kind-switched Runnable for deferred callbacks. Kind 0 reports to the Unity show callback that a
 * show was attempted with nothing loaded, kind 1 hands DecoderStats to the player's s_2.y, and any
 * other kind passes a Map and a t_2 to ConfigManager.a.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.vungle.ads.internal.ConfigManager;
import com.vungle.ads.internal.downloader.t_2;

import java.util.Map;

import mediastats.DecoderStats;

import mediautil.PlatformUtil;

import playback.PlayerEventForwarder;

public final class ShowCallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ShowCallbackRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String text = (String) this.payload;
                // The message string is the payload, and it is forwarded unchanged.
                UnityInterstitialBridge.reportShowNotLoaded((MolocoUnityShowCallback) this.target, text);
                return;
            case 1:
                PlayerEventForwarder forwarder = (PlayerEventForwarder) this.target;
                // getClass makes a null forwarder fail before the player is reached.
                forwarder.getClass();
                int apiLevel = PlatformUtil.apiLevel;
                io.bidmachine.media3.exoplayer.e_2 player = forwarder.playerListener.this$0;
                // The player is reached as the enclosing instance of the forwarder's listener.
                player.s_2.y((DecoderStats) this.payload);
                return;
            default:
                // The default branch covers every kind other than 0 and 1, with the map as target.
                ConfigManager.a((Map) this.target, (t_2) this.payload);
                return;
        }
    }
}
