package com.bralerix.selledor.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.bralerix.utils.app.PrefUtils
import selledor.AutoChangeSettings
import selledor.WallpaperDataCoroutine

/**
 * Receives the rotation alarm that AutoChangeSettings.startAlarm sets: moves to the next
 * wallpaper of the user's set, tells the live wallpaper, and schedules the next change.
 */
class SelleDorReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action != ACTION_UPDATE) return
        // After a process restart the setting is read back from its file first.
        if (AutoChangeSettings.userSetting == null) {
            AutoChangeSettings.userSetting = WallpaperDataCoroutine.run() ?: return
            AutoChangeSettings.currentIndex = PrefUtils.getInt("pref_auto_wall_index", 0)
        }
        AutoChangeSettings.nextIndex()
        PrefUtils.putInt("pref_auto_wall_index", AutoChangeSettings.currentIndex)
        AutoChangeSettings.notifyListeners()
        AutoChangeSettings.startAlarm(true)
    }

    companion object {
        const val ACTION_UPDATE = "com.bralerix.selledor.action.update"
    }
}
