package e90

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import com.bralerix.ui.push.PushNotificationStyle
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * What a push notification shows, filled in step by step by the push code and turned into a
 * Notification on the push channel by build.
 */
class NotificationPayload {
    var smallIcon: Int = PushNotificationStyle.getSmallIcon()
    var title: String? = null
    var content: String? = null
    var largeIcon: Bitmap? = null
    var style: NotificationCompat.Style? = null
    var contentIntent: PendingIntent? = null

    fun build(context: Context): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            manager?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH),
            )
        }
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
        largeIcon?.let { builder.setLargeIcon(it) }
        style?.let { builder.setStyle(it) }
        contentIntent?.let { builder.setContentIntent(it) }
        if (PushNotificationStyle.useGoogleColor()) {
            builder.setColor(context.getColor(R.color.push_google_color))
        }
        return builder.build()
    }

    companion object {
        /** The push channel, the same one the custom-layout push notifications use. */
        const val CHANNEL_ID = "100103"
    }
}
