/*
 * Backs a RecyclerView list of AiAssistRoleDataItem rows followed by a single load-more footer
 * row. addItems appends each page and moves the footer back to the end. getItemViewType returns a
 * layout id per entry, and onCreateViewHolder uses that id to build either a RoleViewHolder or a
 * LoadingViewHolder. onBindViewHolder then fills each holder. Selection is stored on the items
 * themselves, while selectedMode is adapter-wide state that decides lock-icon visibility on every
 * regular row.
 */
package ai.assist.role

import tortetro.RoleClickListener
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.widget.ViewVisibilityUtils
import app.ui.binding.FrameOnlyBinding
import app.ui.binding.ItemKbSolreRaBinding
import ads.rendering.ViewInflater
import android.viewbinding.base.ViewFinder

class SolreRaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<Item>()
    /**
     * Only the value 1 is checked here, where it shows the lock icon on non-H5 rows.
     */
    var selectedMode = 0
    @JvmField var clickListener: RoleClickListener? = null

    /**
     * Layout ids double as view types, and onCreateViewHolder compares against the same ids. An
     * out-of-range position yields null and falls to the role layout.
     */
    override fun getItemViewType(position: Int): Int = when (items.getOrNull(position)) {
        is LoadingViewItem -> R.layout.load_more_ai_love
        else -> R.layout.item_kb_ai_love
    }

    override fun getItemCount(): Int = items.size

    /**
     * Keeps the footer as the last entry. For example, [A, B, footer] plus [C] becomes [A, B, C,
     * footer].
     */
    fun addItems(newItems: List<Item>) {
        val last = items.lastOrNull()
        // Without this removal, each page would leave an old footer in the middle of the list.
        if (last is LoadingViewItem) {
            items.removeAt(items.size - 1)
        }
        items.addAll(newItems)
        // The new footer starts with isLoading false, so it is bound collapsed until something
        // sets it to loading.
        items.add(LoadingViewItem(false))
        notifyDataSetChanged()
    }

    /**
     * Clears isSelect on every role and returns those roles in list order. It does not notify the
     * adapter, so rows keep their old drawing until the next rebind.
     */
    fun resetRoleSelection(): ArrayList<Item> {
        val roleItems = ArrayList<Item>()
        items.forEach { item ->
            if (item is AiAssistRoleDataItem) {
                item.isSelect = false
                roleItems.add(item)
            }
        }
        return roleItems
    }

    /** The role now selected (isSelect), or null when none is. */
    fun getSelection(): AiAssistRoleDataItem? =
        items.firstOrNull { it is AiAssistRoleDataItem && it.isSelect } as AiAssistRoleDataItem?

    fun changeSelectedMode(mode: Int) {
        // Redraws only on an actual change, and skips the redraw when the list is empty.
        if (selectedMode != mode) {
            selectedMode = mode
            if (items.isNotEmpty()) {
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        if (item is AiAssistRoleDataItem && holder is RoleViewHolder) {
            // H5 channel rows take their label from remote config rather than the item, and always
            // hide the lock and loader.
            if (item.isH5Channel) {
                holder.binding.tvName.text = SolreRaManager.getH5ChannelButtonText()
                ViewVisibilityUtils.hide(holder.binding.ivLock)
                ViewVisibilityUtils.hide(holder.binding.lottieLoading)
                // Holders are recycled, so a loader started for an earlier item is stopped here
                // along with being hidden.
                holder.binding.lottieLoading.cancelAnimation()
                ViewVisibilityUtils.show(holder.binding.purpleBorder)
            } else {
                ViewVisibilityUtils.hide(holder.binding.purpleBorder)
                // A role without content shows an empty name.
                holder.binding.tvName.text = item.aiAsisstantContent?.name ?: ""
                holder.binding.ivLock.visibility =
                    if (selectedMode == 1) View.VISIBLE else View.GONE
                if (item.isLoading) {
                    ViewVisibilityUtils.show(holder.binding.lottieLoading)
                    holder.binding.lottieLoading.playAnimation()
                } else {
                    ViewVisibilityUtils.hide(holder.binding.lottieLoading)
                    holder.binding.lottieLoading.cancelAnimation()
                }
            }
            // The listener captures the item and the position at bind time. The position can go
            // stale if items move without a rebind.
            holder.itemView.setOnClickListener(AiRoleClickListener(this, item, position))
        } else if (item is LoadingViewItem && holder is LoadingViewHolder) {
            val isLoading = item.isLoading
            val frame = holder.binding.root
            val params = frame.layoutParams
            if (isLoading) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                frame.visibility = View.VISIBLE
            } else {
                // Zero height together with GONE makes the hidden footer take no space in the
                // list.
                params.height = 0
                frame.visibility = View.GONE
            }
            // Assigning the params back is what makes the height change take effect.
            frame.layoutParams = params
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == R.layout.load_more_ai_love) {
            val root = ViewInflater.inflate(parent, R.layout.load_more_ai_love, parent, false)
            // Only the progress bar is checked, as a required child. A missing progress bar fails
            // fast with its resource name.
            if (ViewFinder.findChildViewById(R.id.progressBar, root) as ProgressBar? == null) {
                val resourceName = root.resources.getResourceName(R.id.progressBar)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            return LoadingViewHolder(FrameOnlyBinding(root as FrameLayout))
        }
        val root = ViewInflater.inflate(parent, R.layout.item_kb_ai_love, parent, false)
        // Tracks the id of the first required child view that is missing
        var missingId = R.id.ivLock
        val ivLock = ViewFinder.findChildViewById(R.id.ivLock, root) as AppCompatImageView?
        if (ivLock != null) {
            missingId = R.id.lottieLoading
            val lottieLoading = ViewFinder.findChildViewById(R.id.lottieLoading, root) as LottieAnimationView?
            if (lottieLoading != null) {
                missingId = R.id.purpleBorder
                val purpleBorder: View? = ViewFinder.findChildViewById(R.id.purpleBorder, root)
                if (purpleBorder != null) {
                    missingId = R.id.tvName
                    val tvName = ViewFinder.findChildViewById(R.id.tvName, root) as AppCompatTextView?
                    if (tvName != null) {
                        return RoleViewHolder(ItemKbSolreRaBinding(root as CardView, ivLock, lottieLoading, purpleBorder, tvName))
                    }
                }
            }
        }
        // Reached only when some required child was null, and the NullPointerException names that
        // child.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
