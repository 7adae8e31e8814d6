package market

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

object MarketUtils {
    /** Opens a store link: in the Play Store app when it is installed, else in any app that takes it. */
    fun openUrl(context: Context, url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(Intent(intent).setPackage(PLAY_STORE))
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(intent)
            } catch (e2: ActivityNotFoundException) {
                Log.e("MarketUtils", "openUrl: no app for $url", e2)
            }
        }
    }

    private const val PLAY_STORE = "com.android.vending"
}
