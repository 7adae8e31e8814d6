/*
 * Holds a title-text binding for a tip row, using its root as the item view.
 */
package aichat.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TitleTextBinding2

class AiChatTipViewHolder(val binding: TitleTextBinding2) : RecyclerView.ViewHolder(binding.root)
