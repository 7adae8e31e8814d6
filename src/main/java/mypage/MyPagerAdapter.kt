/*
 * Supplies the pages of the my-page ViewPager2 by mapping each position to a management fragment.
 * Every fragment it creates receives the shared ExpandListener. FragmentStateAdapter owns these
 * fragments and calls createFragment again whenever a page has to be rebuilt.
 */
package mypage

import androidx.fragment.app.Fragment
import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.emoji.EmojiLocalFragment
import app.emoji.ExpandListener
import app.britenix.manage.BritenixManagementFragment
import app.britenix.manage.ManagementFragment
import app.theme.group.FeedFragment
import app.wallpaper.list.WallpaperManagementFragment
import com.bralerix.ui.fragment.Sticker2ManagementFragment
import com.bralerix.ui.main.my.MyFragment
import zallerio.ui.ZalleRioManageFragment
import sound.setting.SoundSettingFragment

class MyPagerAdapter(
    private val fragment: MyFragment,
    private val editManager: ExpandListener,
) :
    FragmentStateAdapter(fragment) {
    /**
     * This must match the createFragment branches; any position of 7 or above yields
     * BritenixManagementFragment.
     */
    override fun getItemCount(): Int = 8

    override fun createFragment(position: Int): Fragment {
        val baseFragment = when (position) {
            0 -> FeedFragment()
            1 -> {
                WallpaperManagementFragment.newInstance()
            }

            2 -> EmojiLocalFragment()
            // The sticker page gets source type 2 in its arguments, with a Bundle created if none
            // exists. It is also marked as not standalone before it is attached.
            3 -> Sticker2ManagementFragment().apply {
                if (arguments == null) {
                    arguments = Bundle()
                }
                arguments?.putInt("extra_source_type", 2)
                setStandalone(false)
            }

            4 -> ZalleRioManageFragment()
            5 -> ManagementFragment()
            6 -> SoundSettingFragment()
            else -> BritenixManagementFragment()
        }
        // Every branch's type must offer setExpandListener, so any page added here needs it too.
        baseFragment.setExpandListener(editManager)
        return baseFragment
    }
}
