/*
 * RecyclerView holder for the AI background progress header. inflate2 inflates the item layout
 * without attaching it, looks up the header child by id and builds the binding by hand. If that
 * child is missing, it throws a NullPointerException naming the id. bind only makes the header
 * visible and reads nothing from the item.
 */
package theme.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AiProgressHeaderBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.ai.view.BgAiProgressHeaderView
import com.bralerix.widget.ViewVisibilityUtils
import diy.bgai.FontSectionItem
import androidx.viewbinding.ViewBindings

class BgAiHeaderViewHolder(val binding: AiProgressHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FontSectionItem) {
        item.javaClass
        val headerView = binding.progressHeaderView
        ViewVisibilityUtils.show(headerView)
    }

    companion object {
        fun inflate2(layoutInflater: LayoutInflater, parent: ViewGroup): BgAiHeaderViewHolder {
            // attachToRoot is false because RecyclerView attaches holder views itself.
            val inflated = layoutInflater.inflate(R.layout.item_diy_bg_ai_header_view_holder, parent, false)
            // The layout root must be a FrameLayout; any other root type makes this cast throw
            // ClassCastException.
            val layout = inflated as FrameLayout
            val headerView = ViewBindings.findChildViewById<BgAiProgressHeaderView>(inflated, R.id.headerView)
            if (headerView == null) {
                // The resource name of the missing id goes into the exception message.
                val resName = inflated.getResources().getResourceName(R.id.headerView)
                throw NullPointerException("Missing required view with ID: ".plus(resName))
            } else {
                val binding = AiProgressHeaderBinding(layout, headerView)
                return BgAiHeaderViewHolder(binding)
            }
        }
    }
}
