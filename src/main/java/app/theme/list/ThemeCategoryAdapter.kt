/*
 * Pages theme categories in a RecyclerView, where each item's view hosts its own inner
 * RecyclerView and StatusPageView. onCreateViewHolder inflates and checks one of two layouts,
 * chosen by view type. onBindViewHolder wires the inner list, adapter, presenter and scroll
 * listener only the first time a view is bound. It then points the presenter at the item's key and
 * position, and reloads only when the category changed or the inner list is empty. Callers fill
 * items directly; the adapter sends no change notifications itself.
 */
package app.theme.list

import ads.rendering.ViewInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBindings
import com.common.util.WrapContentStaggeredGridLayoutManager
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.newtheme.widget.FunNewThemeHotListView
import com.bralerix.newtheme.widget.FunNewThemeListView
import com.bralerix.ui.weiget.StatusPageView
import app.theme.listener.HotListItemClickListener
import app.theme.listener.HotListScrollListener
import app.theme.listener.ListItemClickListener
import app.theme.listener.ListScrollListener
import app.theme.listener.ListSpanSizeLookup
import app.ui.binding.FunHotListBinding
import app.ui.binding.FunListBinding
import theme.NewThemeCategory
import theme.ThemeManager

/**
 * Position 0 always shows the hot list and every other position a plain list; each binds the
 * NewThemeCategory at its position in items.
 */
class ThemeCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by callers: the entry at index i is bound at adapter position i, and the entry at
     * index 0 is shown with the hot list layout.
     */
    val items = ArrayList<NewThemeCategory>()
    val HOT_LIST_VIEW_TYPE = 1

    override fun getItemViewType(position: Int): Int {
        // Every other position maps to view type 0, the plain list.
        return if (position==0) HOT_LIST_VIEW_TYPE else 0
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Both branches inflate a layout and look up recyclerList and statusPage. If either is
     * missing, the method throws NullPointerException naming the first absent one, with
     * recyclerList checked first.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Id reported when a required child view is missing from the inflated layout
        var missingId = R.id.statusPage
        if (viewType == HOT_LIST_VIEW_TYPE) {
            val inflate = ViewInflater.inflateView(parent, R.layout.fun_hot_list, parent, false)
            val recyclerList = ViewBindings.findChildViewById<RecyclerView>(inflate, R.id.recyclerList)
            if (recyclerList != null) {
                val statusPage = ViewBindings.findChildViewById<StatusPageView>(inflate, R.id.statusPage)
                if (statusPage != null) {
                    // The root is cast to FunNewThemeHotListView, so the root of fun_hot_list must
                    // be of that type.
                    val binding = FunHotListBinding(inflate as FunNewThemeHotListView, recyclerList, statusPage)
                    return HotListViewHolder(binding)
                }
            } else {
                missingId = R.id.recyclerList
            }
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
        }
        val inflate = ViewInflater.inflateView(parent, R.layout.fun_list, parent, false)
        val recyclerList = ViewBindings.findChildViewById<RecyclerView>(inflate, R.id.recyclerList)
        if (recyclerList != null) {
            val statusPage = ViewBindings.findChildViewById<StatusPageView>(inflate, R.id.statusPage)
            if (statusPage != null) {
                val binding = FunListBinding(inflate as FunNewThemeListView, recyclerList, statusPage)
                return ListViewHolder(binding)
            }
        } else {
            missingId = R.id.recyclerList
        }
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions past the end of items are skipped, leaving the view as it was.
        val item = items.getOrNull(position) ?: return
        val key = item.key
        val iposition = item.position
        when(holder) {
            is HotListViewHolder -> {
                val binding = holder.binding
                val hotListView = binding.hotListView
                val statusPage = binding.statusPage
                // A null binding marks a view that was never bound before. Recycled views skip
                // this setup, so listeners and layout managers are attached once per view.
                if (hotListView.binding == null) {
                    statusPage.setLoadBarColor(ThemeManager.Holder.INSTANCE.currentTheme.getColor(0, "colorSuggested"));
                    // The hot list lays out its own adapter in a two-column vertical staggered
                    // grid.
                    hotListView.adapter.isFullSpan = true
                    hotListView.binding = binding
                    hotListView.adapter.clickListener = HotListItemClickListener(hotListView)
                    hotListView.presenter.view = hotListView

                    val layoutManager =
                        WrapContentStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    binding.recyclerList.layoutManager = layoutManager
                    binding.recyclerList.setHasFixedSize(true)
                    binding.recyclerList.adapter = hotListView.adapter
                    binding.recyclerList.addOnScrollListener(HotListScrollListener(hotListView))

                    hotListView.binding = binding
                }
                // Compares the previous category key before pageConfig is replaced. Rebinding the
                // same key with items already loaded keeps them, while a new key or an empty list
                // triggers loadInitial. For example, a view moved from key A to key B reloads, but
                // rebinding A with 10 items does not.
                val old = hotListView.pageConfig?.key == key
                hotListView.pageConfig = item;
                hotListView.presenter.keyword = key
                hotListView.presenter.category = iposition
                if (!old || hotListView.adapter.items.size == 0) {
                    hotListView.presenter.loadInitial()
                }
            }
            is ListViewHolder -> {
                val binding = holder.binding
                val listView = binding.listView
                val statusPage = binding.statusPage
                // Same one-time setup as the hot list, but with a two-span GridLayoutManager whose
                // span sizes come from ListSpanSizeLookup.
                if (listView.binding == null) {
                    statusPage.setLoadBarColor(ThemeManager.Holder.INSTANCE.currentTheme.getColor(0, "colorSuggested"));
                    listView.adapter.isFullSpan = false
                    binding.recyclerList.layoutManager = GridLayoutManager(binding.recyclerList.context,2,GridLayoutManager.VERTICAL,false)
                    binding.recyclerList.adapter = listView.adapter
                    val layoutManager = binding.recyclerList.layoutManager
                    if (layoutManager is GridLayoutManager) {
                        layoutManager.spanCount = 2
                        layoutManager.spanSizeLookup =
                            ListSpanSizeLookup(
                                listView
                            )
                    }
                    listView.adapter.clickListener = ListItemClickListener(listView)
                    listView.presenter.view = listView
                    binding.recyclerList.addOnScrollListener(ListScrollListener(listView))
                    listView.binding = binding
                }
                // Same reload rule as the hot list: loadInitial runs only for a changed key or an
                // empty inner adapter.
                val old = listView.pageConfig?.key == key
                listView.pageConfig = item;
                listView.presenter.keyword = key
                listView.presenter.category = iposition
                if (!old || listView.adapter.items.size == 0) {
                    listView.presenter.loadInitial()
                }
            }
        }
    }

}
