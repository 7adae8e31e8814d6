/*
 * Adapts a mixed list of section titles, a loading row and font items to a RecyclerView, choosing
 * a holder for each item class. Font items carry isSelect and isLoading flags, which selectItem
 * and setLoadingItem rewrite across the whole list while notifying only the affected rows.
 * onBindViewHolder turns those flags into overlay visibility and attaches a click listener that
 * carries the row position. items is a public mutable list, and the adapter itself never adds
 * entries to it.
 */
package diy.font

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LoadingOverlayBinding
import diy.bgai.FontSectionItem
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.res.font.model.DiyFontInfoItem
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.widget.ViewVisibilityUtils
import theme.viewholder.BgAiHeaderViewHolder
import ui.gallery.ImageLoadListener
import ui.gallery.ImageViewHolder
import ui.holder.LoadingViewHolder
import util.DensityUtils

@SuppressLint("NotifyDataSetChanged")
class FontAdapter(context: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The order of this list defines the adapter positions used by every method here and by the
     * fragment's saved selection index.
     */
    val items: ArrayList<Item> = ArrayList()

    @JvmField var selectListener: FontSelectHandler? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any item that is neither a FontSectionItem nor a LoadingViewItem is treated as a font cell.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is FontSectionItem -> TYPE_FONT_TITLE
            is LoadingViewItem -> TYPE_CONTENT_LOADING
            else -> TYPE_CONTENT
        }
    }

    /**
     * Clears the old selection, selects the font at position and clears every font's loading flag.
     * If position does not hold a font item, nothing ends up selected. Only rows whose selection
     * changed are notified, so a row whose loading flag alone was cleared is not redrawn here.
     */
    fun selectItem(position: Int) {
        val dirtyPositionList = ArrayList<Int>()
        val selectPositionList = ArrayList<Int>()
        for ((itemPosition, item) in items.withIndex()) {
            if (item is DiyFontInfoItem) {
                if (item.isSelect) {
                    dirtyPositionList.add(itemPosition)
                    item.isSelect = false
                }
                // Re-selecting the row that is already selected adds it to both lists, so that row
                // is notified twice.
                if (itemPosition == position) {
                    selectPositionList.add(itemPosition)
                    item.isSelect = true
                }
                item.isLoading = false
            }
        }
        for (dirtyPosition in dirtyPositionList) {
            if (dirtyPosition >= 0) {
                notifyItemChanged(dirtyPosition)
            }
        }
        for (selectPosition in selectPositionList) {
            if (selectPosition >= 0) {
                notifyItemChanged(selectPosition)
            }
        }
    }

    /**
     * Marks the font at position as loading and unselected, and resets whichever row was loading
     * before. A row that is selected but not loading keeps its selection while the new font
     * downloads.
     */
    fun setLoadingItem(position: Int) {
        val dirtyPositionList = ArrayList<Int>()
        val selectPositionList = ArrayList<Int>()
        for ((itemPosition, largeImageItem) in items.withIndex()) {
            if (largeImageItem is DiyFontInfoItem) {
                if (largeImageItem.isLoading) {
                    dirtyPositionList.add(itemPosition)
                    largeImageItem.isSelect = false
                    largeImageItem.isLoading = false
                }
                if (itemPosition == position) {
                    selectPositionList.add(itemPosition)
                    largeImageItem.isSelect = false
                    largeImageItem.isLoading = true
                }
            }
        }

        for (dirtyPosition in dirtyPositionList) {
            if (dirtyPosition >= 0) {
                notifyItemChanged(dirtyPosition)
            }
        }
        for (selectPosition in selectPositionList) {
            if (selectPosition >= 0) {
                notifyItemChanged(selectPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // A row whose holder and item do not form one of the three expected pairs is left unbound.
        if (holder is ImageViewHolder && item is DiyFontInfoItem) {
            val viewBind = holder.binding
            val context = viewBind.root.context

            val fontInfo = item.info
            val preview = fontInfo.font?.previewUrl

            val imgView = viewBind.ivContent
            val textView = viewBind.tvContent

            // A non-empty preview URL is loaded into the image view, with the placeholder colour
            // shown while loading and on error. Otherwise the image is removed from the layout and
            // the font's own typeface renders the sample text.
            if (preview != null && preview.isNotEmpty()) {
                ViewVisibilityUtils.hide(textView)

                Glide.with(context)
                    .load(preview)
                    .placeholder(R.color.diy_item_res_place_holder)
                    .error(R.color.diy_item_res_place_holder)
                    .listener(ImageLoadListener(holder))
                    .into(imgView)
            } else {
                ViewVisibilityUtils.gone(imgView)
                ViewVisibilityUtils.show(textView)

                val typeface = fontInfo.createTypeface(context)
                textView.typeface = typeface
            }

            // The selection and loading overlays are set on every bind, because a recycled holder
            // keeps the visibility from the row it showed before.
            viewBind.bgSelected.visibility = if (item.isSelect) View.VISIBLE else View.GONE
            viewBind.ivSelected.visibility = if (item.isSelect) View.VISIBLE else View.GONE

            viewBind.bgLoading.visibility = if (item.isLoading) View.VISIBLE else View.GONE
            viewBind.loadingBar.visibility = if (item.isLoading) View.VISIBLE else View.GONE

            // The listener is rebuilt on each bind and captures this row's position at bind time.
            holder.itemView.setOnClickListener(DiyFontClickListener(this, item, position))
        } else if (holder is BgAiHeaderViewHolder && item is FontSectionItem) {
            holder.bind(item)
        } else if (holder is LoadingViewHolder && item is LoadingViewItem) {
            LoadingViewHolder.bindLoading(
                holder, item,
                DensityUtils.dpToPx(10)
            )
        }
    }

    /**
     * Each view type maps to the holder that onBindViewHolder matches for it. The font cell layout
     * is bound through LoadingOverlayBinding and wrapped in an ImageViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_FONT_TITLE -> {
                BgAiHeaderViewHolder.inflate2(inflater, parent)
            }

            TYPE_CONTENT_LOADING -> {
                LoadingViewHolder.create(parent)
            }

            else -> {
                val view = inflater.inflate(R.layout.item_diy_font_view_holder, parent, false)
                val binding = LoadingOverlayBinding.bind(view)
                ImageViewHolder(binding)
            }
        }
    }

    /**
     * These type values are also read by DiyFontFragment's span lookup.
     */
    companion object {

        // diy item type
        const val TYPE_CONTENT = 0

        // 标题item type
        const val TYPE_FONT_TITLE = 1

        // 加载中item type
        const val TYPE_CONTENT_LOADING = 2

    }
}
