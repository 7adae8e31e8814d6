/*
 * Turns a failed pack state query into an error tag for the handler's listener.
 */
package app.landefen

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.play.core.assetpacks.a_2

class PackFailureListener(val handler: PackDeliveryHandler) : OnFailureListener {
    override fun onFailure(ex: Exception) {
        Log.w("DictDownload:Pack", "downloadAssetDict: getPackStates Failed!", ex)
        // An a_2 exception yields a play_ tag from its d() value; anything else yields
        // custom_1003.
        val errorTag = (ex as? a_2)?.run {
            "play_${d()}"
        } ?: PackDeliveryHandler.customErrorTag(ERROR_UNKNOWN)
        handler.listener.onLandeFenFailed(handler.dictDownloadData, errorTag)
    }

}
