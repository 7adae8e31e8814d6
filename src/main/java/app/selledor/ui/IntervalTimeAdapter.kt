package app.selledor.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.UiEventCallback
import app.common.resource.setThrottledClickListener
import click.IntervalOrRizzClickListener
import click.TimeItemHolder
import com.bralerix.selledor.data.SelleDorIntervalTimeItem

class IntervalTimeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val items: ArrayList<SelleDorIntervalTimeItem> = ArrayList()

    @JvmField
    var listener: UiEventCallback? = null

    /**
     * A row is selected when its name equals this value, so rows with equal names are all
     * selected. A change shows only on rows rebound afterwards.
     */
    @JvmField
    var selectedName: String? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return TimeItemHolder.create(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // A position with no item leaves the holder as it was.
        val item = items.getOrNull(position)
        onBindItem(holder, item)
    }

    private fun onBindItem(holder: RecyclerView.ViewHolder, item: SelleDorIntervalTimeItem?) {
        if (holder is TimeItemHolder && item != null) {
            // The callback is captured at bind time
            val callback = listener
            with<TimeItemHolder, Unit>(holder) {
                binding.firstTextView.isSelected = item.name == selectedName
                val view = binding.firstTextView
                view.text = item.name
                // Rows already bound keep sending to the captured callback until they are rebound,
                // even if listener is reassigned.
                view.setThrottledClickListener {
                    callback?.apply {
                        onEvent(IntervalOrRizzClickListener.AW_INTERNAL_SEL_EVENT, item)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
