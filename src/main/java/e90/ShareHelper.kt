package e90

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

/**
 * Shares plain text through the system chooser.
 */
object ShareHelper {
    @JvmStatic
    fun shareText(context: Context, text: String?) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text.orEmpty())
        val chooser = Intent.createChooser(send, null)
        if (context !is android.app.Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
