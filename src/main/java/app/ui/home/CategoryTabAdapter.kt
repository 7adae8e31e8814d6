/*
 * Shows home categories as selectable tabs. categories, also reachable as items, holds the data,
 * and selectedPosition picks the one row drawn white and marked selected. Each bound row gets a
 * TabSelectListener built from this adapter and the row's position. No method here calls a notify
 * method, so code that changes categories or selectedPosition must refresh the rows itself.
 */
package app.ui.home

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.diy.callback.OnTabSelectedListener
import app.ui.binding.TextPairItemBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.keyboard.HomeCategory

class CategoryTabAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changes made through items also change this list, because both are the same object.
     */
    val categories = arrayListOf<HomeCategory>()

    /** The categories under the name the home fragment reads. */
    val items: ArrayList<HomeCategory>
        get() = categories

    /**
     * Starts at 0, so the first tab shows as selected until this changes; a value outside the list
     * leaves every tab unselected.
     */
    var selectedPosition = 0

    var onTabSelected: OnTabSelectedListener? = null

    /** The title of the tab at [position], or null outside the list. */
    fun getTabTitle(position: Int): String? = categories.getOrNull(position)?.title

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end of the list leaves the row as it was last bound instead of
        // throwing.
        val category = categories.getOrNull(position) ?: return
        if (holder !is CategoryTabViewHolder) {
            return
        }
        holder.binding.apply {
            subtitleText.text = category.title
            val resources = subtitleText.resources
            // Type "sydatia" gets its own background and unselected text color; all other types
            // share the capsule style.
            if (category.type == "sydatia") {
                //主题pack走那么矩形的图
                subtitleText.setBackgroundResource(R.drawable.selector_home_tab_super_theme)
            } else {
                //剩余走胶囊图
                subtitleText.setBackgroundResource(R.drawable.selector_home_tab2)
            }

            // Bold is set on every bind, so a recycled row never keeps an older style.
            subtitleText.setTypeface(null, Typeface.BOLD)
            // Selected rows are white whatever their type. Only unselected rows differ: sydatia
            // rows use home_ralvetra_tab_color and all other rows stay white.
            if (position == selectedPosition) {
                // 选中状态 - 白字
                subtitleText.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.white, null)
                )
                subtitleText.isSelected = true
            } else {
                // 未选中状态
                if (category.type == "sydatia") {
                    subtitleText.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.home_ralvetra_tab_color,
                            null
                        )
                    )
                } else {
                    //白色
                    subtitleText.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.white, null)
                    )
                }
                subtitleText.isSelected = false
            }

            // The listener captures the position at bind time, so a row that is rebound after the
            // list changes gets a new listener with its new index.
            holder.itemView.setOnClickListener(
                TabSelectListener(
                    this@CategoryTabAdapter,
                    position
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryTabViewHolder(
            TextPairItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class CategoryTabViewHolder(val binding: TextPairItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
