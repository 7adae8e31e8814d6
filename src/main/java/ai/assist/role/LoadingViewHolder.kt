/*
 * Wraps a frame-only binding as the list's footer row holder.
 */
package ai.assist.role

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FrameOnlyBinding

class LoadingViewHolder(val binding: FrameOnlyBinding) : RecyclerView.ViewHolder(binding.root)
