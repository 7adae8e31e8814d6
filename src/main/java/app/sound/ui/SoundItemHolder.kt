package app.sound.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RatioCardBinding10

/** A sound card in SoundListAdapter2: preview image, selected overlay and theme icon. */
class SoundItemHolder(val binding: RatioCardBinding10) : RecyclerView.ViewHolder(binding.root)
