package click

import aichat.ui.adapter.AiChatActionAdapter
import android.view.View

/**
 * classType 1 expects an AiChatActionAdapter owner and the row's action code as item; the click
 * hands the action code (not the position) to the adapter's listener. A null listener ignores it.
 */
class ActionClickAction(
    private val classType: Int,
    private val owner: Any,
    private val item: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (classType) {
            1 -> (owner as AiChatActionAdapter).clickListener?.invoke(item as Int)
        }
    }
}
