/*
 * Backs a ViewPager2 with one chat fragment per page: the page count is the size of `items`, and
 * each page gets a new AiAssistChatFragment whose arguments hold only its position under the key
 * "item".
 */
package aichat.ui.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import aichat.unlock.AiAssistChatFragment
import com.bralerix.ai.chat.activity.AiAssistRoleChatActivity

class AiAssistRolePagerAdapter(chatActivity: AiAssistRoleChatActivity) :
    FragmentStateAdapter(chatActivity) {

    val items = arrayListOf<Any>()

    override fun createFragment(position: Int): Fragment {
        val fragment = AiAssistChatFragment()
        val bundle = Bundle()
        bundle.putInt("item", position)
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
