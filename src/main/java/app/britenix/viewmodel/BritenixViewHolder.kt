/*
 * Wraps a FourTextBinding as a RecyclerView row, with rootLayout as its item view.
 */
package app.britenix.viewmodel

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FourTextBinding

class BritenixViewHolder(val binding: FourTextBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
    companion object
}
