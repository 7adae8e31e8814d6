/*
 * Shows a list of DiyUnlockItem rows. Each row picks its preview, label and unlock controls from
 * the item's type and flags. The owner fills the list with submitList, which replaces all rows,
 * then changes single rows through updateItemUnlocked; both edit the shared items list and then
 * notify the adapter. onBindViewHolder first hides every optional view and then shows only what
 * the current item needs, so a recycled holder keeps nothing from the row it showed before. Remote
 * button images load through Glide with ButtonImageListener, which shows the button view once the
 * request ends.
 */
package app.diy.result

import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.complete.model.DiyUnlockItem
import com.quaberia.diy.theme.complete.plan2.TorraZoComplete2Activity
import com.quaberia.diy.theme.res.model.getLocalSoundDrawable
import com.bralerix.widget.hide
import com.bralerix.widget.invisible
import com.bralerix.widget.show
import databinding.ItemDiyUnlock2ViewBinding

class DiyUnlockAdapter(
    context: TorraZoComplete2Activity,
    private val onItemClickListener: com.airbnb.lottie.DiyUnlockClickHost
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Built once from the activity and reused for every holder made in onCreateViewHolder.
     */
    private val inflater = LayoutInflater.from(context)
    /**
     * onBindViewHolder reads this list by position. It is public, so edits made to it from outside
     * are not drawn until the adapter is notified.
     */
    val items = arrayListOf<DiyUnlockItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Drops all old rows before adding the new ones and redraws the whole list; an empty list
     * leaves no rows.
     */
    fun submitList(list: List<DiyUnlockItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Marks the row of [type] unlocked or not and ends its loading state.
     */
    fun updateItemUnlocked(type: Int, unlocked: Boolean) {
        // Only the first row with a matching type changes, so rows with a duplicate type keep
        // their old state. A type not in the list is ignored.
        val index = items.indexOfFirst { it.type == type }
        if (index < 0) return
        items[index].hasUnlocked = unlocked
        // With hasLoading cleared, the next bind hides llLoading and shows either ivComplete or
        // the unlock button.
        items[index].hasLoading = false
        notifyItemChanged(index)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns UnlockViewHolder.
        val viewHolder = holder as UnlockViewHolder
        val item = items[position]
        viewHolder.binding.run {
            val context = root.context
            // Every optional view is reset, including the padding that local sound icons set,
            // because the holder may have shown another type before.
            ivBgImage.hide()
            ivCustomBgTag.hide()
            ivButton.hide()
            ivFontThumb.hide()
            tvFontThumb.hide()
            ivContent.hide()
            ivContent.setPadding(0, 0, 0, 0)
            ivBlock.hide()
            tvAdd.hide()
            val resTextId: Int
            when (item.type) {
                1 -> {
                    resTextId = R.string.diy_unlock_item_button
                    if (item.isAdd) {
                        ivBlock.show()
                        tvAdd.show()
                        ivButton.invisible()
                    } else if (item.isFlat) {
                        ivButton.show()
                        ivButton.setImageResource(R.drawable.ic_diy_key_border_flat_normal)
                    } else if (!item.isNormal) {
                        // The button stays invisible while Glide loads imgUrl. ButtonImageListener
                        // shows it again whether the load succeeds or fails.
                        ivButton.invisible()
                        Glide.with(context)
                            .load(item.imgUrl)
                            .placeholder(R.color.diy_item_res2_place_holder)
                            .error(R.color.diy_item_res2_place_holder)
                            .listener(ButtonImageListener(viewHolder))
                            .into(ivButton)
                    } else {
                        ivButton.show()
                        // Normal and flat rows use a fixed local border drawable and start no
                        // image load.
                        ivButton.setImageResource(R.drawable.ic_generic_key_border_normal_normal)
                    }
                }

                4 -> {
                    resTextId = R.string.diy_unlock_item_effect
                    if (item.isAdd) {
                        ivBlock.show()
                        tvAdd.show()
                    } else {
                        ivContent.show()
                        Glide.with(context)
                            .load(item.imgUrl.toUri())
                            .placeholder(R.color.diy_item_res2_place_holder)
                            .error(R.color.diy_item_res2_place_holder)
                            .into(ivContent)
                    }
                }

                2 -> {
                    resTextId = R.string.diy_unlock_item_sound
                    val sound = item.sound
                    // This type checks item.sound, not item.isAdd, to choose the add block.
                    if (sound == null) {
                        ivBlock.show()
                        tvAdd.show()
                    } else if (sound.type == 1 && sound.name == "Sound Off") {
                        ivBlock.show()
                        tvAdd.show()
                    } else {
                        ivContent.show()
                        // Glide loads the preview only for type 5 sounds. Every other sound type
                        // uses the drawable from getLocalSoundDrawable with padding.
                        if (sound.type == 5) {
                            Glide.with(context)
                                .load(sound.preview)
                                .placeholder(R.color.diy_item_res2_place_holder)
                                .error(R.color.diy_item_res2_place_holder)
                                .into(ivContent)
                        } else {
                            // Converts 7 dp to pixels with the system density; at density 3.0 this
                            // gives 21 px on each side.
                            val padding = (7 * Resources.getSystem().displayMetrics.density).toInt()
                            ivContent.setPadding(padding, padding, padding, padding)
                            ivContent.setImageDrawable(sound.getLocalSoundDrawable(context))
                        }
                    }
                }

                3 -> {
                    resTextId = R.string.diy_unlock_item_font
                    if (item.isAdd) {
                        tvFontThumb.hide()
                        ivBlock.show()
                        tvAdd.show()
                    } else {
                        tvFontThumb.show()
                        tvFontThumb.typeface =
                            item.fontInfo?.createTypeface(context) ?: Typeface.DEFAULT
                    }
                }

                else -> {
                    // Every type other than 1 to 4 reaches this branch and is shown as a
                    // background.
                    ivBgImage.show()
                    resTextId = R.string.diy_unlock_item_background
                    if (item.isAdd) {
                        ivBlock.show()
                        tvAdd.show()
                    } else {
                        // An empty imgUrl means the image comes from localImageUri. Memory and
                        // disk caching are off for it, so each bind reads the URI again instead of
                        // a cached copy.
                        if (item.imgUrl.isEmpty()) {
                            Glide.with(context)
                                .load(item.localImageUri)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.color.diy_item_res2_place_holder)
                                .error(R.color.diy_item_res2_place_holder)
                                .into(ivBgImage)
                        } else {
                            Glide.with(context)
                                .load(item.imgUrl)
                                .placeholder(R.color.diy_item_res2_place_holder)
                                .error(R.color.diy_item_res2_place_holder)
                                .into(ivBgImage)
                        }
                    }
                    // Set in both the add and the image case, so the tag follows diyBgType either
                    // way.
                    ivCustomBgTag.isVisible = item.diyBgType == 1
                }
            }
            tvResText.text = context.getString(resTextId)
            // Add rows show no unlock controls, and unlocked rows show only ivComplete. Any other
            // row shows either the unlock button, enabled by enabledUnlock, or llLoading while
            // hasLoading is true.
            if (item.isAdd) {
                btnUnlockAd.hide()
                llLoading.hide()
                ivComplete.hide()
            } else if (item.hasUnlocked) {
                btnUnlockAd.hide()
                llLoading.hide()
                ivComplete.show()
            } else {
                ivComplete.hide()
                btnUnlockAd.isEnabled = item.enabledUnlock
                btnUnlockAd.isVisible = !item.hasLoading
                llLoading.isVisible = item.hasLoading
            }
            // Listeners are set again on every bind so they hold the current item, not the one the
            // recycled holder last showed.
            btnUnlockAd.setOnClickListener(UnlockItemClickListener(viewHolder, item))
            tvAdd.setOnClickListener(ActionClickListener(viewHolder, item, 0))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDiyUnlock2ViewBinding.inflate(inflater, parent, false)
        // Every holder gets the same click host that was passed to the constructor.
        return UnlockViewHolder(binding, onItemClickListener)
    }

    // Reveals the button border once its image request has finished.
    private class ButtonImageListener(private val holder: UnlockViewHolder) :
        RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // A holder with no adapter position is skipped.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                holder.binding.ivButton.show()
            }
            // Returning false lets Glide go on and put the error drawable into ivButton.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                holder.binding.ivButton.show()
            }
            // Returning false lets Glide set the loaded drawable into ivButton as usual.
            return false
        }
    }
}
