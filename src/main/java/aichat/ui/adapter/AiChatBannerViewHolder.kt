/*
 * Holds a two-text banner binding and uses its root as the item view.
 */
package aichat.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TwoTextBinding2

class AiChatBannerViewHolder(val binding: TwoTextBinding2) : RecyclerView.ViewHolder(binding.root)
