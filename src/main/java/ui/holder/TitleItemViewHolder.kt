/*
 * Binds a title item's text into a row and picks its text colour: dark items get the primary text
 * colour, others the colour list the layout set. Because holders are recycled, the original
 * colours are captured once at construction so a light row can undo a previous dark row's tint.
 * Instances come from create, which inflates the row without attaching it.
 */
package ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.TitleItemBinding

import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.TitleItem

class TitleItemViewHolder(
    private val binding: TitleItemBinding
) : RecyclerView.ViewHolder(binding.firstText) {

    /**
     * Read before any bind changes the colour; a later read would return whatever a previous bind
     * set.
     */
    private val layoutTextColors = binding.secondText.textColors

    fun bind(titleItem: TitleItem) {
        with(binding) {
            secondText.text = titleItem.title
            // Light items get back the colour the layout gave at creation.
            if (titleItem.dark) {
                secondText.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.primary_text_color)
                )
            } else {
                secondText.setTextColor(layoutTextColors)
            }
        }
    }

    companion object{
        fun create(inflater: LayoutInflater, parent: ViewGroup): TitleItemViewHolder {
            val itemView = inflater.inflate(R.layout.title_item, parent, false)
            val binding = TitleItemBinding.bind(itemView)
            return TitleItemViewHolder(binding)
        }
    }

    /** The factory under the name some adapters use. */
    object Creator {
        @JvmStatic
        fun create(inflater: LayoutInflater, parent: ViewGroup): TitleItemViewHolder = Companion.create(inflater, parent)
    }
}
