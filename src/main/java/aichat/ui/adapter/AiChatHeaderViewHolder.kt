package aichat.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FrameTextBinding3

/**
 * The item view is the binding's frame root.
 */
class AiChatHeaderViewHolder(val binding: FrameTextBinding3) : RecyclerView.ViewHolder(binding.root)
