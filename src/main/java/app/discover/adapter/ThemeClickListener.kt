package app.discover.adapter

import android.view.View
import com.bralerix.data.model.ThemePageItem

/** Click on a discover theme-page cover: hands [item] to the listener [holder] was built with. */
class ThemeClickListener(private val holder: ThemePageViewHolder, private val item: ThemePageItem) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.listener?.invoke(item)
    }
}
