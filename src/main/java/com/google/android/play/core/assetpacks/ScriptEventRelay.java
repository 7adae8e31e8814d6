package com.google.android.play.core.assetpacks;

import ads.bridge.SdkInitTask;

/**
 * Hands an event name from the event tracker to the bridge's scripts, through the start task that
 * made the tracker ({@link #a}; see {@code ads.bridge.TaskRunnable}).
 */
public final class ScriptEventRelay {
    public final Object a;

    public ScriptEventRelay(SdkInitTask task) {
        this.a = task;
    }
}
