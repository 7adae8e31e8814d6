/*
 * Shows one row per DiyUnlockItem, choosing a preview by item type and loading images with Glide.
 * setLoadingByType and setUnlockedByType change the hasLoading and hasUnlocked flags and notify
 * only the rows whose flags they touched. onBindViewHolder then turns those flags into the unlock
 * button, the loading indicator or the complete mark. At most one type is meant to be loading,
 * since starting a new one clears the old.
 */
package app.diy.callback

import android.content.res.Resources
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.complete.model.DiyUnlockItem
import com.quaberia.diy.theme.res.model.getLocalSoundDrawable
import com.bralerix.widget.hide
import com.bralerix.widget.show
import app.ui.binding.CenterTextListBinding
import gr.ButtonImageListener
import gr.DiyUnlockClickListener
import gr.FontThumbImageListener
import gr.ItemViewHolder

class DiyUnlockAdapter(context: FragmentActivity, val darkMode: Boolean, val itemClickListener: UnlockItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val inflater = LayoutInflater.from(context)
    /**
     * Positions in this list are the adapter positions used by getItemCount, onBindViewHolder and
     * the notifyItemChanged calls below.
     */
    val items = arrayListOf<DiyUnlockItem>()

    /**
     * Sets hasUnlocked to unlock on every item of type and ends all loading. A matching item that
     * was loading is listed only as unlocked, because its flag is cleared before the loading
     * check. Example: types [1,2,1] with item 1 loading and type 1 give loadingList [1] and
     * unlockedList [0,2].
     */
    fun setUnlockedByType(type: Int, unlock: Boolean) {
        val unlockedList = arrayListOf<Int>()
        val loadingList = arrayListOf<Int>()
        items.forEachIndexed { index, item ->
            if (item.type == type) {
                unlockedList.add(index)
                item.hasUnlocked = unlock
                item.hasLoading = false
            }
            if (item.hasLoading) {
                loadingList.add(index)
                item.hasLoading = false
            }
        }
        // Rows that only stopped loading are rebound first, then every row of the type.
        loadingList.forEach { if (it<0) return@forEach; notifyItemChanged(it) }
        unlockedList.forEach { if (it<0) return@forEach; notifyItemChanged(it) }
    }

    /**
     * Moves the loading state to type by clearing any loading item and marking every item of type
     * as loading. Because the clear runs first for each item, an item of type that was already
     * loading appears in both lists and ends up loading. Example: types [1,2] with item 1 loading
     * and type 1 give loadingList [1] and unlockedList [0].
     */
    fun setLoadingByType(type: Int) {
        val unlockedList = arrayListOf<Int>()
        val loadingList = arrayListOf<Int>()
        items.forEachIndexed { index, item ->
            if (item.hasLoading) {
                loadingList.add(index)
                item.hasLoading = false
            }
            if (item.type == type) {
                unlockedList.add(index)
                item.hasLoading = true
            }
        }
        loadingList.forEach { if (it<0) return@forEach; notifyItemChanged(it) }
        unlockedList.forEach { if (it<0) return@forEach; notifyItemChanged(it) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder returns only ItemViewHolder, so the cast matches every holder this
        // adapter creates.
        holder as ItemViewHolder
        val item = items[position]
        with(holder.binding) {
            val context = this.root.context
            val ivComplete = this.ivComplete
            val tvResText = this.tvResText
            // Highlighted rows get white label text and the right-pointing indicator as the
            // complete mark.
            if (holder.isHighlighted) {
                tvResText.setTextColor(context.getColor(R.color.white))
                ivComplete.setImageResource(R.drawable.ic_diy_unlock_indicator_right)
            }
            // Rows are recycled across types, so every preview view is hidden and its padding
            // cleared before a branch shows only the views it needs.
            ivBgImage.hide()
            ivCustomBgTag.hide()
            ivButton.hide()
            ivFontThumb.hide()
            tvFontThumb.hide()
            ivContent.hide()
            ivContent.setPadding(0, 0, 0, 0)
            when (item.type) {
                /** 1: 按钮类型  */
                1 -> {
                    ivButton.show()
                    Glide.with(context)
                        .load(item.imgUrl)
                        .placeholder(R.color.diy_item_res_place_holder)
                        .error(R.color.diy_item_res_place_holder)
                        .listener(ButtonImageListener(holder))
                        .into(ivButton)
                    tvResText.text = context.getString(R.string.diy_unlock_item_button)
                }
                /** 2: 音效类型  */
                2 -> {
                    val sound = item.sound
                    if (sound != null) {
                        ivContent.show()
                        // Sound type 5 loads sound.preview through Glide. Any other sound uses a
                        // local drawable inset by 7 dp, for example 14 px on each side at density
                        // 2.
                        if (sound.type == 5) {
                            Glide.with(context)
                                .load(sound.preview)
                                .placeholder(R.color.diy_item_res_place_holder)
                                .error(R.color.diy_item_res_place_holder)
                                .into(ivContent)
                        } else {
                            // Resources.getSystem() supplies the density here, not the row's own
                            // context.
                            val padding = (7 * Resources.getSystem().displayMetrics.density).toInt()
                            ivContent.setPadding(padding, padding, padding, padding)
                            ivContent.setImageDrawable(sound.getLocalSoundDrawable(context))
                        }
                        tvResText.text = context.getString(R.string.diy_unlock_item_sound)
                    }
                }
                /** 3: 字体类型  */
                3 -> {
                    // With an empty imgUrl the font is previewed as text in its own typeface. If
                    // fontInfo is missing or yields no typeface, the text keeps its current one.
                    if (item.imgUrl.isEmpty()) {
                        tvFontThumb.show()
                        val font = item.fontInfo?.createTypeface(context)
                        if (font != null) {
                            tvFontThumb.typeface = font
                        }
                    } else {
                        ivFontThumb.show()
                        Glide.with(context)
                            .load(item.imgUrl)
                            .placeholder(R.color.diy_item_res_place_holder)
                            .error(R.color.diy_item_res_place_holder)
                            .listener(FontThumbImageListener(holder))
                            .into(ivFontThumb)
                    }
                    tvResText.text = context.getString(R.string.diy_unlock_item_font)
                }
                /** 4: 特效类型  */
                4 -> {
                    ivContent.show()
                    // The effect address is parsed to a Uri before loading.
                    Glide.with(context)
                        .load(Uri.parse(item.imgUrl))
                        .placeholder(R.color.diy_item_res_place_holder)
                        .error(R.color.diy_item_res_place_holder)
                        .into(ivContent)
                    tvResText.text = context.getString(R.string.diy_unlock_item_effect)
                }
                /** 其他: 背景类型  */
                else -> {
                    ivBgImage.show()
                    // Local backgrounds from localImageUri bypass both the memory cache and the
                    // disk cache, so the image is read again on every bind.
                    if (item.imgUrl.isEmpty()) {
                        Glide.with(context)
                            .load(item.localImageUri)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.color.diy_item_res_place_holder)
                            .error(R.color.diy_item_res_place_holder)
                            .into(ivBgImage)
                    } else {
                        Glide.with(context)
                            .load(item.imgUrl)
                            .placeholder(R.color.diy_item_res_place_holder)
                            .error(R.color.diy_item_res_place_holder)
                            .into(ivBgImage)
                    }
                    // Only diyBgType 1 shows the custom background tag; every other value hides
                    // it.
                    ivCustomBgTag.visibility = if (item.diyBgType == 1) View.VISIBLE else View.GONE
                    tvResText.text = context.getString(R.string.diy_unlock_item_background)
                }
            }
            // Unlocked rows show only the complete mark. Locked rows show either the unlock button
            // or the loading indicator, never both, and the button's enabled state comes from
            // enabledUnlock.
            if (item.hasUnlocked) {
                llLoading.hide()
                ivComplete.show()
                btnUnlockAd.hide()
            } else {
                ivComplete.hide()
                btnUnlockAd.isEnabled = item.enabledUnlock
                btnUnlockAd.visibility = if (item.hasLoading) View.GONE else View.VISIBLE
                llLoading.visibility = if (item.hasLoading) View.VISIBLE else View.GONE
            }
            // A new listener is set on each bind, so it always holds the item currently at this
            // position.
            btnUnlockAd.setOnClickListener(DiyUnlockClickListener(holder, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_diy_unlock_view, parent, false)
        // Every row uses the same layout, so viewType plays no part.
        return ItemViewHolder(CenterTextListBinding.bind(view), darkMode, itemClickListener)
    }

    override fun getItemCount(): Int  = items.size

}
