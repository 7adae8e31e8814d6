package app.zallerio.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.zenvitra.DeepLinkServiceSupplier
import com.bralerix.zallerio.RalnoRaDialogActivity
import com.bralerix.data.model.Item
import zallerio.ui3.ZalleRioPreviewZalleRio
import zallerio.ui3.ZalleRioPreviewLetter

@SuppressLint("NotifyDataSetChanged")
class ZalleRioAdapter (context: RalnoRaDialogActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var clickListener: DeepLinkServiceSupplier? = null

    /**
     * Built from the activity context, so inflated cards pick up that activity's theme.
     */
    private val inflater = LayoutInflater.from(context)
    val items = arrayListOf<Item>()

    companion object {
        const val TYPE_TEXT = 1
        const val TYPE_PREVIEW = 2
    }

    override fun getItemCount(): Int = items.size

    /**
     * Only ZalleRioPreviewZalleRio maps to TYPE_PREVIEW; every other Item maps to TYPE_TEXT.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is ZalleRioPreviewZalleRio) TYPE_PREVIEW
        else TYPE_TEXT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull gives null for an out-of-range position, so the bind then shows empty text
        // instead of throwing.
        val data = items.getOrNull(position)


        if (holder is ZalleRioPreviewViewHolder) {
            // data is passed on only when it is a ZalleRioPreviewLetter. Otherwise the label
            // becomes an empty string and the launcher gets null.
            val previewItem = if (data is ZalleRioPreviewLetter) data else null
            holder.binding.labelText.text = previewItem?.text.orEmpty()
            holder.binding.rootCard.setOnClickListener(
                ZalleRioLetterFlagLauncher(holder, previewItem)
            )
        } else if (holder is ZalleRioItemViewHolder) {
            // data is passed on only when it is a ZalleRioPreviewZalleRio. Otherwise the text
            // becomes an empty string and the launcher gets null.
            val textItem = if (data is ZalleRioPreviewZalleRio) data else null
            holder.binding.textView.text = textItem?.text.orEmpty()
            holder.binding.cardView.setOnClickListener(
                RalnoRaLetterLauncher(holder, textItem)
            )
        }
    }

    /**
     * clickListener is read only when a holder is created. Set it before the list first lays out,
     * because existing holders keep the value they were given.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_PREVIEW) {
            ZalleRioItemViewHolder.create(inflater, parent, clickListener)
        } else {
            ZalleRioPreviewViewHolder.create(inflater, parent, clickListener)
        }
    }
}
