/*
 * Shows one row per DiyUnlockItem as a finished or unfinished tab icon, chosen from the item's
 * type and content. Each bind hides both icons, gives each its image for the type, and then shows
 * exactly one, so a recycled row never shows both. The rows come from the public items list, and
 * this adapter notifies nothing when that list changes.
 */
package app.diy.result

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.complete.model.DiyUnlockItem
import com.quaberia.diy.theme.complete.plan2.TorraZoResultActivity
import com.bralerix.widget.hide
import com.bralerix.widget.show
import databinding.ItemDiyUnlock2PreviewViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup

class DiyUnlockPreviewAdapter(
    context: TorraZoResultActivity
) : RecyclerView.Adapter<ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Public and mutable, so whoever fills it must notify the adapter afterwards.
     */
    val items = arrayListOf<DiyUnlockItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewHolder = holder as DiyUnlockPreviewViewHolder
        val item = items[position]
        viewHolder.binding.run {
            ivFinish.hide()
            ivUnFinish.hide()
            when (item.type) {
                1 -> {
                    ivFinish.setImageResource(R.drawable.ic_diy_tab_button_finish)
                    ivUnFinish.setImageResource(R.drawable.ic_custom_theme_tab_button_up)
                    // The row is unfinished only when key and imgUrl are both null or empty;
                    // either one set makes it finished.
                    if (item.key.isNullOrEmpty() && item.imgUrl.isNullOrEmpty()) {
                        ivUnFinish.show()
                    } else {
                        ivFinish.show()
                    }
                }

                4 -> {
                    ivFinish.setImageResource(R.drawable.ic_diy_tab_effect_finish)
                    ivUnFinish.setImageResource(R.drawable.ic_custom_theme_tab_effect_up)
                    // The row is unfinished when there is no effect or the effect's type is 0.
                    if (item.effect == null || item.effect?.type == 0) {
                        ivUnFinish.show()
                    } else {
                        ivFinish.show()
                    }
                }

                2 -> {
                    ivFinish.setImageResource(R.drawable.ic_diy_tab_sound_finish)
                    ivUnFinish.setImageResource(R.drawable.ic_custom_theme_tab_sound_up)
                    val sound = item.sound
                    if (sound == null) {
                        ivUnFinish.show()
                    } else if (sound.type == 1 && sound.name == "Sound Off") {
                        ivUnFinish.show()
                    } else {
                        ivFinish.show()
                    }
                }

                3 -> {
                    ivFinish.setImageResource(R.drawable.ic_diy_tab_font_finish)
                    ivUnFinish.setImageResource(R.drawable.ic_diy_tab_font_default)
                    // A null fontInfo gives null here, not false, so it shows as unfinished, like
                    // a default font.
                    if (item.fontInfo?.hasDefaultFont() == false) {
                        ivFinish.show()
                    } else {
                        ivUnFinish.show()
                    }
                }

                else -> {
                    // Every type other than 1 to 4 always shows as finished.
                    ivFinish.setImageResource(R.drawable.ic_diy_tab_background_finish)
                    ivUnFinish.setImageResource(R.drawable.ic_custom_theme_tab_bg_up)
                    ivFinish.show()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDiyUnlock2PreviewViewBinding.inflate(inflater, parent, false)
        val viewHolder = DiyUnlockPreviewViewHolder(binding)
        return viewHolder
    }

}
