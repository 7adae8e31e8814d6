package app.emoji

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of the sticker store's tabs: Cool Font, Sticker, Textart, Sound and Britenix, in tab
 * order. Each page is built by pageFactory from its position.
 */
class EmojiPagerAdapter(
    fragment: Fragment,
    private val pageFactory: (Int) -> Any?,
) : FragmentStateAdapter(fragment) {

    @JvmField
    val titles: List<String> = listOf("Cool Font", "Sticker", "Textart", "Sound", "Britenix")

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment = pageFactory(position) as Fragment
}
