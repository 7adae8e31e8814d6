/*
 * Wraps an inflated RelativeItemBinding as a RecyclerView row and keeps the binding so the adapter
 * can reach its views.
 */
package app.settings.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RelativeItemBinding

class SettingsViewHolder(
    val binding: RelativeItemBinding
) : RecyclerView.ViewHolder(binding.relativeRoot) {

    companion object {
        fun from(
            parent: ViewGroup
        ): SettingsViewHolder {
            // Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
            // still supplies layout params.
            val binding = RelativeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SettingsViewHolder(binding)
        }
    }
}
