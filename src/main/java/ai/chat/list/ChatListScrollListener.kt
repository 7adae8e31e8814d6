/*
 * Reacts only when scrolling of the chat list comes to rest, and then schedules one r9_2 task
 * built from the activity with argument 2.
 */
package ai.chat.list

import androidx.recyclerview.widget.RecyclerView
import com.applovin.impl.r9_2
import com.bralerix.ai.chat.activity.AiChatListActivity

class ChatListScrollListener(private val activity: AiChatListActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Posting runs the task later on the UI thread, not inside this scroll callback.
                recyclerView.post(r9_2(activity,2))
            }
        }
    }
}
