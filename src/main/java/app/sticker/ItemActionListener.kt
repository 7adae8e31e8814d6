package app.sticker

import android.os.Bundle
import app.ui.report.ReportDialogFragment
import com.bralerix.ai.chat.activity.AiAssistRoleChatActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import e90.ShareHelper

/**
 * Item callback of the list adapters (the ai chat action popup, the chat recommendations, the
 * sticker list). kind selects the target type; a mismatch throws ClassCastException.
 */
class ItemActionListener(val target: Any, val kind: Int) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (kind) {
            1 -> with(target as AiAssistRoleChatActivity) {
                // item is the action code of the popup row: 1 opens the report dialog for the
                // current role, any other value shares the app.
                val action = item as Int
                popupWindow?.dismiss()
                if (action == 1) {
                    val role = viewModel.rolesLiveData.value?.firstOrNull()
                    val args = Bundle().apply {
                        putString("resource_type", "AI-Chat")
                        putString("resource_key", role?.key ?: "")
                        putString("resource_content", viewModel.roleName)
                    }
                    val reportDialog = ReportDialogFragment()
                    reportDialog.arguments = args
                    reportDialog.show(supportFragmentManager, "report")
                } else {
                    ShareHelper.shareText(
                        this,
                        getString(R.string.about_share_content, getString(R.string.app_name))
                    )
                }
            }
        }
    }
}
