/*
 * Builds and fires the intent that opens EntryActivity with splash tab and source extras,
 * optionally carrying a packed destination to continue to. start and startWithTarget both go
 * through buildIntent and then hand the intent to ActivityLauncher.start.
 */
package app.splash

import android.content.Context
import android.content.Intent
import navigation.ActivityLauncher
import com.bralerix.ui.entry.EntryActivity
import com.bralerix.utils.IntentPack

object SplashLauncher {
    @JvmField
    var launched = false

    @JvmStatic
    fun buildIntent(context: Context, args: SplashArgs): Intent {
        val intent = Intent(context, EntryActivity::class.java)
        // Written as the literal "0", matching the launcher type SplashArgs reports in toString
        // and hashCode.
        intent.putExtra("launcher_type", "0")
        intent.putExtra("key_target", args.mainTab)
        intent.putExtra("key_child_tab", args.childTab)
        // An empty source adds no key_source extra at all, so the receiver finds the key missing
        // rather than empty.
        if (args.source.isNotEmpty()) {
            intent.putExtra("key_source", args.source)
        }
        intent.addFlags(335544320)
        return intent
    }

    @JvmStatic
    fun start(context: Context, args: SplashArgs) {
        ActivityLauncher.start(context, buildIntent(context, args))
    }

    @JvmStatic
    fun startWithTarget(
        context: Context,
        args: SplashArgs,
        desIntent: Intent,
    ) {
        val intent = buildIntent(context, args)
        // Only the destination's class name and extras are packed; its action, data and flags are
        // not carried, and a destination with no component gives a null class name.
        intent.putExtra(
            "key_intent",
            IntentPack(
                desIntent.component?.className,
                desIntent.extras,
            ),
        )
        ActivityLauncher.start(context, intent)
    }
}
