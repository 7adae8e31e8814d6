package com.bralerix.ui.push

import android.os.Build
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * How push notifications look in the status bar: their small icon, and whether the push colour
 * (push_google_color) is set on them.
 */
object PushNotificationStyle {
    /** The monochrome status-bar icon of every push notification. */
    @JvmStatic
    fun getSmallIcon(): Int = R.drawable.ic_notif

    /**
     * Google's own Android builds draw the small icon on the notification colour, so it is set
     * there; other makers' skins keep their own.
     */
    @JvmStatic
    fun useGoogleColor(): Boolean = Build.MANUFACTURER.equals("Google", ignoreCase = true)
}
