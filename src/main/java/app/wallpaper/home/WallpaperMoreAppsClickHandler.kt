/*
 * One Function1 class serves two callbacks, chosen by kind, each casting its target fragment and
 * argument. FUNC_LOAD_MORE takes a Boolean and switches a WallpaperListFragment between its list
 * and its status page. Any other kind takes a ThemePageItem and opens the theme detail screen from
 * a DiscoverFragment. It passes the shared view model's page name to that screen and then records
 * the category click. A target or argument of the wrong type throws ClassCastException.
 */
package app.wallpaper.home

import android.view.View
import app.discover2.DiscoverFragment
import app.ui.base.BaseCompatFragment
import com.google.android.material.internal.k_2
import com.bralerix.data.model.ThemePageItem
import com.bralerix.ui.themes.detail.ThemeDetailNavigator
import discover.viewmodel.DiscoverCategoryViewModel

// Shared callback; kind selects which behaviour runs on the target fragment.
class WallpaperMoreAppsClickHandler(
    private val target: BaseCompatFragment<*>,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            FUNC_LOAD_MORE -> {
                val loading = p1 as Boolean
                val bs = target as WallpaperListFragment
                // The binding is force-unwrapped, so this must run only while the fragment's view
                // exists; during loading the list is hidden.
                bs.binding!!.recyclerView.visibility = if (loading) View.GONE else View.VISIBLE
                k_2.d(
                    loading,
                    bs.binding!!.statusPage
                )
                return Unit
            }
            else -> {
                // Any kind other than FUNC_LOAD_MORE is handled as a category click.
                val pairData = p1 as ThemePageItem
                val bf = target as DiscoverFragment
                val themePageItem = pairData.pageItem
                val frag = bf.sharedViewModel
                val value = frag.pageName
                val intent = ThemeDetailNavigator.createItemIntent(
                    bf.requireActivity(),
                    themePageItem.toItem(),
                    value,
                    "more_apps"
                )
                // The page name goes into the intent both through createItemIntent and as the
                // "page_name" extra.
                intent.putExtra("page_name", value)
                intent.setFlags(67108864)
                bf.requireActivity().startActivity(intent)
                val title = pairData.pageItem.title
                // Tracking comes after the activity starts, and a null title is recorded as an
                // empty string.
                frag.trackCategoryClick(title ?: "")
                return Unit
            }
        }
    }

    companion object {
        const val FUNC_LOAD_MORE = 0
        const val FUNC_CATEGORY_CLICK = 1
    }
}
