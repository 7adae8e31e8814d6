/*
 * Serves two separate callbacks, depending on how it is registered. As a tab configuration
 * strategy, it inflates the tab layout and labels each tab from the detail activity's pager items.
 * As a listener-set event, it sends the host's loading flag to a player listener.
 */
package app.ralvetra

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity
import player.PlaybackSource
import player.PlayerListenerSource
import playerutil.ListenerSet

class RalveTraTabConfigurator(private val host: Any) : TabLayoutMediator.TabConfigurationStrategy,
    ListenerSet.Event {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.tab_theme_pack_detail)
        val textView = tab.customView?.findViewById<TextView>(R.id.tv_tab_content)
        if (textView != null) {
            // Here the host must be a RalveTraDetailActivity. A position beyond the item list gets
            // an empty title instead of throwing.
            val list = (host as RalveTraDetailActivity).pagerAdapter.items
            textView.text = list.getOrNull(position)?.title ?: ""
        }
    }

    override fun invoke(listener: Any?) {
        listener as PlayerListenerSource.EventListener
        val playbackSource = host as PlaybackSource
        // Both loading callbacks receive the same value.
        listener.onLoadingChanged(playbackSource.isLoading)
        listener.onIsLoadingChanged(playbackSource.isLoading)
    }
}
