package app.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * A downloaded font row (layout sticker_download_zallerio): its preview text, the apply button
 * and the delete button, looked up once when the holder is built.
 */
class ZalleRioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    val previewText: AppCompatTextView = itemView.findViewById(R.id.tv_zallerio_preview)

    @JvmField
    val actionButton: AppCompatTextView = itemView.findViewById(R.id.tv_zallerio_action)

    @JvmField
    val deleteButton: AppCompatImageView = itemView.findViewById(R.id.iv_zallerio_delete)
}
