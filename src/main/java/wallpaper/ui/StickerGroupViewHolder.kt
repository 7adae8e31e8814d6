/*
 * Holds a SquareGridBinding sticker card and offers a static helper, callable from Java, that
 * fills or hides one of its four preview icons.
 */
package wallpaper.ui

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.mix.list.MixItemCallback
import app.ui.binding.SquareGridBinding
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.ResStickerElement
import com.bralerix.widget.ViewVisibilityUtils

class StickerGroupViewHolder(
    val binding: SquareGridBinding,
    layoutInflater: LayoutInflater,
    val listener: MixItemCallback?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        // Loads the sticker at the given index into the view, or hides the view when there is none.
        @JvmStatic
        fun bindSticker(configs: List<ResStickerElement>, index: Int, view: ImageView) {
            // An index at or past the list size hides the slot; with two configs, indices 2 and 3
            // are hidden.
            if (configs.size > index) {
                val element = configs[index]
                Glide.with(view)
                    .load(element.url)
                    .placeholder(R.drawable.bg_sticker_placeholder)
                    .error(R.drawable.bg_sticker_placeholder)
                    .into(view)
                // Showing the view after loading undoes a hide left on a recycled card by an
                // earlier, shorter list.
                ViewVisibilityUtils.show(view)
            } else {
                ViewVisibilityUtils.hide(view)
            }
        }
    }
}
