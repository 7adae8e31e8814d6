/*
 * Lists greeting suggestions as rows that show each config's content, with a click handler built
 * from the adapter and the tapped config. Callers fill items and set listener, then notify the
 * adapter.
 */
package ai.suggestions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemKbSolreRaSuggestedBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ai.love.data.SolreRaGreetingConfig
import tortetro.SuggestionClickHandler

class SolreRaSuggestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<SolreRaGreetingConfig>()
    var listener: SuggestionClickHandler? = null

    /**
     * Every position returns the same layout id, so all rows share one view type and
     * onCreateViewHolder can ignore viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_kb_ai_love_suggested
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemKbSolreRaSuggestedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SolreRaSuggestionViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An out-of-range position binds nothing instead of throwing.
        val item = items.getOrNull(position)
        if (item != null) {
            if (holder is SolreRaSuggestionViewHolder) {
                holder.binding.secondText.text = item.content
                holder.itemView.setOnClickListener(SolreRaGreetingClickListener(this, item))
            }
        }
    }
}
