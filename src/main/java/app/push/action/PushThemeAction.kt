package app.push.action

import base.compat.BaseCompatActivity
import com.inmobi.ads.InMobiBanner
import com.bralerix.ui.push.PushThemeDialog
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import java.io.Serializable
import navigation.ActivityLauncher

/**
 * kind selects the branch, and the casts of serializable and obj in each branch depend on it. A
 * mismatch throws ClassCastException.
 */
class PushThemeAction(val kind: Int, val serializable: Serializable?, val obj: Any?) : () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            0 -> InMobiBanner.a(obj as InMobiBanner?, serializable as ByteArray?)
            else -> {
                val pushThemeDialog = obj as PushThemeDialog
                // Without a context nothing is launched, but the callback below is still notified.
                if (pushThemeDialog.context != null) {
                    val context: BaseCompatActivity = pushThemeDialog.context!!
                    ThemeDetailActivity.newIntent(context, "push_firebase").apply {
                        putExtra("key", serializable as String?)
                        putExtra("package_name", null as String?)
                        putExtra("key_show_ad", true)
                        putExtra("key_for_vip", false)
                    }.let { ActivityLauncher.start(context, it) }
                }
                // Called with 0 whether or not the detail screen was opened.
                pushThemeDialog.callback?.onValue(0)
                Unit
            }
        }
}
