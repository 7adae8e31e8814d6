/*
 * Shows each item's text in a card, and every row uses the same ContentViewHolder type. Clicks go
 * through a ContentClickListener that captures the text at bind time. Each holder is also given
 * the adapter's onItemClickListener when it is created.
 */
package ui.britenix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardLabelBinding
import com.bralerix.ui.britenix.detail.BriteNixContentActivity
import britenix.detail.BritenixContentViewItem
import peltelix.ContentClickListener
import peltelix.ContentViewHolder

class BritenixAdapter(activity: BriteNixContentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(activity)
    /**
     * Entries are untyped; only those of type BritenixContentViewItem show text.
     */
    val items = ArrayList<Any?>()
    /**
     * Read only in onCreateViewHolder, so it must be set before holders are created; reassigning
     * it later does not reach holders that already exist.
     */
    var onItemClickListener: BriteNixContentActivity.ContentCallback? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContentViewHolder) {
            // Items that are not a BritenixContentViewItem, or whose content is null, bind as an
            // empty string and click with an empty string.
            val content = (items[position] as? BritenixContentViewItem)?.item?.content.orEmpty()
            holder.binding.textView.text = content
            // The click listener captures the content at bind time.
            holder.binding.card.setOnClickListener(
                ContentClickListener(holder, content)
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ContentViewHolder(
            CardLabelBinding.inflate(inflater, parent, false),
            onItemClickListener
        )
    }
}
