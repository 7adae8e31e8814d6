/*
 * Row holder showing a progress indicator whose visibility follows the bound item's loading flag.
 */
package app.theme.diy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FrameProgressBinding
import com.bralerix.data.model.LoadingViewItem

class SimpleViewHolder(val binding: FrameProgressBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): SimpleViewHolder =
            SimpleViewHolder(FrameProgressBinding.inflate(inflater, parent, false))
    }

    /** The progress shows only while the next page is loading. */
    fun bindData(item: LoadingViewItem) {
        // Setting isVisible to false makes the view GONE, so an idle row takes no space.
        binding.progress.isVisible = item.isLoading
    }
}
