/*
 * Builds a long-lived conversation shortcut, labelled with the message title, that opens a copy of
 * the given intent, and pushes it as a dynamic shortcut; it returns the shortcut, or null on any
 * exception.
 */
package app.push.live

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.LocusIdCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import ad.control.AdManager
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * 执行创建指定的快捷应用方式实例的操作。
 * @param intent  快捷应用方式实例的点开动作。
 * @param context   操作上下文环境。
 */
fun createShortCut(intent: Intent, context: Context, msg: PushMessage): ShortcutInfoCompat? {
    try {
        val intentShortcut = Intent(intent)
        // Working on a copy keeps the caller's intent unchanged, and ACTION_VIEW is set only when
        // no action exists, since shortcut intents need one.
        if (intentShortcut.action == null)
            intentShortcut.action = Intent.ACTION_VIEW

        // The fixed id means each call pushes over the same dynamic shortcut rather than adding a
        // new one.
        val b = ShortcutInfoCompat.Builder(context, "message_shortcut_id") // 提供上下文与ID
            .setShortLabel(msg.title.orEmpty()) // 提供名称
            .setIcon(IconCompat.createWithResource(context.resources, context.packageName, R.drawable.ic_icon))
            .setLocusId(LocusIdCompat("message_shortcut_id"))
            .setIntent(intentShortcut) // 提供Intent
            .setLongLived(true)
            .setCategories(setOf("android.shortcut.conversation"))
            .build()

        ShortcutManagerCompat.pushDynamicShortcut(context, b) // 推送动态快捷方式

        return b
    } catch (e: Exception) {
        // Failures are logged only in debug builds and otherwise pass silently to the null return.
        if (AdManager.isDebug) {
            Log.e("PushLiveHelper", "createShortCut: ", e)
        }
    }
    return null
}
