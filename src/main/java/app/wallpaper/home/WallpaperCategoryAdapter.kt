/*
 * Supplies one ViewPager2 page per category for the wallpaper home fragment. It picks a
 * MixResourceListFragment for the "mix_wallpaper" type and a WallpaperListFragment for any other
 * type. The same list also answers title and type-to-index lookups, so tabs and pages stay aligned
 * only as long as setData gets the list the tabs show.
 */
package app.wallpaper.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.mix.list.MixResourceListFragment
import com.bralerix.data.model.wallpaper.WallpaperCategory

internal class WallpaperCategoryAdapter(
    fragment: WallpaperHomeFragment,
    val callback: WallpaperHomeFragment
) : FragmentStateAdapter(fragment) {

    val categories: ArrayList<WallpaperCategory> = ArrayList()

    override fun getItemCount(): Int {
        return categories.size
    }

    /** Shows one page per category. */
    fun setData(categories: List<WallpaperCategory>) {
        // Clearing before adding makes each call replace the pages rather than append to them.
        this.categories.clear()
        this.categories.addAll(categories)
        // A full refresh is used, so every page position is treated as changed.
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        val item = categories[position]
        return when (item.type) {
            "mix_wallpaper" -> {
                // The mix page gets its key through the shared static pendingArgs, not through a
                // Bundle of its own, so the key is written just before newInstance is called.
                MixResourceListFragment.pendingArgs.putString(
                    "mix_category_key",
                    item.key
                )
                MixResourceListFragment.newInstance(callback)
            }
            else -> {
                // Other pages get their key, title, type and position in their own arguments,
                // which ViewPager2 keeps across fragment recreation.
                val bundle = Bundle().apply {
                    putString("request_api_key", item.key)
                    putString("tab_name", item.title)
                    putString("key_type", item.type)
                    putInt("extra_tab_position", position)
                }
                WallpaperListFragment().apply { arguments = bundle }
            }
        }
    }

    fun getPageTitle(position: Int): CharSequence {
        // A position outside the list gives an empty title instead of throwing.
        return categories.getOrNull(position)?.title ?: ""
    }

    fun indexOfType(type: String): Int {
        // Returns the first category with this type, or -1 when none has it, as when the auto tab
        // was filtered out.
        for ((idx, c) in categories.withIndex()) {
            if (c.type == type) return idx
        }
        return -1
    }
}
