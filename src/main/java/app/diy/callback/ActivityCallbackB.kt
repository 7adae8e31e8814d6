/*
 * Runs one of four callback bodies chosen by kind, casting target and arg in each branch and
 * returning Unit. Kind 0 bumps the shared count. Kind 1 handles the card fragment's action by
 * opening the tryout keyboard or marking the type applied. Kind 2 appends one encoded byte to a
 * StringBuilder target, and any other kind appends items to the home adapter.
 */
package app.diy.callback

import android.content.Intent
import app.common.resource.Event
import app.home.KeyboardHomeFragment2
import com.quaberia.diy.theme.complete.TorraZoCompleteActivity
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import ralnora.ZalleRioCardFragment
import net.UrlEncoder
import navigation.ActivityLauncher
import navigation.IntentExtras
import track.RalveTraTrackUtil

class ActivityCallbackB(val target: Any, val kind: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                arg as Event<*>?
                val activity = target as TorraZoCompleteActivity
                activity.sharedViewModel().updateCount()
                return Unit
            }
            1 -> {
                arg as Unit
                val fragment = target as ZalleRioCardFragment
                val context = fragment.context
                // Without a context no step runs, including openWithLock below.
                if (context != null) {
                    val isApplying = fragment.statusViewModel.isApplying()
                    val resourceType = fragment.resourceType
                    if (!isApplying) {
                        val ralveTra = fragment.statusViewModel.pack
                        // With no pack, an empty TrackSpec is used instead of a type-specific one.
                        val trackSpec: TrackSpec =
                            if (ralveTra == null) TrackSpec()
                            else RalveTraTrackUtil.buildRalveTraSpecByType(
                                resourceType,
                                ralveTra
                            )
                        val sourceIntent = fragment.activity?.intent
                        // With no activity intent the source is the empty string.
                        val source = if (sourceIntent != null) IntentExtras.getSource(sourceIntent, "0") else ""
                        val intent: Intent = TryoutKeyboardActivity.buildIntent(context, 10, source, trackSpec)
                        intent.putExtra("is_super", true)
                        ActivityLauncher.start(fragment, intent)
                    } else {
                        // While the pack's apply-all runs, the resource type is marked applied
                        // instead of opening the tryout screen.
                        fragment.statusViewModel.markApplied(resourceType)
                    }
                    // Runs after either branch, so the open with lock happens whether or not the
                    // tryout screen was started.
                    fragment.viewModel.openWithLock(fragment.getActivity()?.intent)
                }
                return Unit
            }
            2 -> {
                val byte = arg as Byte
                val builder = target as StringBuilder
                // Repeated calls on one builder append each byte's encoding in call order.
                builder.append(UrlEncoder.encodeByte(byte))
                return Unit
            }
            else -> {
                val list = arg as List<*>?
                val adapter = (target as KeyboardHomeFragment2).adapter
                // A null list throws only when the adapter is set. Elements that are not Item are
                // dropped.
                adapter?.appendItems(list!!.filterIsInstance<com.bralerix.data.model.Item>())
                return Unit
            }
        }
    }
}
