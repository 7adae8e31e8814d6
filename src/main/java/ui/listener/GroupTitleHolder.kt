package ui.listener

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextPairBinding3

/** The title row of a group in the theme list; the group's name goes in subtitleText. */
class GroupTitleHolder(val binding: TextPairBinding3) : RecyclerView.ViewHolder(binding.root)
