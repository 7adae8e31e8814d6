/*
 * Lists Theme previews in ImageCardBinding cards. Each bind loads the theme's preview with Glide
 * and attaches a ThemeClickListener built from the holder, the theme and the adapter's current
 * sourceType and sourceId.
 */
package wallpaper.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mix.list.MixItemCallback
import app.ui.binding.ImageCardBinding
import com.bumptech.glide.Glide
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme

class NestedGridAdapter(val context: Context, val listener: MixItemCallback?) :
    RecyclerView.Adapter<ThemeViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    val items = ArrayList<Theme>()
    var sourceType = 0
    var sourceId = 0

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        // Out-of-range positions return early, leaving the recycled card's previous content.
        val item = items.getOrNull(position) ?: return
        val binding = holder.binding
        // No placeholder or error drawable is set here, unlike in GridActionAdapter.
        Glide.with(binding.image).load(item.preview).into(binding.image)
        binding.root.setOnClickListener(ThemeClickListener(holder, item, sourceType, sourceId))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        return ThemeViewHolder(ImageCardBinding.inflate(inflater, parent, false), inflater, listener)
    }
}
