package app.britenix.manage

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * One row of the downloaded britenix list (my_download_kamoji): the title, a preview of the
 * content and the remove button that shows while the list is in edit mode.
 */
class BritenixViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleText: TextView = view.findViewById(R.id.titleText)
    val contentText: TextView = view.findViewById(R.id.tvContent)
    val removeButton: ImageView = view.findViewById(R.id.ivRemove)
}
