package mypage

import android.widget.TextView
import com.bralerix.ui.main.my.MyFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * Gives each tab of the mine page its title view (the tv_tab_content that TabItemConfig styles),
 * in the page order of MyPagerAdapter and MyFragment.getCurrentTabName; a position past the last
 * page takes the last title, as both of them do.
 */
class MyTabConfigurator(private val fragment: MyFragment) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.tab_theme_pack_detail)
        tab.customView?.findViewById<TextView>(R.id.tv_tab_content)?.text =
            fragment.getString(TITLES[position.coerceIn(0, TITLES.lastIndex)])
    }

    companion object {
        private val TITLES = intArrayOf(
            R.string.theme,
            R.string.wallpaper,
            R.string.diy,
            R.string.sticker,
            R.string.zallerio,
            R.string.mine_tab_textart,
            R.string.menu_sound,
            R.string.mine_tab_britenix,
        )
    }
}
