/*
 * Holds the inflated suggestion row binding for the adapter to fill.
 */
package ai.suggestions

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemKbSolreRaSuggestedBinding

class SolreRaSuggestionViewHolder(val binding: ItemKbSolreRaSuggestedBinding) :
    RecyclerView.ViewHolder(binding.root)
