/*
 * RecyclerView adapter that shows one card per SubscribeCard, with the card's drawable set as the
 * background of the content image view. setCards replaces the whole list and triggers a full
 * redraw, which is why the lint warning for notifyDataSetChanged is suppressed. Every holder is a
 * CardViewHolder built through its factory.
 */
package app.subscribe.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemSubscribeCardShowBinding
import com.kk.subscribe.ui.SubscribeActivity
import com.kk.subscribe.ui.model.SubscribeCard

@SuppressLint("NotifyDataSetChanged")
internal class CardAdapter(context: SubscribeActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Public and mutable; direct edits are not shown until a notify call.
     */
    val cards = ArrayList<SubscribeCard>()

    fun setCards(list: List<SubscribeCard>) {
        cards.clear()
        cards.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = cards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CardViewHolder.create(inflater, parent)
    }

    /**
     * The cast holds because onCreateViewHolder only returns CardViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CardViewHolder).binding.apply {
            // Each card reuses its own drawable object as the view background.
            ivContent.background = cards[position].drawable
        }
    }

    class CardViewHolder(val binding: ItemSubscribeCardShowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(layoutInflater: LayoutInflater, parent: ViewGroup): CardViewHolder {
                // attachToRoot is false because RecyclerView attaches the view itself; parent only
                // supplies layout params.
                val itemSubscribeCardShowBinding =
                    ItemSubscribeCardShowBinding.inflate(layoutInflater, parent, false)
                return CardViewHolder(itemSubscribeCardShowBinding)
            }
        }
    }
}
