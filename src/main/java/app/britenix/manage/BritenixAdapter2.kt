package app.britenix.manage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sticker.FragmentHolder
import click.ItemActionClickListener
import com.bralerix.ui.britenix.data.BritenixProfile
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * The britenix profiles of the management page (ManagementFragment). Each row shows the title
 * and a preview, and a remove button while [visible] is true; a remove deletes the profile and
 * ProfileDeleteCallback then drops it here. [holder] leads the callbacks back to the fragment.
 */
class BritenixAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<BritenixProfile> = ArrayList()
    var holder: FragmentHolder? = null
    var context: Context? = null
    var visible = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context ?: parent.context).inflate(R.layout.my_download_kamoji, parent, false)
        return BritenixViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position) ?: return
        if (holder !is BritenixViewHolder) return
        // The preview comes first; otherwise up to the first three contents are joined.
        holder.contentText.text = item.preview
            ?: BritenixAdapter.joinPreviewText(item.content?.map { it.content })
        holder.titleText.text = item.title
        holder.removeButton.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        holder.removeButton.setOnClickListener(ItemActionClickListener(1, this, item))
    }

    override fun getItemCount(): Int = items.size
}
