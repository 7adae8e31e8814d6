/*
 * Handles a click on a recommended item in one of two ways, chosen by type. Type 0 opens a sticker
 * detail screen and reports an analytics event. Any other type hands the parent, the data and the
 * clicked view to FeedBackLinerLayout.b.
 */
package app.sticker

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout
import com.bralerix.data.model.ResStickerItem
import com.bralerix.plugin.manager.App
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.detail.StickerDetailActivity
import keyboard.host.ActivityLauncher
import app.splash.SplashArgs
import track.AnalyticsReporter
import track.TrackKeys
import track.addSpecToBundle
import track.getInstallInfo

class FunItemClickListener(
    val parent: ViewGroup,
    val type: Int,
    val data: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // Type 0 requires parent to be a StickerItemView and data a ResStickerItem;
            // anything else throws ClassCastException.
            0 -> {
                val launchContext = (parent as StickerItemView).context
                launchContext?.run {
                    val source = "keyboard_lock_recommend_sticker"
                    // This is written to shared TrackKeys state before the launch below, and the
                    // same string also goes into the intent and the splash args.
                    TrackKeys.openType = source
                    val item = data as ResStickerItem
                    val intent = StickerDetailActivity.newIntent(this, item, source)
                    val args = SplashArgs().apply {
                        mainTab = 2
                        childTab = 5
                        this.source = source
                    }
                    ActivityLauncher.launchIntent(
                        intent,
                        args,
                        false
                    )

                    // A null title or key becomes an empty string, so the event always carries
                    // both extras.
                    val title = item.title.orEmpty()
                    val key = item.key.orEmpty()
                    val spec = TrackSpec()
                    spec.putExtra("source", "sticker")
                    spec.putExtra("title", title)
                    spec.putExtra("key", key)
                    val trackContext = App.getContext().getInstallInfo()
                    // The spec's extras are merged into the install-info bundle, and that bundle
                    // is what gets reported.
                    spec.addSpecToBundle(trackContext)
                    AnalyticsReporter.reportEvent("lock_recommend", "download_click", trackContext)
                }
            }
            else -> {
                // Parent is cast to FeedBackLinerLayout and data to RadioButton, so any other
                // runtime types throw ClassCastException here.
                FeedBackLinerLayout.b(parent as FeedBackLinerLayout, data as RadioButton, v)
            }
        }
    }
}
