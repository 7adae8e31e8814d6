/*
 * Gives each tab a custom text view for the TabLayoutMediator. The title comes from the module
 * adapter's item at that position, and the text colour is the pair's second value.
 */
package app.theme.adapter

import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding.LayoutNewThemeTabTextViewBinding
import app.ui.binding.TabPagerBinding

class TabConfigurator(val entity: BoardNewThemeModule, val binding: TabPagerBinding, val data: Pair<Int, Int>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {

        val context = binding.tabLayout.context
        // An out-of-range position or a null title gives empty text instead of throwing.
        val title = entity.adapter.items.getOrNull(position)?.title.orEmpty()
        // Tabs start unselected, so they take the unselected colour (the pair's second, as in
        // TabColorListener).
        val textColor = data.second

        val binding = LayoutNewThemeTabTextViewBinding.inflate(LayoutInflater.from(context))
        val view = binding.root
        binding.tabItemTv.text = title
        binding.tabItemTv.setTextColor(textColor)
        tab.setCustomView(view)
    }
}
