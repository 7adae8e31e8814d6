/*
 * Runnable that sends an app-local broadcast with the action "sticker_position_updated", built on
 * the application context from AppContextHolder.
 */
package app.emoji;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.bootstrap.AppContextHolder;

public final class StickerPositionNotifier implements Runnable {
    @Override
    public final void run() {
        Intent localIntent = new Intent();
        localIntent.setAction("sticker_position_updated");
        Context context = AppContextHolder.getInstance().getContext();
        // The intent carries no extras, and only receivers registered with LocalBroadcastManager
        // in this process get it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent);
    }
}
