/*
 * Receives a loaded role item and sets the avatar on the main activity's AI entry. A non-empty
 * avatar URL is loaded with Glide behind a color placeholder; otherwise, including for a null
 * item, a bundled default image is shown. Nothing happens while the activity has no binding.
 */
package mainpage

import ai.chat.local.AiChatLocalRepository
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bralerix.ui.main.MainActivity

/** Shows the role of the last AI chat on the main screen's AI entry. */
class AiChatEntryCallback(private val activity: MainActivity): AiChatLocalRepository.RoleListObserver {
    override fun onItemLoaded(item: AiAssistRoleDataItem?) {
        val binding = activity.binding
        binding?.run {
            val avatar = item?.aiAsisstantContent?.avatar
            val avatarBinding = aiChatEnter.binding
            if (!avatar.isNullOrEmpty()) {
                Glide.with(avatarBinding.avatar)
                    .load(avatar)
                    .placeholder(R.color.ai_chat_placeholder)
                    .into(avatarBinding.avatar)
                // Returning here keeps the default image from overwriting the image Glide is
                // loading.
                return
            }
            avatarBinding.avatar.setImageResource(R.drawable.ai_chat_default_avatar)
        }
    }

}
