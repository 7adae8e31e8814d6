package com.bralerix.ui.push

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.push.inapp.InAppPushState
import app.push.inapp.OnShowJob
import app.push.inapp.RequestInAppPushJob
import com.bralerix.data.model.dataset.PageItem
import com.bralerix.ui.push.gcm.PushGcmProxyActivity
import com.bralerix.ui.themes.detail.ThemeDetailNavigator
import com.ikeyboard.theme.thunder.neon.wolf.R
import kotlinx.coroutines.launch
import mainpage.OnTabSwitchListener

/**
 * In-app push on the main screen: counts today's visits, asks for the push item once the count
 * is reached, opens a clicked item, and forwards push intents to the proxy screen.
 */
class InAppPushManager {
    private var activity: FragmentActivity? = null
    private var switchListener: OnTabSwitchListener? = null

    fun bind(activity: FragmentActivity, listener: OnTabSwitchListener) {
        this.activity = activity
        switchListener = listener
        activity.lifecycleScope.launch {
            OnShowJob().run()
            val theme = InAppPushState.currentTheme ?: return@launch
            val config = InAppPushState.currentConfig ?: return@launch
            // The push is requested once a day, on the visit that reached the daily count.
            if (!InAppPushState.limitReached || theme.showPush) return@launch
            val layout = activity.findViewById<InAppPushLayout>(R.id.inAppPushLayout) ?: return@launch
            RequestInAppPushJob(theme, layout, config).run()
        }
    }

    /**
     * A clicked push item: the keyboard tab is shown and the item's theme detail opens over it.
     */
    fun openPush(item: PageItem) {
        val activity = activity ?: return
        switchListener?.onSwitch(0)
        activity.startActivity(
            ThemeDetailNavigator.createItemIntent(activity, item.toItem(), "inapp_push", null)
        )
    }

    /**
     * An intent carrying "push_type" goes on, with all its extras, to the push proxy screen, which
     * fetches and opens what it names. The type is removed so the same intent is handled once.
     */
    fun handlePush(intent: Intent) {
        val activity = activity ?: return
        val proxyIntent = Intent(activity, PushGcmProxyActivity::class.java)
        intent.extras?.let { proxyIntent.putExtras(it) }
        intent.removeExtra("push_type")
        switchListener?.onSwitch(0)
        activity.startActivity(proxyIntent)
    }
}
