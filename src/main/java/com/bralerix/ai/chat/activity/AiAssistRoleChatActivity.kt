package com.bralerix.ai.chat.activity

import ai.chat.local.AiChatLocalRepository
import ai.chat.viewmodel.AiAssistRoleChatHostViewModel
import ai.chat.viewmodel.attachRole
import aichat.ui.adapter.AiAssistRolePagerAdapter
import aichat.unlock.AiAssistChatRetainDialog
import aichat.unlock.AiAssistChatUnlockDialog
import android.app.Activity
import android.content.Intent
import android.widget.PopupWindow
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ProfileHeaderBinding
import base.compat.BaseCompatActivity
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import kotlinx.coroutines.launch
import navigation.ActivityLauncher
import navigation.IntentExtras

/**
 * The chat with one assist role: a header with the role's avatar and name over a pager of chat
 * pages. The role comes from the intent, or for [openFirebaseChat] from the last chat.
 */
class AiAssistRoleChatActivity : BaseCompatActivity<ProfileHeaderBinding>() {

    companion object {
        private const val EXTRA_ROLE = "role"

        fun open(activity: Activity, item: AiAssistRoleDataItem, source: String) {
            val intent = Intent(activity, AiAssistRoleChatActivity::class.java)
            intent.putExtra(EXTRA_ROLE, item)
            IntentExtras.putSource(intent, source)
            ActivityLauncher.start(activity, intent)
        }

        /** Opens the role of the last chat; the screen closes when there is none. */
        fun openFirebaseChat(activity: Activity, source: String) {
            val intent = Intent(activity, AiAssistRoleChatActivity::class.java)
            IntentExtras.putSource(intent, source)
            ActivityLauncher.start(activity, intent)
        }
    }

    val viewModel by viewModels<AiAssistRoleChatHostViewModel>()

    /** The chat actions popup; a new one is built only when none is showing. */
    var popupWindow: PopupWindow? = null

    private val pagerAdapter by lazy { AiAssistRolePagerAdapter(this) }

    /** The retention dialog is offered on the first back press only. */
    private var retentionShown = false

    override fun createBinding(): ProfileHeaderBinding = ProfileHeaderBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.viewPager.adapter = pagerAdapter
        binding.firstIcon.setOnClickListener { showRetentionDialog() }
        onBackPressedDispatcher.addCallback(this) { showRetentionDialog() }
    }

    override fun initObservers() {
        viewModel.loadingLiveData.observe(this) { binding.statusPage.setLoadingVisible(it == true) }
        viewModel.rolesLiveData.observe(this) { roles ->
            val role = roles?.firstOrNull() ?: return@observe
            val name = role.aiAsisstantContent?.name ?: ""
            viewModel.roleName = name
            binding.titleText.text = name
            binding.subtitleText.text = name
            Glide.with(binding.avatarImage)
                .load(role.aiAsisstantContent?.avatar ?: "")
                .placeholder(R.color.ai_chat_placeholder)
                .into(binding.avatarImage)
            // One chat page per role.
            pagerAdapter.items.clear()
            pagerAdapter.items.addAll(roles)
            pagerAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        viewModel.trackSource = IntentExtras.getSource(intent, "")
        @Suppress("DEPRECATION")
        val role = intent.getParcelableExtra<AiAssistRoleDataItem>(EXTRA_ROLE)
        viewModel.loading.value = true
        lifecycleScope.launch {
            val item = role ?: AiChatLocalRepository.readPrevTalkedRoleCoroutine()
            if (item == null) {
                finish()
                return@launch
            }
            attachRole(viewModel, item)
        }
    }

    /** Shows the dialog that unlocks more answers. */
    fun showRechargePopup() {
        if (isFinishing || isDestroyed) return
        AiAssistChatUnlockDialog().show(supportFragmentManager, "AiChatUnlock")
    }

    /** Back offers the retention dialog once; after that it closes the chat. */
    fun showRetentionDialog() {
        popupWindow?.dismiss()
        if (retentionShown || viewModel.rolesLiveData.value.isNullOrEmpty()) {
            finish()
            return
        }
        retentionShown = true
        AiAssistChatRetainDialog().show(supportFragmentManager, "AiChatRetain")
    }
}
