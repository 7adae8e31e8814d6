package ads.rendering

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import app.emoji.StickerStoreFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * Tab strategy chosen by [kind]; kind 3 gives a [StickerStoreFragment] tab its icon and title.
 */
class TabConfigurator(val target: Any, val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = target as StickerStoreFragment
        val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.tab_item_sticker_store, null, false)
        // Tabs start with their normal icon; TabIconListener swaps in the selected one.
        view.findViewById<ImageView>(R.id.tabIcon).setImageResource(StickerStoreFragment.getTabIcon(position))
        view.findViewById<TextView>(R.id.tabTitle).text = fragment.pagerAdapter?.titles?.getOrNull(position)
        tab.setCustomView(view)
    }
}
