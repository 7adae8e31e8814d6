/*
 * Maps a ToolItemBinding onto the shared row slots, so the adapter binds single-line rows through
 * its BritenixBaseViewHolder branch.
 */
package app.britenix.viewmodel

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ToolItemBinding

internal class BritenixSingleLineViewHolder(binding: ToolItemBinding) : BritenixBaseViewHolder(binding.root) {
    override val root: ConstraintLayout = binding.root
    override val nameText: AppCompatTextView = binding.titleText
    /**
     * The subtitle shows the item's preview text.
     */
    override val previewText: AppCompatTextView = binding.subtitleText
    /**
     * The right icon is the download slot and the left icon the delete slot, so unlocked rows show
     * only the left icon.
     */
    override val downloadButton: AppCompatImageView = binding.rightIcon
    override val deleteButton: AppCompatImageView = binding.leftIcon

    companion object
}
