/*
 * Renders a mutable list of ListItem rows as sticker packs, ad slots or a trailing loading row,
 * mapping each item to a view type and back to a holder. submitContent replaces the whole list,
 * submitLoadMore switches the loading row in place, and setAdsVisible flips the visible flag on ad
 * items before a full rebind. Binding an ad row that has no ad yet queues its position on the view
 * model supplied by adLoader. When that view model's updatedPosition is empty, one queued position
 * is moved into it. Taps on sticker rows go to clickListener through ItemClickListener.
 */
package app.sticker.list

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sticker.list.StickerListFragment.StickerClickListener
import app.wallpaper.home.ItemClickListener
import com.bralerix.ui.list.StickerResViewItem
import com.bralerix.utils.app.DimenUtils

@SuppressLint("NotifyDataSetChanged")
class StickerListAdapter(
    val clickListener: StickerClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by position in every callback, so each change must be followed by a matching notify
     * call to keep RecyclerView consistent.
     */
    val items = mutableListOf<ListItem>()

    /** Hands over the list's view model, whose queue asks for an ad per empty ad row. */
    var adLoader: (() -> StickerListViewModel)? = null

    /**
     * These codes must match the branches in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is StickerAdItem -> 2
            is StickerLoadingViewItem -> 3
            else -> 1
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /** Shows the list the view model published, its loading row included. */
    fun submitContent(list: List<ListItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Sets the trailing loading row on or off, in place; it is appended when the list has none
     * yet and loading is turned on.
     */
    fun submitLoadMore(loading: Boolean) {
        // Only the first loading row is touched; for example, with ten items and the loader at
        // index 9, row 9 is replaced and rebound.
        val index = items.indexOfFirst { it is StickerLoadingViewItem }
        if (index >= 0) {
            items[index] = StickerLoadingViewItem(loading)
            notifyItemChanged(index)
        } else if (loading) {
            // No loading row yet and loading is on, so one is appended; with ten items it lands at
            // index 10. When loading is off and no row exists, nothing changes.
            items.add(StickerLoadingViewItem(true))
            notifyItemInserted(items.size - 1)
        }
    }

    fun setAdsVisible(visible: Boolean) {
        if (items.isEmpty())
            return

        // The filtered list is new but holds the same item objects, so setting visible below
        // changes the rows in items directly.
        val adViewItems = items
            .filterIsInstance(StickerAdItem::class.java)

        var notify = false
        adViewItems.forEach {
            if (it.visible != visible) {
                it.visible = visible
                notify = true
            }
        }

        // A full rebind covers ad rows at any position, and it runs only if at least one flag
        // actually changed.
        if (notify) {
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is StickerResViewHolder -> {
                // A mismatched or empty item returns early and leaves the recycled views as they
                // were.
                val resItem = item as? StickerResViewItem ?: return
                val res = resItem.res ?: return
                holder.binding.apply {
                    val context = this.rootLayout.context
                    if (context is Activity) {
                        textView.text = res.title

                        // Set preview images
                        res.stickerContent?.stickerConfigs?.let { stickerConfigs ->

                            StickerResViewHolder.bindPreviewImage(stickerConfigs, 0, this.ivPreview1, this.cardView1)
                            // The five preview slots use indices 0 to 4 of stickerConfigs.
                            StickerResViewHolder.bindPreviewImage(stickerConfigs, 1, this.ivPreview2, this.cardView2)
                            StickerResViewHolder.bindPreviewImage(stickerConfigs, 2, this.ivPreview3, this.cardView3)
                            StickerResViewHolder.bindPreviewImage(stickerConfigs, 3, this.ivPreview4, this.cardView4)
                            StickerResViewHolder.bindPreviewImage(stickerConfigs, 4, this.ivPreview5, this.cardView5)

                            // Show extra number if there are more than 5 images
                            if (stickerConfigs.size > 5) {
                                // Example: 8 configs round the fifth card by 10dp and label it
                                // "+3".
                                this.cardView5.radius = DimenUtils.dpToPx(this.rootLayout.context, 10f).toFloat()
                                this.textThree.visibility = View.VISIBLE
                                this.textThree.text = "+${stickerConfigs.size - 5}"
                            } else {
                                // Holders are recycled, so the corner radius and label are reset
                                // here.
                                this.cardView5.radius = 0f
                                this.textThree.visibility = View.GONE
                            }

                            // Toggle add/added buttons
                            this.btnAdd.visibility = if (!resItem.isAdded) View.VISIBLE else View.GONE
                            this.btnAdded.visibility = if (resItem.isAdded) View.VISIBLE else View.GONE

                            // Set click listeners
                            val clickListener = clickListener
                            // All three views send the same resItem to the listener.
                            this.btnAdd.setOnClickListener(ItemClickListener(2, clickListener, resItem))
                            this.btnAdded.setOnClickListener(ItemClickListener(2, clickListener, resItem))
                            this.rootLayout.setOnClickListener(ItemClickListener(2, clickListener, resItem))
                        }
                    }
                }
            }

            is StickerLoadingViewHolder -> {
                val viewItem = item as? StickerLoadingViewItem ?: return
                val view = holder.binding.animationView
                // The loading row plays its animation while loading; otherwise the animation is
                // cancelled and the view hidden.
                if (viewItem.isLoading) {
                    view.visibility = View.VISIBLE
                    view.playAnimation()
                } else {
                    view.cancelAnimation()
                    view.visibility = View.GONE
                }
            }

            is StickerAdViewHolder -> {
                val adViewItem = item as? StickerAdItem
                val frameBinding = holder.binding

                // The ad is shown on every bind, but its container stays visible only while the
                // item's visible flag is set; rows with no item or no ad are hidden.
                val visible = if (adViewItem != null && adViewItem.ad != null) {
                    adViewItem.ad.show(frameBinding.container)
                    adViewItem.visible
                } else {
                    false
                }
                frameBinding.container.visibility = if (visible) View.VISIBLE else View.GONE

                // No ad yet: queue this position so an ad gets requested for it
                if (adViewItem?.ad == null) {
                    // Queuing is skipped when adLoader is null.
                    adLoader?.invoke()?.apply {
                        // Rebinding the same empty row does not queue it twice; binding position 4
                        // twice leaves one 4 in the queue.
                        if (!pendingPositions.contains(position)) {
                            pendingPositions.offerLast(position)
                        }

                        // A queued position is handed to updatedPosition only while its d()
                        // is null, so at most one is taken per bind.
                        if (updatedPosition.value == null && pendingPositions.isNotEmpty()) {
                            // Example: binding empty rows 4 and then 9 while updatedPosition is
                            // empty moves 4 into it, and 9 stays queued until updatedPosition is
                            // cleared and another bind runs.
                            updatedPosition.value = pendingPositions.pollFirst()
                        }
                    }
                }
            }
        }


    }

    /**
     * Unknown view types fall back to a sticker row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> StickerResViewHolder.create(parent)
            2 -> StickerAdViewHolder.create(parent)
            3 -> StickerLoadingViewHolder.create(parent)
            else -> StickerResViewHolder.create(parent)
        }
    }

    companion object
}
