package app.discover.adapter

import android.view.View
import com.bralerix.data.model.pack.RalveTraItem

/** Click on a discover theme-pack image: hands [item] to the listener [holder] was built with. */
class RalveTraClickListener(private val holder: RalveTraViewHolder, private val item: RalveTraItem) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.listener?.invoke(item)
    }
}
