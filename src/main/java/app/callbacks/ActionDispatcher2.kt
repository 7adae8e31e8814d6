package app.callbacks

import ads.model.EmbeddedAd
import ads.InterstitialAdFactory
import android.content.Intent
import app.ui.britenix.SelleDorSettingsDialog
import app.ui.britenix.SelleDorUnlockFragment
import com.bralerix.ai.art.activity.AlleDorListActivity
import com.bralerix.ai.art.activity.AlleDorPreviewActivity
import com.bralerix.data.ai.data.AlleDorTopItem
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.entry.guide.activity.DalsaTraFullAdActivity
import com.bralerix.ui.britenix.detail.BriteNixContentActivity
import com.bralerix.ui.main1.activity.Main1Activity
import com.bralerix.ui.themes.detail.UnlockMultiRewardDialog
import app.ixvafen.DalsaTraManager
import navigation.ActivityLauncher
import navigation.IntentExtras
import app.ralvetra.unlock.RalveTraUnlockFragment
import track.logEvent

/**
 * Runs one of several callbacks, chosen by [kind], against the captured [target].
 */
class ActionDispatcher2(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The else branch returns a Boolean. Every other branch returns Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (target as UnlockMultiRewardDialog).showDownloadFinished()
            Unit
        }
        1 -> {
            val pair = p1 as Pair<*, *>
            val activity = target as AlleDorListActivity
            // The index is read through Number, so any numeric type is accepted.
            val index = (pair.first as Number).toInt()
            val cachedAd = pair.second as EmbeddedAd
            val adapter = activity.adapter
            // An index out of range, or an entry that is not an AlleDorTopItem, drops the ad without
            // a refresh.
            if (index >= 0) {
                val items = adapter.items
                if (index <= items.lastIndex) {
                    val entry = items[index]
                    if (entry is AlleDorTopItem) {
                        entry.ad = cachedAd
                        adapter.notifyItemChanged(index)
                    }
                }
            }
            Unit
        }
        2 -> {
            val dialog = target as SelleDorSettingsDialog
            if (!dialog.isPopupShowing()) {
                // The unlock fragment is shown only while the dialog still has an activity.
                // Tracking runs either way.
                dialog.dismissAllowingStateLoss()
                val activityVar = dialog.activity
                if (activityVar != null) {
                    val selectDialog = SelleDorUnlockFragment()
                    selectDialog.showSafely(
                        activityVar.supportFragmentManager,
                        "selleDorSelect"
                    )
                }
                val viewModel = dialog.viewModelLazy.value
                val spec = viewModel.buildTrackSpec()
                spec.putExtra("settings", viewModel.getSettingsSummary())
                logEvent("selledor", "set_startclick", spec)
            }
            Unit
        }
        3 -> {
            val activity = target as BriteNixContentActivity
            val adSession = InterstitialAdFactory.forGroup(activity.groupType)
            // The ad is shown with this activity as host before it finishes.
            adSession.showAd(activity)
            activity.finish()
            Unit
        }
        4 -> {
            val activity = target as Main1Activity
            val pageName = activity.getCurrentPageName()
            val spec = TrackSpec()
            spec.pageName = pageName
            logEvent("alledor_icon", "click", spec)
            val intent = Intent(activity, AlleDorPreviewActivity::class.java)
            IntentExtras.putPageName(intent, pageName)
            ActivityLauncher.start(activity, intent)
            Unit
        }
        5 -> {
            (target as RalveTraUnlockFragment).hideContent()
            Unit
        }
        6 -> {
            val activity = target as DalsaTraFullAdActivity
            val spec = TrackSpec()
            spec.pageName = activity.pageName
            spec.putExtra("launcher_set", DalsaTraManager.configKey)
            spec.putExtra("order", DalsaTraManager.orderKey)
            logEvent(activity.adPlacement, "skip_click", spec)
            val intent = DalsaTraManager.getLaunchIntent(activity)
            // The current screen's extras are copied onto the launch intent, so the next screen
            // receives the same arguments.
            val extras = activity.intent.extras
            if (extras != null) {
                intent.putExtras(extras)
            }
            ActivityLauncher.start(activity, intent)
            // Finishing after the start removes this screen from the back stack.
            activity.finish()
            Unit
        }
        else -> {
            val name = p1 as String
            val prefix = target as String
            // True only when name is exactly prefix plus one of these extensions. With prefix
            // "bg", "bg.9.png" matches, while "bg.gif" and "bg.PNG" do not.
            name == "$prefix.jpeg" ||
                name == "$prefix.jpg" ||
                name == "$prefix.png" ||
                name == "$prefix.9.png" ||
                name == "$prefix.webp"
        }
    }
}
