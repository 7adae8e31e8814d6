/*
 * Shows sticker elements as image tiles in a RecyclerView through the create and bind hooks of
 * AiArtGenerateAdapter. createViewHolder inflates the tile layout and wraps it in a
 * FrameImageBinding. bindViewHolder then loads each element's url with Glide and attaches the
 * click callback held in clickListener. The listener should be set before rows are bound, because
 * each bind reads it only once.
 */
package sticker.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FrameImageBinding
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.ResStickerElement
import diy.preview.MultiClickListener
import base.AiArtGenerateAdapter
import sticker.preview.StickerPreview.OnItemClickFunction

class StickerPreviewAdapter : AiArtGenerateAdapter<ResStickerElement, RecyclerView.ViewHolder>(){

    class StickerPreviewViewHolder(@JvmField val binding: FrameImageBinding) : RecyclerView.ViewHolder(binding.rootView)

    @JvmField
    var clickListener : OnItemClickFunction? = null

    fun setClickListener(listener: OnItemClickFunction) {
        clickListener = listener
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, data: ResStickerElement) {
        val item = data
        if(holder is StickerPreviewViewHolder){
            // Read once per bind, so a listener set later reaches only rows bound after that; a
            // null listener is handed on as is.
            val callback = clickListener
            if(item != null){
                // The placeholder shows until the load finishes, and Glide ties the request to the
                // ImageView, so rebinding a recycled holder replaces its earlier load.
                Glide.with(holder.binding.ivImage).load(item.url).placeholder(R.drawable.bg_sticker_pre_placeholder).into(holder.binding.ivImage)
                holder.binding.rootView.setOnClickListener(MultiClickListener(callback, 2))
            }
        }
    }

    override fun createViewHolder(group: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(group.context)
        // attachToRoot is false because RecyclerView attaches rows itself, while passing the
        // parent still lets the layout params resolve.
        val rootView = inflater.inflate(R.layout.item_sticker_preview_res, group, false)
        val imageView = rootView.findViewById<AppCompatImageView>(R.id.ivPreview)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ivPreview)}")
        // The cast requires the layout's root to be a FrameLayout; any other root throws
        // ClassCastException here.
        val binding = FrameImageBinding(rootView as FrameLayout, imageView)
        return StickerPreviewViewHolder(binding)
    }

}
