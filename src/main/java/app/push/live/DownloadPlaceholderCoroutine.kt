/*
 * Shows a push message as a conversation-style notification, with an optional animated or static
 * image attached to the message. run first resolves the image URIs through NotificationImageCache
 * and builds a transparent avatar. It then switches to the main dispatcher, registers a channel on
 * Android 8 and later, builds the sender and self Person objects and hands everything to
 * ShowMessagingNotificationCoroutine. That nested class posts the message notification under
 * message.pubId, then posts a group summary under a fixed id, and finally records the delivery
 * through PushNotifStats.
 */
package app.push.live

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import ad.control.AdManager
import com.applovin.impl.oa_2
import com.google.android.play.core.assetpacks.o3_2
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.push.PushNotificationStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.zenvitra.Logger
import app.common.resource.notifySafely

class DownloadPlaceholderCoroutine(
    private val context: Context,
    private val message: PushMessage,
    private val pushIntent: Intent,
    private val pendingIntent: PendingIntent
) {
    suspend fun run() {
        val gifUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            NotificationImageCache.cacheImageUri(context, message.img2)
        } else {
            null
        }
        // At most one of the two URIs is non-null, because img1 is cached only when no img2 URI
        // was obtained. Below Android 12 gifUri is always null, so img1 is always tried there.
        val imageUri: Uri? = if (gifUri == null) {
            NotificationImageCache.cacheImageUri(context, message.img1)
        } else {
            null
        }
        if (AdManager.isDebug) {
            Logger.log(
                StringBuilder("gifUri = ").append(gifUri).append(", img1 = ").append(message.img1).append(", img2 = ").toString(),
                "PushLiveHelper",
                message.img2
            )
        }
        // Transparent placeholder used as the sender's avatar.
        val defaultIcon = try {
            val defaultBitmap = Bitmap.createBitmap(74, 74, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.TRANSPARENT) }
            IconCompat.createWithBitmap(defaultBitmap)
        } catch (e: Exception) {
            // If the bitmap cannot be created, the sender Person is built with a null icon instead
            // of failing.
            null
        }
        withContext(Dispatchers.Main) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
                o3_2.b()
                val channel = com.google.android.gms.internal.base.a_2.a()
                // The same channel object passes through each configurer in this order before
                // createNotificationChannel registers it. Every change must come before that call,
                // since the system keeps most channel settings fixed once a channel exists.
                NotificationChannelConfigurer.configure(channel)
                oa_2.a(channel)
                NotificationChannelSetter.configure(channel)
                NotificationChannelSetter2.configure(channel)
                manager.createNotificationChannel(channel)
            }
            // The sender authors the single message shown, carrying the subtitle as its name and
            // the transparent placeholder as its avatar.
            val sender = Person.Builder()
                .setName(message.subTitle)
                .setIcon(defaultIcon)
                .setKey("com.ikeyboard.theme.thunder.neon.wolf")
                .setImportant(true)
                .build()
            val self = Person.Builder()
                .setName("me")
                .setImportant(true)
                .build()
            ShowMessagingNotificationCoroutine(
                manager,
                sender,
                self
            ).run(context, message, pushIntent, pendingIntent, gifUri, imageUri)
        }
    }

    /**
     * Posts one message notification plus its group summary. When manager is null nothing is
     * posted, but the stats call still runs.
     */
    class ShowMessagingNotificationCoroutine(
        private val manager: NotificationManager?,
        private val sender: Person,
        private val self: Person
    ) {
        suspend fun run(
            context: Context,
            message: PushMessage,
            pushIntent: Intent,
            pendingIntent: PendingIntent,
            gifUri: Uri?,
            imageUri: Uri?
        ) {
            // Shortcut info is only attached on Android 11 and later.
            val shortcutInfo: ShortcutInfoCompat? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // ShortcutCreator.create runs on the IO dispatcher, and the function then resumes
                // on the caller's dispatcher, which is main when called from the outer run, for
                // the rest of the building.
                withContext(Dispatchers.IO) {
                    ShortcutCreator.create(pushIntent, context, message)
                }
            } else {
                null
            }

            // The message time is one second after now; for example, a call at 10000 ms stamps the
            // message at 11000 ms.
            val timestamp = System.currentTimeMillis() + 1000L
            val style = NotificationCompat.MessagingStyle(self)
                .setGroupConversation(true)
                .setConversationTitle("")
            // The child notification and the summary below share this channel id and the same
            // group key, which lets the system bundle the child under the summary.
            val builder = NotificationCompat.Builder(context, "100102")
            builder.setSmallIcon(PushNotificationStyle.getSmallIcon())
            builder.setCategory("msg")
                .setShortcutId("message_shortcut_id")
                .setGroup("message_shortcut_id")
            if (PushNotificationStyle.useGoogleColor()) {
                builder.setColor(context.getColor(R.color.push_google_color))
            }
            builder.setShortcutInfo(shortcutInfo)
            builder.setAutoCancel(true)
            builder.setContentIntent(pendingIntent)
            builder.setPriority(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) 4 else 2)
            // Sound and vibration are each enabled only when their flag equals 1; any other value
            // leaves them unset.
            if (message.remindRing == 1) {
                builder.setSound(RingtoneManager.getDefaultUri(2))
            }
            if (message.remindShock == 1) {
                // In this pattern the device waits 1000 ms and then vibrates for 500 ms.
                builder.setVibrate(longArrayOf(1000L, 500L))
            }
            val messageStyle = NotificationCompat.MessagingStyle.Message(message.subTitle, timestamp, sender).apply {
                when {
                    // The animated image takes precedence over the static one. When neither URI
                    // exists, the message carries only its text.
                    gifUri != null -> setData(NotificationImageCache.getMimeType(gifUri), gifUri)
                    imageUri != null -> setData(NotificationImageCache.getMimeType(imageUri), imageUri)
                }
            }
            style.addMessage(messageStyle)
            builder.setStyle(style)
            manager?.let {
                // Notifications are keyed by pubId, so a second push with the same pubId replaces
                // the first instead of adding a new entry.
                val notifyId = message.pubId
                val notification = builder.build()
                it.notifySafely(notifyId, notification)
            }

            // The summary is posted after the child under a fixed id, so every push replaces one
            // shared summary that groups all children with the same group key.
            val summaryStyle = NotificationCompat.MessagingStyle(self)
                .setConversationTitle("")
                .setGroupConversation(true)
            val summaryBuilder = NotificationCompat.Builder(context, "100102").apply {
                setGroup("message_shortcut_id")
                setSmallIcon(PushNotificationStyle.getSmallIcon())
                setGroupSummary(true)
                setStyle(summaryStyle)
                setPriority(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) 4 else 2)
                setCategory("msg")
                setAutoCancel(true)
                if (PushNotificationStyle.useGoogleColor()) {
                    setColor(context.getColor(R.color.push_google_color))
                }
            }
            manager?.notify(1000102, summaryBuilder.build())
            // Delivery is tracked even when manager is null and nothing was posted.
            PushNotifStats.trackNotifyRt(message)
        }
    }
}
