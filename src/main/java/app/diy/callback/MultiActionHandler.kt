/*
 * Holds five screen actions picked by actionId. Action 0 replaces the unlock list and refreshes
 * unlock state, and action 1 fills or schedules a feed ad slot. Action 2 closes the download
 * screen, opens the keyboard try-out and logs the apply. Action 3 requests an embedded ad for a
 * mix list position, and the default puts a loaded ad into the theme list. Each branch casts
 * target and p1 to its own types and returns Unit.
 */
package app.diy.callback

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ads.model.EmbeddedAd
import app.home.ThemeListFragment
import app.britenix.viewmodel.BritenixAdLoadRunnable
import app.britenix.viewmodel.BritenixListFragment
import app.mix.list.MixResourceListFragment
import adchannel.ChannelType
import com.quaberia.diy.theme.complete.TorraZoUnlockActivity
import com.quaberia.diy.theme.complete.model.DiyUnlockItem
import com.bralerix.zallerio.RalnoRaActivity
import com.bralerix.zallerio.model.lock
import com.bralerix.data.model.NativeAdItem
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import navigation.ActivityLauncher
import track.applyLockToSpec
import track.logEvent
import track.setPageNameFromIntent

/*
 * Callbacks of several screens; [actionId] selects which one runs on [target].
 */
class MultiActionHandler(
    val target: Any,
    val actionId: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (actionId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<DiyUnlockItem>
                val activity = target as TorraZoUnlockActivity
                val unlockAdapter = activity.unlockAdapter
                // When there is no adapter the list is left as it is, but refreshUnlockState still
                // runs.
                unlockAdapter?.apply {
                    val oldSize = items.size
                    items.clear()
                    // The items are cleared before the removal of oldSize rows is reported, so the
                    // adapter already holds an empty list when told. With no old rows the range
                    // has length zero.
                    notifyItemRangeRemoved(0, oldSize)
                    items.addAll(list)
                    // The old rows are reported removed, then the new ones inserted, so three new
                    // items report positions 0 to 2 as inserted.
                    notifyItemRangeInserted(0, items.size)
                }
                activity.refreshUnlockState()
                return Unit
            }

            1 -> {
                // A null position skips all the work.
                val position = p1 as Int?
                if (position != null) {
                    val britenixListFragment = target as BritenixListFragment
                    val type = ChannelType.fromValue(britenixListFragment.britenixType)
                    // A slot whose feed ad is ready is filled at once. Otherwise the load is
                    // posted to the view's message queue, and binding must still be non-null at
                    // this point or `!!` throws.
                    if (type.isReady()) {
                        // britenixType is passed raw to the view model, while the readiness check
                        // uses its ChannelType form.
                        britenixListFragment.getViewModel().updateItemAd(position, britenixListFragment.britenixType)
                    } else {
                        britenixListFragment.binding!!.root.post(BritenixAdLoadRunnable(britenixListFragment, type, position))
                    }
                }
                return Unit
            }

            2 -> {
                val ralnoRaActivity = target as RalnoRaActivity
                val applicationContext = ralnoRaActivity.applicationContext
                val intent = Intent("action_close_download_activity")
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                // The close broadcast and finish run first. The activity and its view model are
                // still used afterwards to start the try-out and to log.
                ralnoRaActivity.finish()
                val trackSpec = ralnoRaActivity.viewModel.createTrackSpec(ralnoRaActivity.intent)
                ActivityLauncher.start(
                    ralnoRaActivity,
                    TryoutKeyboardActivity.createIntent(
                        ralnoRaActivity,
                        10,
                        ralnoRaActivity.zalleRioName,
                        trackSpec
                    )
                )
                // The logged spec is built separately from the one given to the try-out, and it
                // also gets the resource lock and the page name from the intent.
                val ralnoRaViewModel = ralnoRaActivity.viewModel
                val pageIntent = ralnoRaActivity.intent
                // Without an intent the apply event is not logged, though the try-out above has
                // already started.
                if (pageIntent != null) {
                    val spec = ralnoRaViewModel.createTrackSpec(pageIntent)
                    spec.applyLockToSpec(ralnoRaViewModel.resource.lock())
                    setPageNameFromIntent(pageIntent, spec)
                    logEvent("rs_detail_page", "apply", spec)
                }
                return Unit
            }

            3 -> {
                val position = p1 as Int?
                if (position != null) {
                    val mixResourceListFragment = target as MixResourceListFragment
                    // requireActivity throws when the fragment is not attached.
                    mixResourceListFragment.viewModel.requestEmbeddedAd(
                        mixResourceListFragment.requireActivity(),
                        position
                    )
                }
                return Unit
            }

            else -> {
                val pair = p1 as Pair<*, *>
                val themeListAdapter = (target as ThemeListFragment).adapter
                themeListAdapter?.apply {
                    val position = (pair.first as Number).toInt()
                    val embeddedAd = pair.second as EmbeddedAd
                    // The slot must already exist and is replaced, as in the mix list, but here
                    // with a plain NativeAdItem whose shown flag is not set.
                    if (position >= 0 && position <= items.lastIndex) {
                        items[position] = NativeAdItem(embeddedAd)
                        notifyItemChanged(position)
                    }
                }
                return Unit
            }
        }
    }
}
