/*
 * Routes one function-typed callback to four different screens: kind decides how target is cast
 * and what arg0 must be, so a mismatched pairing of target, kind and argument throws
 * ClassCastException when invoked.
 */
package app.wallpaper.list

import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.complete.TorraZoCompleteActivity
import com.bralerix.ai.chat.activity.AiChatListActivity
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bralerix.widget.ViewVisibilityUtils
import app.home.ThemePageFragment

class WallpaperCallback(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg0: Any?) {
        when (kind) {
            // Kind 0 ignores arg0 and only asks the wallpaper list to reload.
            0 -> (target as WallpaperManagementFragment).viewModel.fetchWallpapers()
            1 -> {
                val progress = arg0 as Int
                val activity = target as TorraZoCompleteActivity
                // The value goes both to the bar and to the view model; binding must be non-null
                // here or this throws.
                activity.binding!!.layoutProgress.progressBar.progress = progress
                activity.viewModel.progress.value = progress
            }
            2 -> {
                val item = arg0 as AiAssistRoleDataItem
                val activity = target as AiChatListActivity
                // Reveals the last-assistant row and fills it; a null avatar still leaves the
                // placeholder color, and a null name becomes empty text.
                ViewVisibilityUtils.show(activity.binding!!.llLast)
                Glide.with(activity.binding!!.ivAvatar)
                    .load(item.aiAsisstantContent?.avatar)
                    .placeholder(R.color.image_place_holder)
                    .into(activity.binding!!.ivAvatar)
                activity.binding!!.tvName.text = item.aiAsisstantContent?.name ?: ""
            }
            else -> com.bralerix.ui.weiget.StatusPageView.updateErrorVisibility(
                arg0 as Boolean,
                (target as ThemePageFragment).binding!!.statusPage
            )
        }
    }
}
