/*
 * Runs one of five actions, chosen by actionId, against a target of the type that action expects.
 * They are a progress update on the unlock screen, a list submission, a follow-up to a font
 * download, a delegation to Ml.a whose result is returned as is, and placing a loaded ad into a
 * mix resource list. Every branch except 3 returns Unit.
 */
package app.diy.callback

import androidx.lifecycle.viewModelScope
import ads.model.EmbeddedAd
import app.britenix.viewmodel.BritenixListFragment
import app.mix.list.MixResourceListFragment
import com.inmobi.media.Ml
import com.inmobi.media.wl_2
import com.quaberia.diy.theme.complete.TorraZoUnlockActivity
import com.bralerix.zallerio.RalnoRaActivity
import com.bralerix.data.model.NativeAdItem
import com.bralerix.mix.data.MixResourceWrapperItem
import kotlinx.coroutines.launch

/*
 * Callbacks of several screens; [actionId] selects which one runs on [target].
 */
class DiyEventCallback(
    val target: Any,
    val actionId: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (actionId) {
            0 -> {
                val progress = p1 as Int
                // Values outside 0 to 100 are dropped rather than clamped, so 150 leaves the bar
                // unchanged.
                if (progress >= 0 && progress < 101) {
                    (target as TorraZoUnlockActivity).binding!!.infoBar.progressBar.progress = progress
                }
                return Unit
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Nothing>?
                (target as BritenixListFragment).listAdapter.submitList(list)
                return Unit
            }

            2 -> {
                val isDownloaded = p1 as Boolean
                if (isDownloaded) {
                    val viewModel = (target as RalnoRaActivity).viewModel
                    val zalleRioResource = viewModel.resource
                    if (zalleRioResource != null) {
                        // The resource is read before the launch, and onFontDownloaded runs in the
                        // view model's scope, so it is cancelled along with that scope.
                        viewModel.viewModelScope.launch {
                            viewModel.onFontDownloaded(zalleRioResource)
                        }
                    }
                }
                return Unit
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                return Ml.a(target as Set<Nothing>, p1 as wl_2)
            }

            else -> {
                val pair = p1 as Pair<*, *>
                val mixResourceAdapter = (target as MixResourceListFragment).adapter
                mixResourceAdapter?.apply {
                    val position = (pair.first as Number).toInt()
                    val embeddedAd = pair.second as EmbeddedAd
                    // The position must already exist, so index 5 in a five-item list is ignored.
                    // The slot is replaced rather than inserted, and the ad's shown flag is copied
                    // from the adapter.
                    if (position >= 0 && position <= items.lastIndex) {
                        val nativeAdItem = NativeAdItem(embeddedAd)
                        nativeAdItem.hasShow = adShown
                        items[position] = MixResourceWrapperItem(2, 0, 6, nativeAdItem)
                        notifyItemChanged(position)
                    }
                }
                return Unit
            }
        }
    }
}
