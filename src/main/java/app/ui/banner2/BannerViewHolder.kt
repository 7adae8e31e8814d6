/*
 * Holds a RatioCardBinding so a RecyclerView row can reach its views.
 */
package app.ui.banner2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RatioCardBinding

class BannerViewHolder(val binding: RatioCardBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
