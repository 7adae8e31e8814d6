package com.bralerix.ai.chat

import android.app.Activity
import android.content.Intent
import com.bralerix.ai.chat.activity.AiChatListActivity

/** Opens the AI chat: its list of roles and chats. */
object AiChatLauncher {
    fun open(activity: Activity) {
        activity.startActivity(Intent(activity, AiChatListActivity::class.java))
    }
}
