/*
 * Shows a two-column grid of AI assistant roles and opens a chat screen for the role the user
 * picks. initObservers connects the view model's LiveData streams to the status view, the adapter
 * and the last-chat row, then starts the first load. initViews sets up the grid, the close and
 * back actions, the last-chat row and the repository's role selection. Every path that opens a
 * chat passes the view model's trackSource along.
 */
package com.bralerix.ai.chat.activity

import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import aichat.ui.adapter.AiAssistRoleAdapter
import adloader.preloadAd
import app.adunits.RewardVideoAdDisabled
import app.adunits.RewardVideoAdEnabled
import app.adunits.AdConfigs as RewardVideoAdPreload
import app.adunits.TestAdConfigs as RewardVideoAdState
import base.compat.BaseCompatActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import databinding.ActivityAiChatListBinding
import e90.ActivityHelper
import ai.chat.local.AiChatLocalRepository
import ai.chat.list.ChatRoleSelectListener
import navigation.IntentExtras
import ai.chat.viewmodel.AiChatListViewModel

class AiChatListActivity : BaseCompatActivity<ActivityAiChatListBinding>() {
    val roleAdapter = AiAssistRoleAdapter()
    val viewModel by viewModels<AiChatListViewModel>()

    override fun createBinding(): ActivityAiChatListBinding {
        return ActivityAiChatListBinding.inflate(layoutInflater)
    }

    override fun initObservers() {
        // Each stream is observed with this activity as lifecycle owner, so updates stop once it
        // is destroyed.
        viewModel.loading.observe(this, ::setPageLoading)
        viewModel.empty.observe(this, ::setPageEmpty)
        viewModel.roles.observe(this, ::setRole)
        // sections appends a further page through addData, while roles replaces the whole list
        // through setData.
        viewModel.sections.observe(this, ::loadMore)
        viewModel.retry.observe(this, ::retryView)
        viewModel.lastChat.observe(this, ::updateLastChatUI)
        viewModel.loadRoles()
    }

    override fun initWindow() {
        ActivityHelper.setupStatusBar(this)
    }

    override fun initViews() {
        // The intent's source, read through IntentExtras, becomes the view model's page name
        // before any chat is opened.
        viewModel.setPageName(IntentExtras.getSource(intent, ""))
        roleAdapter.listener = object : RoleSelectListener {
            override fun request2TabChat(item: AiAssistRoleDataItem) {
                this@AiChatListActivity.openRoleChat(item)
            }
        }
        val layoutManager = GridLayoutManager(this, 2)
        // The loading row spans the whole grid width
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A role card takes 1 of the 2 spans, so cards sit two per row.
                return when (roleAdapter.getItemViewType(position)) {
                    R.layout.loading_item -> 2
                    else -> 1
                }
            }
        }
        binding!!.rvRoleList.layoutManager = layoutManager
        binding!!.rvRoleList.adapter = roleAdapter
        binding!!.ivClose.setOnClickListener {
            finish()
        }
        binding!!.llLast.setOnClickListener {
            // A tap does nothing unless the view model reports a last chat, even while the row is
            // showing.
            if (!viewModel.existLast) return@setOnClickListener
            AiAssistRoleChatActivity.openFirebaseChat(
                activity = this@AiChatListActivity,
                source = this@AiChatListActivity.viewModel.trackSource
            )
        }
        // Retry runs the same loadRoles call as the first load.
        binding!!.statusView.setRetryListener {
            viewModel.loadRoles()
        }
        binding!!.rvRoleList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        // Back press closes the screen the same way as ivClose does.
        onBackPressedDispatcher.addCallback {
            finish()
        }
        AiChatLocalRepository.observeSelectRole(this) {
            // A null selection is ignored, and so is a role that findRole cannot match, so only
            // roles the view model knows open a chat.
            if (it == null) return@observeSelectRole
            val result = viewModel.findRole(it)
            if (result != null) {
                openRoleChat(result)
            }
        }
        // The last-chat row follows each role a chat loads or starts with.
        AiChatLocalRepository.register(this, ChatRoleSelectListener(this))
        attachAd(RewardVideoAdState)
    }

    private fun setPageLoading(loading: Boolean) {
        binding!!.statusView.setLoadingVisible(loading)
    }

    private fun setPageEmpty(empty: Boolean) {
        // setPageEmpty and retryView both drive the same error view, so whichever of empty or
        // retry emits last decides whether it shows.
        binding!!.statusView.setErrorVisible(empty)
    }

    private fun setRole(roles: List<AiAssistRoleDataItem>) {
        roleAdapter.setData(roles)
    }

    private fun loadMore(roles: List<AiAssistRoleDataItem>) {
        roleAdapter.addData(roles)
    }

    private fun retryView(error: Boolean) {
        binding!!.statusView.setErrorVisible(error)
    }

    private fun updateLastChatUI(item: AiAssistRoleDataItem?) {
        // GONE rather than INVISIBLE, so a missing last chat leaves no empty gap above the list.
        binding!!.llLast.visibility = if (item == null) View.GONE else View.VISIBLE
    }

    fun openRoleChat(item: AiAssistRoleDataItem) {
        AiAssistRoleChatActivity.open(
            this@AiChatListActivity,
            item,
            viewModel.trackSource,
        )
    }

    override fun onResume() {
        // The ad units load on every resume, not only on creation, so returning from a chat starts
        // another load.
        super.onResume()
        // 预加载
        RewardVideoAdDisabled.loadAd(this)
        RewardVideoAdEnabled.loadAd(this)
        RewardVideoAdPreload.preloadAd(this)
    }

    /** Told when a role in the list is tapped. */
    interface RoleSelectListener {
        /**
         * Gets the tapped role. The activity's implementation forwards it to openRoleChat.
         */
        fun request2TabChat(item: AiAssistRoleDataItem)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
