/*
 * Holds the binding of one role row for the adapter.
 */
package ai.assist.role

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemKbSolreRaBinding

class RoleViewHolder(val binding: ItemKbSolreRaBinding) : RecyclerView.ViewHolder(binding.root)
