/*
 * A RecyclerView adapter for a single-choice language list: each row shows an icon, the language's
 * name in its own locale, and a selected marker. setItems replaces the list. selectItem flips the
 * isSelected flags on the shared item objects and refreshes only the rows it touched. A tap passes
 * the item to onItemClick and passes the row position with the item to onItemClickListener. The
 * adapter does not select the row itself, so a caller has to call selectItem or updateSelectState.
 */
package app.launch.resource

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.install.model.LanguageItem
import text.LocaleNameHelper
import app.ui.binding.CardPairBinding
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import java.util.Locale

class LanguageAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copied into a local in onBindViewHolder, so a tap calls the callback that was set when its
     * row was last bound.
     */
    var onItemClick: ((LanguageItem) -> Unit)? = null

    /** Told of each row tap with the row's position and item, like [onItemClick]. */
    var onItemClickListener: ((Int, LanguageItem?) -> Unit)? = null
    /**
     * The rows read their selected state from these objects, and selectItem changes the objects in
     * place.
     */
    val items: ArrayList<LanguageItem> = arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Clears every selected flag, then sets the flag on each row equal to it. If row 0 was
     * selected and row 2 is chosen, rows 0 and 2 are notified. If the chosen row was already
     * selected, it is notified twice.
     */
    fun selectItem(it: LanguageItem) {
        val selfChangedIndex = arrayListOf<Int>()
        val selectedIndex = arrayListOf<Int>()
        items.forEachIndexed { index, item ->
            if (item.isSelected) {
                selfChangedIndex.add(index)
                item.isSelected = false
            }

            // Uses equals, so every row equal to it becomes selected.
            if (item == it) {
                selectedIndex.add(index)
                item.isSelected = true
            }
        }

        // Notifications are sent only after the loop, so every rebind sees its final flag.
        selfChangedIndex.forEach {
            notifyItemChanged(it)
        }
        selectedIndex.forEach {
            notifyItemChanged(it)
        }
    }

    fun setItems(list: List<LanguageItem>) {
        val oldSize = items.size
        items.clear()
        items.addAll(list)
        // With 3 old rows and 5 new ones, this removes positions 0 to 2 and inserts 0 to 4.
        notifyItemRangeRemoved(0, oldSize)
        notifyItemRangeInserted(0, items.size)
    }

    /** [setItems] under the name the guide pages call it by. */
    fun setList(list: List<LanguageItem>) = setItems(list)

    /** Selects the row at [position] alone, as [selectItem] does. */
    fun updateSelectState(position: Int) {
        // A position outside the list is ignored.
        items.getOrNull(position)?.let { selectItem(it) }
    }

    /** The chosen rows, in list order. */
    fun getSelectedLanguages(): List<LanguageItem> = items.filter { it.isSelected }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        if (item != null) {
            if (holder is LanguageViewHolder) {
                // Captured at bind time so the click closure below keeps these exact callbacks.
                val onItemClick = onItemClick
                val onItemClickListener = onItemClickListener
                val c = holder.binding
                Glide.with(c.rightImage).load(item.iconRes).into(c.rightImage)

                // show the language in its own locale, falling back to the stored name
                var countryName = item.languageName
                try {
                    // An empty country gives a language-only locale, so "de" displays as
                    // "Deutsch". Any exception, including the !! on a null result, leaves
                    // languageName as the title.
                    val locale = Locale(item.language, "")
                    countryName = LocaleNameHelper.capitalize(locale.getDisplayName(locale) ?: countryName, locale)!!
                } catch (e: Exception) {
                }
                c.titleText.text = countryName

                c.leftImage.setSelected(item.isSelected)

                c.rootView.setOnClickListener {
                    onItemClick?.invoke(item)
                    // The position is read at tap time. It is -1 (NO_POSITION) if the row is no
                    // longer in the adapter.
                    onItemClickListener?.invoke(holder.bindingAdapterPosition, item)
                }
            }
        }
    }

    /**
     * Only one row type exists, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root =
            LayoutInflater.from(parent.context).inflate(R.layout.item_install_guid_language, parent, false)
        return LanguageViewHolder(CardPairBinding.bind(root))
    }

    class LanguageViewHolder(val binding: CardPairBinding) : RecyclerView.ViewHolder(binding.rootView)
}
