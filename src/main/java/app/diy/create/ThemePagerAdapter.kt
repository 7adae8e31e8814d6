/*
 * Supplies the theme editor's five pages to a ViewPager2. Positions 1 to 4 create button, sound,
 * font and effect fragments, and any other position creates the background fragment. Each page
 * takes its DiyResourceItem from resourceItems through findResourceItem. So updateList must run
 * before a page is created for that page to get an item. Every fragment gets changedListener, and
 * only the background page also receives currentThemeItem.
 */
package app.diy.create

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quaberia.diy.theme.create.CreateThemeActivity
import com.quaberia.diy.theme.res.bg.model.BackgroundCurrentThemeItem
import com.quaberia.diy.theme.res.model.DiyResourceItem
import diy.background.DiyBackgroundFragment
import diy.button.DiyButtonFragment
import diy.effect.EffectFragment
import diy.font.DiyFontFragment
import diy.res.ui.DiyResType
import diy.sound.SoundFragment

class ThemePagerAdapter(
    fragmentActivity: CreateThemeActivity,
    val changedListener: CreateThemeActivity
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Filled only by updateList, which replaces the whole content. Pages read it only inside
     * createFragment.
     */
    val resourceItems = ArrayList<DiyResourceItem>()
    /**
     * Fixed at true, so getItemCount always returns 5 and positions run 0 to 4.
     */
    val hasExtraPage = true

    /**
     * Read only when the background page is created; setting it afterwards does not reach a
     * fragment that already exists.
     */
    var currentThemeItem: BackgroundCurrentThemeItem? = null

    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            KEYBOARD -> {
                val resourceItem = findResourceItem(position)
                DiyButtonFragment().apply {
                    arguments = Bundle().apply {
                        // With no matching item the PRE_DIY key is left out of the bundle entirely
                        // rather than stored as null.
                        resourceItem?.let { putParcelable(PRE_DIY, it) }
                    }
                }
            }

            SOUND -> {
                val resourceItem = findResourceItem(position)
                SoundFragment().apply {
                    arguments = Bundle().apply {
                        resourceItem?.let { putParcelable(PRE_DIY, it) }
                    }
                }
            }

            FONT -> {
                val resourceItem = findResourceItem(position)
                DiyFontFragment().apply {
                    arguments = Bundle().apply {
                        resourceItem?.let { putParcelable(PRE_DIY, it) }
                    }
                }
            }

            EFFECT -> {
                val resourceItem = findResourceItem(position)
                EffectFragment().apply {
                    arguments = Bundle().apply {
                        resourceItem?.let { putParcelable(PRE_DIY, it) }
                    }
                }
            }

            else -> {
                // Copied to a local before the apply block, so the value used is the one at
                // creation time.
                val currentTheme = currentThemeItem
                val resourceItem = findResourceItem(position)
                DiyBackgroundFragment().apply {
                    arguments = Bundle().apply {
                        currentTheme?.let { putParcelable(CURRENT_THEME, it) }
                        resourceItem?.let { putParcelable(PRE_DIY, it) }
                    }
                }
            }
        }
        // Every branch's fragment gets the same activity as its listener.
        fragment.listener = changedListener
        return fragment
    }

    /**
     * Takes the maker's resource list; each page picks its own item from it when created.
     */
    fun updateList(items: List<DiyResourceItem>) {
        resourceItems.clear()
        resourceItems.addAll(items)
    }

    override fun getItemCount(): Int {
        return if (hasExtraPage) 5 else 4
    }

    fun findResourceItem(position: Int): DiyResourceItem? {
        val temp = position
        // DiyResType.typeId turns the page position into a resource type.
        val type = DiyResType.typeId(temp)
        // First item whose type matches, so if two items share a type the later one is ignored.
        // Null when none match or the list is empty.
        return resourceItems.find { it.type == type }
    }

    companion object {
        /**
         * Bundle keys the created fragments read their arguments under.
         */
        private const val CURRENT_THEME = "current_theme"
        private const val PRE_DIY = "pre_diy"

        const val SOUND = 2
        const val FONT = 3
        const val EFFECT = 4

        /**
         * Position 0 has no constant; it reaches the background page through the else branch.
         */
        const val KEYBOARD = 1
    }
}
