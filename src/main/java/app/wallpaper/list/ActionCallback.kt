/*
 * Runs one of six unrelated callback bodies, chosen by idx, so one function object can stand in
 * for several lambdas. Each branch casts obj, and arg where it uses it, to the type that branch
 * expects. A mismatched idx and obj pairing throws ClassCastException only when invoke runs.
 * Branch 4 returns true once the source is drained, and every other branch returns Unit.
 */
package app.wallpaper.list

import androidx.fragment.app.FragmentActivity
import com.quaberia.diy.theme.complete.TorraZoCompleteActivity
import com.bralerix.ai.chat.activity.AiChatListActivity
import com.bralerix.data.model.wallpaper.Wallpaper
import ralnora.ZalleRioCardFragment
import app.home.KeyboardHomeFragment2
import okio.BufferedSource
import track.BoardType

class ActionCallback(
    val obj: Any,
    val idx: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (idx) {
        0 -> {
            (obj as WallpaperManagerAdapter).onWallpaperDelete(arg as Wallpaper)
            Unit
        }
        1 -> {
            (obj as TorraZoCompleteActivity).refreshState(true)
            Unit
        }
        2 -> {
            val boardType: BoardType = arg as BoardType
            val cardFragment: ZalleRioCardFragment = obj as ZalleRioCardFragment
            // Only react when the board type differs from the fragment's own resource type
            if (boardType != cardFragment.resourceType && cardFragment.viewModel.isDownloadComplete()) {
                // Status is set to 1 only when the download is also complete, so a matching board
                // type or an unfinished download leaves the status unchanged.
                cardFragment.viewModel.mutableStatus.setValue(1)
            }
            Unit
        }
        3 -> {
            val chatListActivity: AiChatListActivity = obj as AiChatListActivity
            chatListActivity.finish()
            Unit
        }
        4 -> {
            val buf = arg as BufferedSource
            // The loop reads one byte at a time until the source is exhausted and passes each Byte
            // to obj as a function. Because that cast is unchecked, a wrong function type only
            // fails when it is invoked.
            while (!buf.exhausted()) {
                (obj as (Any) -> Unit).invoke(buf.readByte())
            }
            true
        }

        else -> {
            val pos: Int? = arg as Int?
            if (pos != null) {
                val pos2 = pos
                val homeFragment: KeyboardHomeFragment2 = obj as KeyboardHomeFragment2
                val activity: FragmentActivity? = homeFragment.getActivity()
                if (activity != null) {
                    homeFragment.viewModel.requestEmbeddedAd(activity, pos2)
                }
            }
            Unit
        }
    }
}
