/*
 * Holds the inflated role row binding so the adapter can set its views.
 */
package ai.suggestions

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemKbSolreRaEditBinding

class AiAssistRoleViewHolder(val binding: ItemKbSolreRaEditBinding) :
    RecyclerView.ViewHolder(binding.root)
