/*
 * Runs one of four single-value result callbacks chosen by idx, each casting obj to the owner it
 * expects. The four callbacks delete a wallpaper, apply a background color, pass a loading flag
 * along with a status view, or hand an embedded ad to the home fragment's adapter. Every branch
 * returns Unit.
 */
package app.wallpaper.list

import ads.model.EmbeddedAd
import com.bralerix.ai.chat.activity.AiChatListActivity
import com.bralerix.data.model.wallpaper.Wallpaper
import app.ui.binding.ListHeaderBinding
import ralnora.ZalleRioCardFragment
import app.home.KeyboardHomeFragment2

class ResultCallback(
    val obj: Any,
    val idx: Int,
) : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? = when (idx) {
        0 -> {
            (obj as WallpaperManagerAdapter).onWallpaperDelete(item as Wallpaper)
            Unit
        }
        1 -> {
            val fragment = obj as ZalleRioCardFragment
            val color = item as Int?
            fragment.binding!!.zalleRioLayout.applyBackgroundColor(color)
            Unit
        }
        2 -> {
            val loading = item as Boolean?
            val chatListActivity: AiChatListActivity = obj as AiChatListActivity
            val binding = chatListActivity.binding!! as ListHeaderBinding
            com.google.android.material.internal.k_2.d(loading, binding.statusPage)
            Unit
        }
        else -> {
            val result = item as Pair<*, *>
            // The element types of the pair are not checked at runtime. For example, Pair(3, ad)
            // hands 3 and ad to replaceWithAd, and when the adapter is null the call is skipped.
            val pair: Pair<Int, EmbeddedAd> = result as Pair<Int, EmbeddedAd>
            val adAdapter = (obj as KeyboardHomeFragment2).adapter

            pair.let {
                adAdapter?.replaceWithAd(
                    pair.first,
                    pair.second
                )
            }
            Unit
        }
    }
}
