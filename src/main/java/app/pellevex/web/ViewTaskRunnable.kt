/*
 * Each taskId expects its target to be of one specific type, and a mismatch throws
 * ClassCastException. Any id outside 0 to 3 is treated as the chat title task.
 */
package app.pellevex.web

import android.os.Bundle
import android.webkit.WebView
import remoteconfig.RemoteConfigStore
import app.sydatia.HomeTabFragment
import com.applovin.impl.d2_2
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.bralerix.ai.chat.widget.AiChatHomeLayout

// Runs one of several deferred tasks on the given target, chosen by taskId.
class ViewTaskRunnable(
    val view: Any,
    val taskId: Int
) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                val webView = view as WebView
                // Child views are removed first, then the WebView is destroyed, so it must not be
                // used after this task.
                webView.removeAllViews()
                webView.destroy()
            }
            1 -> {
                d2_2.H(view as d2_2)
            }
            2 -> {
                (view as SsMediaSource).y()
            }
            3 -> {
                val homeTabFragment = view as HomeTabFragment
                // The arguments Bundle is created when absent, so the entry type is always stored
                // before reportPageShow runs.
                if (homeTabFragment.arguments == null) {
                    homeTabFragment.arguments = Bundle()
                }
                homeTabFragment.arguments?.putString("extra_home_list_entry_type", "switch_tab")
                homeTabFragment.reportPageShow()
            }
            else -> {
                val cached: String = RemoteConfigStore.getString("aichat_text", true)
                // An empty string from RemoteConfigStore falls back to the fixed text Hi.
                val text: String = if (cached.length == 0) {
                    "Hi"
                } else {
                    cached
                }
                (view as AiChatHomeLayout).binding.titleText.setText(text)
            }
        }
    }
}
