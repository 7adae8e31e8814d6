/*
 * Shows RalveTraItem thumbnails in a RecyclerView. Callers fill the public items list and set
 * sourceType and sourceId. Each bind loads an item's thumbUrl with Glide into a RatioCardBinding
 * holder and attaches a click listener built from those values.
 */
package wallpaper.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mix.list.MixItemCallback
import app.ui.binding.RatioCardBinding
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.pack.RalveTraItem

/**
 * Binds RalveTraItem into RatioCardBinding with a recommend placeholder and a recommend click
 * listener.
 */
class GridActionAdapter(val context: Context, val listener: MixItemCallback?) :
    RecyclerView.Adapter<RalveTraRecommendViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    val items = ArrayList<RalveTraItem>()
    /**
     * Read at bind time and copied into each click listener, so a change reaches only cards bound
     * afterwards.
     */
    var sourceType = 0
    var sourceId = 0

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RalveTraRecommendViewHolder, position: Int) {
        // A position past the list end returns without rebinding, so the recycled holder keeps its
        // previous image and listener.
        val item = items.getOrNull(position) ?: return
        val binding = holder.binding
        Glide.with(binding.previewIV)
            .load(item.thumbUrl)
            .placeholder(R.drawable.bg_recommend_placeholder)
            .error(R.drawable.bg_recommend_placeholder)
            .into(binding.previewIV)
        binding.root.setOnClickListener(RalveTraRecommendClickListener(holder, item, sourceType, sourceId))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RalveTraRecommendViewHolder {
        return RalveTraRecommendViewHolder(
            RatioCardBinding.inflate(inflater, parent, false),
            inflater,
            listener
        )
    }
}
