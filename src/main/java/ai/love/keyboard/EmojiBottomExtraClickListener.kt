package ai.love.keyboard

import ai.assist.role.SolreRaManager
import android.content.Intent
import android.view.View
import com.bralerix.ui.PartnerWebPageActivity
import com.bralerix.utils.app.PrefUtils

/**
 * The AI love bar's H5 channel row: opens the configured channel page for the keyboard and
 * clears the channel's red dot. With no link configured a click does nothing.
 */
class EmojiBottomExtraClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        val url = SolreRaManager.buildH5ChannelUrl("kb") ?: return
        PrefUtils.setBoolean("key_show_h5_channel_red_dot", false)
        val intent = PartnerWebPageActivity.createIntent(view.context, url)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        view.context.startActivity(intent)
    }
}
