package aichat.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FrameTextBinding3

/**
 * The item view is binding.frame rather than a root property.
 */
class AiChatHeaderViewHolder(val binding: FrameTextBinding3) : RecyclerView.ViewHolder(binding.frame)
