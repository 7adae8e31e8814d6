/*
 * Holds the binding for one message row, using its rootText view as the row.
 */
package aichat.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextPairBinding

class RecommendMsgHolder(val binding: TextPairBinding) : RecyclerView.ViewHolder(binding.rootText)
