/*
 * Binds generated items into watermark cards, showing or hiding the watermark for each item and
 * loading targetUri with Glide while skipping both the memory and disk cache, so each bind reads
 * the image afresh. ratio is passed into every ResultViewHolder when it is created, so it must be
 * set before holders are made, and changing it afterwards only shapes new holders. The
 * RecyclerView this adapter attaches to is kept in recyclerView.
 */
package alledor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.AiArtGenerateAdapter
import app.ui.binding.WatermarkCardBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bralerix.ai.art.data.AlleDorGenerateItem
import com.bralerix.widget.hide
import com.bralerix.widget.show

class AlleDorResultAdapter : AiArtGenerateAdapter<AlleDorGenerateItem, RecyclerView.ViewHolder>() {

    var recyclerView: RecyclerView? = null
    var ratio: Float = 1.0f

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = WatermarkCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ResultViewHolder(binding, ratio)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, data: AlleDorGenerateItem) {
        val result = data
        // A holder of any other type is left untouched.
        val resultHolder = holder as? ResultViewHolder ?: return
        if (result.isRemoveWatermark) {
            resultHolder.binding.watermark.hide()
        } else {
            resultHolder.binding.watermark.show()
        }
        // With no targetUri, the image view and any load still pending for it are cleared.
        result.targetUri?.let {
            with(resultHolder.binding.imageView) {
                Glide.with(this).load(it).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(this)
            }
        } ?: Glide.with(resultHolder.binding.imageView).clear(resultHolder.binding.imageView)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Stores the RecyclerView most recently attached, for code that needs to reach the list
        // through the adapter.
        this.recyclerView = recyclerView
    }
}
