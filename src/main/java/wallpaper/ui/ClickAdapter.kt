/*
 * Shows Theme previews as tappable cards in a RecyclerView. onCreateViewHolder inflates the card
 * layout and wraps it in a ThemeRecommendViewHolder. onBindViewHolder loads the theme's preview
 * with Glide and attaches a ThemeItemClickListener built from the holder, the theme and the
 * current itemWidth and itemHeight. Callers fill items and set the size fields directly.
 */
package wallpaper.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.mix.list.MixItemCallback
import app.ui.binding.ItemKeyboardRecommendGroupChildBinding
import android.viewbinding.base.ViewFinder
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme
import com.bralerix.widget.RatioCardView

class ClickAdapter(
    val context: Context,
    val listener: MixItemCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    val items: ArrayList<Theme> = ArrayList()

    var itemWidth: Int = 0
    var itemHeight: Int = 0

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The hard cast holds because onCreateViewHolder creates only this holder type. A position
        // outside items binds nothing, so the view keeps its previous image and listener.
        val themeHolder = holder as ThemeRecommendViewHolder
        val item: Theme? = items.getOrNull(position)
        if (item != null) {
            // Sizes are read at bind time, so later changes reach the listener only after a
            // rebind.
            val width = itemWidth
            val height = itemHeight
            val binding = themeHolder.binding
            val requestManager = Glide.with(binding.ivCard)
            val builder = requestManager.load(item.preview)
                .placeholder(R.drawable.bg_recommend_placeholder)
                .error(R.drawable.bg_recommend_placeholder)
            val cardImage = binding.ivCard
            builder.into(cardImage)
            cardImage.setOnClickListener(ThemeItemClickListener(themeHolder, item, width, height))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself. A missing ivCard
        // throws with its resource name.
        val view = inflater.inflate(R.layout.item_keyboard_recommend_group_child, parent, false)
        val cardImage = ViewFinder.findChildViewById(R.id.ivCard, view) as AppCompatImageView?
        if (cardImage == null) {
            val resourceName = view.resources.getResourceName(R.id.ivCard)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val binding = ItemKeyboardRecommendGroupChildBinding(view as RatioCardView, cardImage)
        return ThemeRecommendViewHolder(binding, listener)
    }

}
