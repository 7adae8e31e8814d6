package aichat.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AiChatRecommendItemBinding

/**
 * Holds one recommended reply; its text view is also the item view.
 */
class AiChatRecommendViewHolder(val binding: AiChatRecommendItemBinding) : RecyclerView.ViewHolder(binding.root)
