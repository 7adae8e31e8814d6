/*
 * Opens the child screen for one content card when it is clicked. It reads the owning activity
 * from the view holder and the loaded britenix item from that activity's view model. It then
 * starts BriteNixChildActivity with the item, the resource type and this card's content string.
 */
package peltelix

import android.content.Intent
import android.view.View
import com.bralerix.ui.britenix.child.BriteNixChildActivity
import util.DensityUtils
import navigation.IntentExtras

/**
 * 颜文字点击
 */
class ContentClickListener(private val viewHolder: ContentViewHolder, private val content: String) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Clicks are ignored while the holder has no owner or no britenix item is loaded yet.
        val owner = viewHolder.owner ?: return
        val activity = owner.activity
        val item = activity.viewModel.britenixItem.value ?: return
        val pageName = activity.pageName
        val intent = Intent(activity, BriteNixChildActivity::class.java)
        intent.putExtra("res_item", item)
        intent.putExtra("res_type", activity.resType)
        intent.putExtra("res_content", content)
        // The same page name is stored twice, once as the page name and once as the source.
        IntentExtras.putPageName(intent, pageName)
        IntentExtras.putSource(intent, pageName)
        DensityUtils.launch(activity.activityLauncher, intent)
    }
}
