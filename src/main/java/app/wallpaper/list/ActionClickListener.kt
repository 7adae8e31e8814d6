/*
 * Routes a view click to one of four handlers chosen by idx. obj is the handler that receives the
 * call, and extra is the data of the clicked item. Branches 0 to 2 forward the item to a wallpaper
 * adapter, a sticker panel holder or a board adapter's LiveData. The last branch reports a
 * force_popup click event and then opens the update data's store URL in a single named package.
 */
package app.wallpaper.list

import android.content.Intent
import android.net.Uri
import android.view.View
import com.bralerix.zallerio.model.ZalleRioResouce
import com.bralerix.data.model.wallpaper.WallpaperManagerItem
import com.bralerix.plugin.manager.App
import com.bralerix.ui.dialog.force.ForceUpdateData
import com.bralerix.ui.list.StickerResViewItem
import app.common.resource.Event
import app.zallerio.ui.ZalleRioBoardAdapter
import navigation.ActivityLauncher
import sticker.StickerPanelHolder
import track.AnalyticsReporter
import track.TrackKeys
import track.getInstallInfo
import update.force.UpdatePopupContext

class ActionClickListener(
    val idx: Int,
    val obj: Any,
    val extra: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (idx) {
            0 -> {
                val wallpaper = (extra as WallpaperManagerItem).wallpaper
                (obj as WallpaperManagerAdapter).onWallpaperClick(wallpaper)
            }

            1 -> (obj as StickerPanelHolder).onStickerClick((extra as StickerResViewItem))

            // The resource is wrapped in Event before it is posted, so observers of
            // resourceLiveData receive an Event rather than the raw resource.
            2 -> (obj as ZalleRioBoardAdapter).resourceLiveData.setValue(
                    Event<ZalleRioResouce>(
                        extra as ZalleRioResouce,
                    ),
                )

            else -> {
                val updatePopupContext: UpdatePopupContext = obj as UpdatePopupContext
                val context = App.getContext()
                val params = context.getInstallInfo()
                // open_type is added to the install info map, so it travels with the click event
                // being reported.
                params.put("open_type", TrackKeys.openType)
                AnalyticsReporter.reportEvent("force_popup", "click", params)
                val push: String? = (extra as ForceUpdateData).gpUrl
                // A null or empty gpUrl still reports the click but launches nothing.
                if (!(push == null || push.length == 0)) {
                    val intent = Intent("android.intent.action.VIEW")
                    intent.setData(Uri.parse(push))
                    // setPackage limits the VIEW intent to that one package, so the URL is not
                    // offered to other apps that handle it.
                    intent.setPackage("com.android.vending")
                    intent.addFlags(268435456)
                    ActivityLauncher.start(updatePopupContext, intent)
                }
            }
        }
    }
}
