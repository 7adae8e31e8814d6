/*
 * Handles one click on a list row, choosing the path by the integer kind passed at construction.
 * Kind 0 treats the row as an unlock item on the complete screen: it sends a tracking event, hands
 * the item's type back as that activity's result, fires the exit ad event and closes the screen.
 * Any other kind passes the data to the spaced-list row's own listener. Holder and data are cast
 * to match the kind, so a mismatched pair throws ClassCastException on click.
 */
package app.diy.result

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.torrazo.DiyTrackHelper
import app.torrazo.UnlockAddClickAction
import app.home.preview.SpacedListViewHolder
import com.quaberia.diy.theme.complete.model.DiyUnlockItem
import com.quaberia.diy.theme.complete.plan2.TorraZoComplete2Activity
import com.bralerix.data.model.ThemeLaunchMoreItem
import diy.event.DiyDetailExitEvent

class ActionClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val data: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val listener = (holder as UnlockViewHolder).onItemClickListener.a as TorraZoComplete2Activity
                val unlockItem = data as DiyUnlockItem
                val type = unlockItem.type
                val unlockedSet = listener.viewModel.unlockedSet
                val spec = DiyTrackHelper.newBaseSpec()
                spec.putExtra("n", DiyTrackHelper.count)
                // The "n" extra carries the count stored on the helper when the unlock list was
                // built.
                DiyTrackHelper.sendWithSelectedNoTitle(spec, unlockedSet, UnlockAddClickAction(type, spec))

                val resultIntent = Intent()
                resultIntent.putExtra("action_type", 1)
                resultIntent.putExtra("key_type", unlockItem.type)
                // The result is set before finish() so the caller receives action_type 1 with this
                // item's type.
                listener.setResult(Activity.RESULT_OK, resultIntent)
                DiyDetailExitEvent.EVENT.showAd(listener)
                listener.finish()
            }

            else -> {
                val listener = (holder as SpacedListViewHolder).listener
                // A null listener leaves the click with no effect.
                listener?.invoke(data as ThemeLaunchMoreItem)
            }
        }
    }
}
