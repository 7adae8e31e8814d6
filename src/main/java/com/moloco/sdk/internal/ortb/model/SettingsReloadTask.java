package com.moloco.sdk.internal.ortb.model;

import keyboard.support.SettingsHolder;
import tasks.FontSearchHost;

/**
 * The merged background task that ImeBroadcastHandler queues with kind 2, its only use, when the
 * ringer mode changes: the key sound and vibration settings are read again, so key feedback follows
 * the new mode.
 */
public final class SettingsReloadTask implements FontSearchHost.Task {
    public final int kind;

    public SettingsReloadTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object execute() {
        SettingsHolder.getInstance().reload();
        return null;
    }
}
