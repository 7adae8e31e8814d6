/*
 * Builds the custom tab views for the theme editor's TabLayout and later switches each tab between
 * its selector icon and its finished icon. onConfigureTab inflates one FrameDividerBinding per tab
 * and picks drawables by pager position using ThemePagerAdapter's constants. setTabSelectedState
 * finds ivCompat and ivFinish inside that custom view, so it only has an effect after
 * onConfigureTab has run for the tab. showTipDot is an instance entry point to the same logic.
 */
package app.diy.create

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import app.ui.binding.FrameDividerBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.create.CreateThemeActivity
import com.bralerix.widget.hide
import com.bralerix.widget.show

class DiyTabConfigurator(context: CreateThemeActivity, val tabLayout: TabLayout) :
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Created once from the activity and reused for every tab inflation.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // attachToParent is false because the view is attached through tab.customView at the end
        // of this method, not by the inflater.
        val diyTabLayoutBinding =
            FrameDividerBinding.inflate(inflater, tabLayout, false)
        // Positions 1 to 4 are KEYBOARD, SOUND, FONT and EFFECT. Each gets its own icon pair, a
        // hidden indicator and an unselected state.
        when (position) {
            ThemePagerAdapter.KEYBOARD -> {
                diyTabLayoutBinding.ivCompat.setImageResource(R.drawable.bg_diy_tab_button_selector)
                diyTabLayoutBinding.ivFinish.setImageResource(R.drawable.ic_diy_tab_button_finish)
                diyTabLayoutBinding.indicator.hide()
                diyTabLayoutBinding.ivCompat.isSelected = false
            }

            ThemePagerAdapter.SOUND -> {
                diyTabLayoutBinding.ivCompat.setImageResource(R.drawable.bg_diy_tab_sound_selector)
                diyTabLayoutBinding.ivFinish.setImageResource(R.drawable.ic_diy_tab_sound_finish)
                diyTabLayoutBinding.indicator.hide()
                diyTabLayoutBinding.ivCompat.isSelected = false
            }

            ThemePagerAdapter.FONT -> {
                diyTabLayoutBinding.ivCompat.setImageResource(R.drawable.bg_diy_tab_font_selector)
                diyTabLayoutBinding.ivFinish.setImageResource(R.drawable.ic_diy_tab_font_finish)
                diyTabLayoutBinding.indicator.hide()
                diyTabLayoutBinding.ivCompat.isSelected = false
            }

            ThemePagerAdapter.EFFECT -> {
                diyTabLayoutBinding.ivCompat.setImageResource(R.drawable.bg_diy_tab_effect_selector)
                diyTabLayoutBinding.ivFinish.setImageResource(R.drawable.ic_diy_tab_effect_finish)
                diyTabLayoutBinding.indicator.hide()
                diyTabLayoutBinding.ivCompat.isSelected = false
            }

            else -> {
                // Any other position lands here, including position 0 of the adapter's five pages.
                // It is the only tab that starts with its indicator shown and ivCompat selected.
                diyTabLayoutBinding.ivCompat.setImageResource(R.drawable.bg_diy_tab_image_selector)
                diyTabLayoutBinding.ivFinish.setImageResource(R.drawable.ic_diy_tab_background_finish)
                diyTabLayoutBinding.indicator.show()
                diyTabLayoutBinding.ivCompat.isSelected = true
            }
        }
        // setTabSelectedState looks up this view later, so a tab without it is skipped there.
        tab.customView = diyTabLayoutBinding.root
    }

    /**
     * A tab's dot for a part already set: its finished icon instead of the selector icon.
     */
    fun showTipDot(tabLayout: TabLayout, position: Int, show: Boolean) {
        // true swaps in ivFinish, false restores ivCompat.
        setTabSelectedState(tabLayout, position, show)
    }

    companion object {
        fun setTabSelectedState(tabLayout: TabLayout, position: Int, finished: Boolean) {
            // getTabAt gives null for a position outside the tabs, and customView is null before
            // onConfigureTab, so in both cases the whole call is a no-op.
            val tab = tabLayout.getTabAt(position)
            val customView = tab?.customView
            customView?.let {
                val ivCompat = it.findViewById<AppCompatImageView>(R.id.ivCompat)
                val ivFinish = it.findViewById<AppCompatImageView>(R.id.ivFinish)

                // Exactly one of the two icons is left visible: for example, finished = true on
                // position 2 shows the sound finish icon and hides its selector.
                if (finished) {
                    ivFinish.show()
                    ivCompat.hide()
                } else {
                    ivFinish.hide()
                    ivCompat.show()
                }
            }
        }
    }
}
