/*
 * Holds one recommendation item binding, using its root view as the row.
 */
package aichat.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AiChatRecommendItemBinding

class SimpleBindingHolder(val binding: AiChatRecommendItemBinding) : RecyclerView.ViewHolder(binding.root)
