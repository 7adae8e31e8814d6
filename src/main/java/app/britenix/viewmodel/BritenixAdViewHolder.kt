/*
 * Holds the ad frame binding the adapter inflates for view type 1 and shows ads into.
 */
package app.britenix.viewmodel

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FrameAdBinding

internal class BritenixAdViewHolder(val binding: FrameAdBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
