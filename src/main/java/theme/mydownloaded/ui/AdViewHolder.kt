/*
 * Holds the AdBannerBinding for an ad row. from inflates it without attaching it to parent,
 * because RecyclerView attaches item views itself.
 */
package theme.mydownloaded.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AdBannerBinding

class AdViewHolder(val binding: AdBannerBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): AdViewHolder {
            val binding = AdBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AdViewHolder(binding)
        }
    }
}
