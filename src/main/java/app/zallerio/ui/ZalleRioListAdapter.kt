/*
 * Feeds a RecyclerView with a mixed list of loading rows, font rows, native ad rows and spacers,
 * using each row's layout id as its view type so that getItemViewType and onCreateViewHolder agree
 * on the holder. Callers replace the rows through submitList, sync the downloaded icon with
 * ZalleRioManager's added fonts through updateAddedState, and toggle ads through setAdsShown. Font
 * rows get a tag badge and a ZalleRioClickListener, and ad-holder rows bound without a loaded ad
 * report their position to adListener.
 */
package app.zallerio.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.callback.IntCallback
import app.common.resource.Event
import app.viewholder.ProfileViewHolder
import app.viewholder.ThemeViewHolder
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.zallerio.model.ZalleRioResourceItem
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.data.model.NativeAdItem
import com.bralerix.widget.ViewVisibilityUtils
import zallerio.ZalleRioManager
import ui.holder.ContainerHolder
import ui.holder.SpaceHolder

@SuppressLint("NotifyDataSetChanged")
class ZalleRioListAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    /**
     * Backing rows, holding only Item instances; submitList fills them and the state setters edit
     * them in place.
     */
    val items = mutableListOf<Item>()

    private val resourcesLiveData = MutableLiveData<Event<ZalleRioResourceItem>>()
    /**
     * Same LiveData instance under a public name, so a value posted through either reaches the
     * same observers.
     */
    val resourcesData: MutableLiveData<Event<ZalleRioResourceItem>> = resourcesLiveData

    override fun getItemCount(): Int {
        return items.size
    }

    /** Shows the rows of [list] (its items) in place of the current ones; null shows none. */
    fun submitList(list: List<Any>?) {
        items.clear()
        // Entries that are not Item are dropped silently, so a list of three items and one string
        // shows three rows.
        list?.filterIsInstance<Item>()?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Anything that is not a loading, font or ad item falls back to the spacer layout.
        return when (item) {
            is LoadingViewItem -> R.layout.loading_font_item
            is ZalleRioResourceItem -> R.layout.cool_font_list_item
            is NativeAdItem -> R.layout.cool_font_list_ad_item
            else -> R.layout.space_item
        }
    }

    fun updateAddedState() {
        // A null added list counts as empty, which marks every font row as not added.
        val addedFonts = ZalleRioManager.getInstance().addedFonts ?: emptyList()
        val addedListSize = addedFonts.size
        items.forEach { item ->
            if (item is ZalleRioResourceItem) {
                // Membership uses the resource's equals, the same test RemoveFontClickListener
                // uses when dropping fonts.
                val isAdded = addedFonts.contains(item.resource)
                item.resource.isAdded = isAdded
            }
        }
        notifyDataSetChanged()
    }

    fun setAdsShown(visible: Boolean) {
        // An empty list skips the scan and the redraw.
        if (items.isNotEmpty()) {
            var shouldRefresh = false
            items.forEach { item ->
                if (item is NativeAdItem) {
                    item.apply {
                        // Only a row whose hasShow actually changes sets the flag, so repeating
                        // the current state causes no redraw.
                        if (hasShow != visible) {
                            shouldRefresh = true
                            hasShow = visible
                        }
                    }
                }
            }
            if (shouldRefresh) {
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is ThemeViewHolder -> {
                (item as? NativeAdItem)?.let {
                    holder.binding.apply {
                        // A loaded ad is always shown into adContainer, but the container stays
                        // visible only while hasShow is true; no ad hides it.
                        val shouldShowAds = it.ad?.let { ad ->
                            ad.show(adContainer)
                            it.hasShow
                        } ?: false

                        adContainer.visibility = if (shouldShowAds) View.VISIBLE else View.GONE
                    }
                }
                // The safe cast yields null for non-ad items too, so the callback also fires for
                // any other item bound to this holder.
                if ((item as? NativeAdItem)?.ad == null) {
                    adListener?.accept(position)
                }
            }
            is ProfileViewHolder -> {
                // A non-font item leaves this holder as it was last bound.
                val font = item as? ZalleRioResourceItem ?: return

                holder.binding.apply {
                    titleText.text = font.resource.mPreview
                    val iconId = if (font.resource.isAdded) {
                        R.drawable.ic_font_downloaded
                    } else {
                        R.drawable.ic_font_download
                    }
                    iconTwo.setImageResource(iconId)

                    // 这个区域需要根据不同的标签展示不同的图片
                    val tags = font.iconTagList
                    val iconView = iconOne

                    // Only the first tag decides the badge: for tags ["hot", "new"] the hot
                    // drawable shows. A null or empty first tag hides the badge.
                    if (tags.isNullOrEmpty()) {
                        ViewVisibilityUtils.hide(iconView)
                    } else {
                        val tag = tags.firstOrNull()
                        if (tag.isNullOrEmpty()) {
                            ViewVisibilityUtils.hide(iconView)
                        } else {
                            // Matching is exact and case-sensitive, so "Hot" falls to the -1
                            // branch.
                            val resId = when (tag) {
                                TAG_TRENDY -> R.drawable.ic_zallerio_item_tag_left_trendy
                                TAG_HOT -> R.drawable.ic_zallerio_item_tag_left_hot
                                TAG_NEW -> R.drawable.ic_zallerio_item_tag_left_new
                                TAG_POP -> R.drawable.ic_zallerio_item_tag_left_pop
                                TAG_COOL -> R.drawable.ic_zallerio_item_tag_left_cool
                                TAG_CUTE -> R.drawable.ic_zallerio_item_tag_left_cute
                                TAG_FREE -> R.drawable.ic_zallerio_item_tag_left_free
                                else -> -1
                            }

                            // -1 marks a tag with no drawable, which hides the badge instead of
                            // loading an invalid resource.
                            if (resId == -1) {
                                ViewVisibilityUtils.hide(iconView)
                            } else {
                                iconView.setImageResource(resId)
                                ViewVisibilityUtils.show(iconView)
                            }
                        }
                    }

                    // The listener is rebuilt on every bind so that a recycled view holds the font
                    // of its current position.
                    holder.itemView.setOnClickListener(ZalleRioClickListener(this@ZalleRioListAdapter, font))
                }
            }
            is ContainerHolder -> {
                (item as? LoadingViewItem)?.apply {
                    // The container follows the item's isLoading flag.
                    holder.setContainerVisible(isLoading)
                }
            }
            else -> {
                // Nothing to do
            }
        }
    }

    /**
     * Receives positions of ad-holder rows bound without a loaded ad; while null, those binds
     * report nothing.
     */
    var adListener: IntCallback? = null
    /**
     * The branches must cover the layout ids getItemViewType returns; any other id yields a
     * spacer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.cool_font_list_item -> ProfileViewHolder.create(inflater, parent)
            R.layout.loading_font_item -> ContainerHolder.create(inflater, parent)
            R.layout.cool_font_list_ad_item -> ThemeViewHolder.create(inflater, parent)
            else -> SpaceHolder.create(inflater, parent)
        }
    }

    /**
     * Tag strings are compared against the first entry of iconTagList to pick the badge drawable.
     */
    companion object {
        private const val TAG_TRENDY = "trendy"
        private const val TAG_HOT = "hot"
        private const val TAG_NEW = "new"
        private const val TAG_POP = "pop"
        private const val TAG_COOL = "cool"
        private const val TAG_CUTE = "cute"
        private const val TAG_FREE = "free"
    }

}
