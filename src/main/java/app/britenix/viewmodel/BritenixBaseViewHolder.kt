package app.britenix.viewmodel

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Shared row slots, so the adapter binds every britenix row layout through one branch, whatever its
 * binding.
 */
internal abstract class BritenixBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val view: View = itemView
    abstract val root: ConstraintLayout
    abstract val nameText: AppCompatTextView
    abstract val previewText: AppCompatTextView
    abstract val downloadButton: AppCompatImageView
    abstract val deleteButton: AppCompatImageView
}
