/*
 * Watches asset pack state updates for the pack named dict_ plus the matched locale and ends the
 * download on a terminal status.
 */
package app.landefen

import android.util.Log
import assetpack.AssetPackStateListener
import com.google.android.play.core.assetpacks.w0_2

class PackStateListener(val handler: PackDeliveryHandler) : AssetPackStateListener<w0_2> {

    override fun onStateUpdated(state: w0_2) {
        // Without a matched pack, all updates are ignored.
        val info = handler.packInfo ?: return
        val packName = "dict_${info.locale}"
        val dictFileName = info.fileName()
        // For example, locale en_us accepts only dict_en_us.
        if (state.f() != packName) return

        Log.d("DictDownload:Pack", "Asset pack state update for $packName: ${state.g()}")

        // Pack status: 4 = completed, 5 = failed, 6 = canceled
        when (state.g()) {
            // Other values match no branch and leave the listener registered. Completion
            // unregisters first, then passes packName and fileName() on.
            4 -> {
                handler.unregisterListener()
                handler.onAssetPackCompleted(handler.getAssetPackManager(), packName, dictFileName)
            }
            5, 6 -> {
                handler.unregisterListener()
                // For example, status 5 gives play_5_ followed by d().
                val errorTag = "play_${state.g()}_${state.d()}"
                handler.listener.onLandeFenFailed(handler.dictDownloadData, errorTag)
            }
        }
    }

}
