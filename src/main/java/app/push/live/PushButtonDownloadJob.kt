/*
 * Posts a push notification whose collapsed, expanded and heads-up views all share one custom
 * button layout with a banner image. run first loads the banner from data.img1 in the caller's
 * coroutine context, then switches to the main dispatcher for all notification work. When no
 * bitmap comes back, the message goes to PushNotificationHelper.showNotification instead.
 * Otherwise it registers channel "100103", picks a layout from data.style and the SDK level, posts
 * under data.pubId, and records the display with PushNotifStats.
 */
package app.push.live

import e90.NotificationPayload

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.common.resource.notifySafely
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.push.PushNotificationStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds one message and the PendingIntent that a tap on the posted notification fires; callback is
 * used only on the fallback path.
 */
class PushButtonDownloadJob(
    private val context: Context,
    private val data: PushMessage,
    private val callback: NotificationPayload,
    private val contentIntent: PendingIntent
) {

    suspend fun run() {
        val bitmap = PushNotificationHelper.loadBannerBitmap(context, data.img1)
        withContext(Dispatchers.Main) {
            // Without a banner bitmap, the message goes to the helper's regular notification path
            // and is still counted as shown, and the early return skips everything below.
            if (bitmap == null) {
                PushNotificationHelper.showNotification(data, callback, null, bitmap)
                PushNotifStats.trackNotifyRt(data)
                return@withContext
            }

            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE)
            val notificationManager = manager as? NotificationManager

            // From Android O, the builder's channel id must name an existing channel or the
            // notification is not shown, so the high-importance channel is created here before
            // posting; creating an id that already exists again does not raise or lower its
            // importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
                NotificationChannel(
                        "100103",
                        "100103",
                        NotificationManager.IMPORTANCE_HIGH
                    ).apply {
                        setShowBadge(true)
                        enableLights(true)
                        lightColor = Color.YELLOW
                        enableVibration(true)
                    }
                    .run { notificationManager.createNotificationChannel(this) }
            }

            // Dynamic button layouts are used from Android P on, static ones before
            val canCustomize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

            // Styles 5, 7, 8 and 9 have their own layouts, and any other value uses style0; for
            // example style 7 on API 30 gives the dynamic style7 layout, while style 3 on API 26
            // gives the static style0 layout.
            val layout = when (data.style) {
                5 -> if (canCustomize) R.layout.layout_push_dynamic_button_large_style5 else R.layout.layout_push_static_button_large_style5
                7 -> if (canCustomize) R.layout.layout_push_dynamic_button_large_style7 else R.layout.layout_push_static_button_large_style7
                8 -> if (canCustomize) R.layout.layout_push_dynamic_button_large_style8 else R.layout.layout_push_static_button_large_style8
                9 -> if (canCustomize) R.layout.layout_push_dynamic_button_large_style9 else R.layout.layout_push_static_button_large_style9
                else -> if (canCustomize) R.layout.layout_push_dynamic_button_large_style0 else R.layout.layout_push_static_button_large_style0
            }


            val rv = RemoteViews(context.packageName, layout).apply {
                setImageViewBitmap(R.id.ivBg, bitmap)
                // Falls back to subTitle when title is null or empty, and to an empty string when
                // subTitle is also null; title "" with subTitle "Sale" shows "Sale".
                setTextViewText(R.id.tvTitle, data.title.takeIf { !it.isNullOrEmpty() } ?: data.subTitle ?: "")
            }

            // This channel id has to match the one created above.
            NotificationCompat.Builder(context, "100103")
                .apply {
                    setSmallIcon(PushNotificationStyle.getSmallIcon())
                    setCustomContentView(rv)
                    setCustomBigContentView(rv)
                    setCustomHeadsUpContentView(rv)

                    if (PushNotificationStyle.useGoogleColor()) {
                        setColor(context.getColor(R.color.push_google_color))
                    }
                    setAutoCancel(true)
                    setContentIntent(contentIntent)
                    // On O and later the channel's IMPORTANCE_HIGH decides how strongly the
                    // notification interrupts, and priority only takes effect on older versions,
                    // where PRIORITY_MAX is used.
                    setPriority(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationCompat.PRIORITY_HIGH
                        } else {
                            Notification.PRIORITY_MAX
                        }
                    )
                }
                .apply {
                    // Sound and vibration are set per message, and only the value 1 turns each one
                    // on.
                    if (data.remindRing == 1) {
                        setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    }
                    if (data.remindShock == 1) {
                        // The pattern waits 1000 ms, then vibrates for 500 ms.
                        setVibrate(longArrayOf(1000, 500))
                    }
                }
                .build()
                ?.apply {
                    // If the notification service could not be cast to NotificationManager,
                    // nothing is posted; data.pubId is passed as the notification id.
                    notificationManager?.run {
                        notifySafely(data.pubId, this@apply)
                    }
                }

            PushNotifStats.trackNotifyRt(data)
        }
    }
}
