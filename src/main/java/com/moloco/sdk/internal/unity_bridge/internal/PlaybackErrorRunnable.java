/*
 * Kind-switched Runnable for deferred reporting. Kind 0 reports a load success string to the Unity
 * load callback, kind 1 sends an android.media.metrics PlaybackErrorEvent to the reporter's
 * playback session, and any other kind hands DecoderStats to the player's listener. Target and
 * payload are cast per kind when run executes.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.media.metrics.PlaybackErrorEvent;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;

import mediastats.DecoderStats;

import mediautil.PlatformUtil;

import metrics.PlaybackMetricsReporter;

import playback.PlayerEventForwarder;

public final class PlaybackErrorRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public PlaybackErrorRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                UnityInterstitialBridge.reportLoadSuccess((MolocoUnityLoadCallback) this.target, (String) this.payload);
                return;
            case 1:
                PlaybackErrorEvent error = (PlaybackErrorEvent) this.payload;
                ((PlaybackMetricsReporter) this.target).playbackSession.reportPlaybackErrorEvent(error);
                return;
            default:
                PlayerEventForwarder forwarder = (PlayerEventForwarder) this.target;
                DecoderStats stats = (DecoderStats) this.payload;
                // getClass makes a null forwarder fail right away.
                forwarder.getClass();
                // Acquiring and releasing the monitor on stats makes writes that other threads
                // made under that same lock visible before stats is passed on.
                synchronized (stats) {
                }
                io.bidmachine.media3.exoplayer.e_2.a_2 listener = forwarder.playerListener;
                int apiLevel = PlatformUtil.apiLevel;
                // The stats go to s_2.I on the player that encloses the listener.
                listener.this$0.s_2.I(stats);
                return;
        }
    }
}
