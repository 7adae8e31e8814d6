/*
 * Holds the binding for one action row, whose root is the item view.
 */
package aichat.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AiAssistSetPopBinding

class AiChatActionViewHolder(val binding : AiAssistSetPopBinding) : RecyclerView.ViewHolder(binding.root)
