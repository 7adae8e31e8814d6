package aichat.unlock

import ai.chat.track.AiAssistTrackers
import ai.chat.viewmodel.AiAssistRoleChatHostViewModel
import ai.chat.viewmodel.AiAssistRoleChatViewModel
import ai.chat.viewmodel.attachRoleChat
import ai.chat.viewmodel.consumeEnergy
import aichat.ui.adapter.AiChatRecommendAdapter
import aichat.ui.adapter.ChatAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ChatInputBinding
import com.bralerix.ai.chat.activity.AiAssistRoleChatActivity
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bralerix.widget.ViewVisibilityUtils
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import kotlinx.coroutines.launch

/**
 * One chat page of the role chat screen: the messages, the suggested replies and the input. The
 * page shows the role at the position given under "item"; every answer costs one unit of the
 * role's energy, and with none left the screen's recharge dialog opens instead.
 */
class AiAssistChatFragment : Fragment() {

    lateinit var binding: ChatInputBinding

    val chatAdapter = ChatAdapter()
    private val recommendAdapter = AiChatRecommendAdapter()

    val chatViewModel by viewModels<AiAssistRoleChatViewModel>()
    val roleViewModel by activityViewModels<AiAssistRoleChatHostViewModel>()

    /** Screens opened from the chat report back here; a result takes the focus off the input. */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding.etInput.clearFocus()
        }

    private var attached = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChatInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = chatAdapter
        binding.horizontalList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.horizontalList.adapter = recommendAdapter
        binding.rightIcon.setOnClickListener { send(binding.etInput.text?.toString().orEmpty()) }

        roleViewModel.rolesLiveData.observe(viewLifecycleOwner) { roles ->
            val role = roles?.getOrNull(arguments?.getInt("item") ?: 0) ?: return@observe
            bindRole(role)
            // The chat is started once per page; later role updates only rebind the header views.
            if (!attached) {
                attached = true
                viewLifecycleOwner.lifecycleScope.launch { attachRoleChat(chatViewModel, role) }
            }
        }
        chatViewModel.itemsLiveData.observe(viewLifecycleOwner) { items -> showItems(items.orEmpty()) }
        chatViewModel.chatItemEventLiveData.observe(viewLifecycleOwner) { event ->
            showChatItem(event.getContentIfNotHandled() ?: return@observe)
        }
        chatViewModel.recommendationsLiveData.observe(viewLifecycleOwner) { texts -> showRecommendations(texts) }
        chatViewModel.sentInputEventLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled() ?: return@observe
            val spec = AiAssistTrackers.buildTrackSpec(chatViewModel.role.value, roleViewModel.trackSource, null)
            AiAssistTrackers.trackSend(spec)
        }
    }

    /** Runs task only while this page is resumed. */
    fun runIfAllowed(task: Runnable) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            task.run()
        }
    }

    private fun bindRole(role: AiAssistRoleDataItem) {
        Glide.with(binding.leftIcon)
            .load(role.aiAsisstantContent?.bgL.orEmpty())
            .placeholder(R.color.ai_chat_placeholder)
            .into(binding.leftIcon)
        binding.etInput.hint = String.format(getString(R.string.ai_chat_input_hint), role.aiAsisstantContent?.name ?: "")
    }

    /** Sends text when the role has energy left; one unit is used per answer. */
    private fun send(text: String) {
        if (text.isBlank() || chatViewModel.generating) return
        val role = chatViewModel.role.value ?: return
        val energy = roleViewModel.unlockStateLiveData.value?.second ?: 0
        if (energy <= 0) {
            (activity as? AiAssistRoleChatActivity)?.showRechargePopup()
            return
        }
        val left = energy - 1
        roleViewModel.unlockState.value = true to left
        viewLifecycleOwner.lifecycleScope.launch { consumeEnergy(role, left) }
        binding.etInput.setText("")
        chatViewModel.commitInput(text)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showItems(items: List<Any>) {
        chatAdapter.items.clear()
        chatAdapter.items.addAll(items)
        chatAdapter.notifyDataSetChanged()
        if (items.isNotEmpty()) {
            binding.recyclerView.scrollToPosition(items.size - 1)
        }
    }

    /** A sent message, welcome or reply joins the list; a reply revealed step by step is redrawn in place. */
    private fun showChatItem(item: Any) {
        val index = chatAdapter.items.indexOfFirst { it === item }
        if (index >= 0) {
            chatAdapter.notifyItemChanged(index)
            return
        }
        chatAdapter.items.add(item)
        chatAdapter.notifyItemInserted(chatAdapter.items.size - 1)
        binding.recyclerView.scrollToPosition(chatAdapter.items.size - 1)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showRecommendations(texts: List<String>?) {
        recommendAdapter.items.clear()
        recommendAdapter.items.addAll(texts.orEmpty())
        recommendAdapter.notifyDataSetChanged()
        if (texts.isNullOrEmpty()) {
            ViewVisibilityUtils.hide(binding.horizontalList)
        } else {
            ViewVisibilityUtils.show(binding.horizontalList)
        }
    }
}
