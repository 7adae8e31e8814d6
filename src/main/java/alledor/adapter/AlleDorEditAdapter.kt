/*
 * Binds a list of picture-to-picture features into cards, where a selected item shows a rounded,
 * inset card with its shadow and icon, and an unselected one shows a flat card with both hidden.
 * submitList replaces the whole list and redraws every row. Each holder gets the listener that is
 * current when the holder is created. Each bind attaches a fresh FeatureItemClickListener carrying
 * that holder and item.
 */
package alledor.adapter

import android.annotation.SuppressLint

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardItemBinding3
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.widget.gone
import com.bralerix.widget.visible
import util.DensityUtils

class AlleDorEditAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<AiPicToPicFeatureItem>()

    var itemListener: ((AiPicToPicFeatureItem) -> Unit)? = null

    /** Shows list in place of the items shown before. */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<AiPicToPicFeatureItem>?) {
        // The copy is taken before clearing, so passing items itself, or a view of it, still
        // refills correctly; a null list leaves the adapter empty.
        val copy = ArrayList(list ?: emptyList())
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // itemListener is read here only, so setting it after holders exist does not reach them.
        return EditFeatureHolder(
            CardItemBinding3.inflate(LayoutInflater.from(parent.context), parent, false),
            itemListener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside the list skips binding and leaves the row's old content.
        val item = items.getOrNull(position) ?: return
        if (holder is EditFeatureHolder) {
            val binding = holder.binding
            binding.textNameView.text = item.featureDesc

            binding.cardFlag.apply {
                val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                // A null isSelect counts as unselected.
                val isSelect = item.isSelect == true
                val divider = binding.viewShadow
                val iconView = binding.lottieView
                if (isSelect) {
                    divider.visible()
                    iconView.visible()
                    val padding = DensityUtils.dpToPx(2)
                    // Radius is 3.75 × 2.5 = 9.375dp, converted to pixels with the system display
                    // metrics rather than the view's own.
                    radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.75f * 2.5f, Resources.getSystem().displayMetrics)
                    layoutParams.setMargins(padding, padding, padding, padding)
                } else {
                    divider.gone()
                    iconView.gone()
                    radius = 0f
                    layoutParams.setMargins(0, 0, 0, 0)
                }
                // Assigning the params back makes the view request a new layout, which editing the
                // margins in place would not do.
                setLayoutParams(layoutParams)
            }

            binding.imageView.let {
                Glide.with(it)
                    .load(item.featureAlteredUrl ?: "")
                    .placeholder(R.color.diy_ai_holder_color)
                    .into(it)
            }
            binding.root.setOnClickListener(FeatureItemClickListener(holder, item))
        }
    }
}
