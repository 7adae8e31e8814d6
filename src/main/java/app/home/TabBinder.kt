/*
 * Builds each home tab's view as TabLayoutMediator asks for it. The tab is tagged with its
 * category type, given a custom text view holding the adapter's title, and given a background
 * chosen by that tag. Clicks on the whole tab view go to the fragment's shared tabClickListener.
 */
package app.home

import android.view.LayoutInflater
import app.ui.binding.SingleTextBinding2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ikeyboard.theme.thunder.neon.wolf.R

class TabBinder(private val fragment: KeyboardHomeFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The tag is "" when the position has no category or the category has no type, and null
        // when the fragment has no tabAdapter yet.
        tab.tag = fragment.tabAdapter?.let { adapter ->
            adapter.categories.getOrNull(position)?.run {
                type ?: ""
            } ?: ""
        }
        val title = fragment.tabAdapter?.getTabTitle(position) ?: ""
        val activity = fragment.requireActivity()
        val binding = SingleTextBinding2.inflate(LayoutInflater.from(activity))
        binding.textView.text = title
        // "sydatia" is the same type TabFragmentFactory checks, so these tabs get the super-theme
        // selector.
        if (tab.tag == "sydatia") {
            binding.root.setBackgroundResource(R.drawable.selector_home_tab_super_theme)
        } else {
            binding.root.setBackgroundResource(R.drawable.selector_home_tab2)
        }
        tab.customView = binding.root
        tab.view.setOnClickListener(fragment.tabClickListener)
    }

}
