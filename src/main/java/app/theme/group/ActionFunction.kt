/*
 * Routes one single-argument callback shape to five behaviours chosen by kind. Each branch casts
 * target and the argument to the types it expects, so a wrong pairing of kind, target or argument
 * fails with ClassCastException at call time. Every branch returns Unit except kind 1, which
 * returns whatever h_2.a returns.
 */
package app.theme.group

import remoteconfig.RemoteConfigStore
import app.theme.item.ListItem
import com.applovin.impl.DebugKeyPopupDismissRunnable
import com.kk.debug.tools.firebase.DebugFirebaseActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.h_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.j_2
import com.bralerix.zallerio.RalnoRaDialogActivity
import com.bralerix.data.model.Item
import debug.tools.DebugConfigReader
import diy.background.DiyBackgroundFragment

class ActionFunction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val listItem = p1 as ListItem
                val target = target as FeedFragment
                val adapter = target.adapter
                // Only slot 0 is replaced, and only when the list already has an entry; on an
                // empty list the new item is dropped rather than inserted.
                if (adapter.items.isNotEmpty()) {
                    adapter.items[0] = listItem
                    adapter.notifyItemChanged(0)
                }
                return Unit
            }

            1 -> return h_2.a(
                this.target as Function1<j_2, Unit>, p1
                        as j_2
            )

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Item>
                val target = target as RalnoRaDialogActivity
                val adapter = target.previewAdapter
                // Clearing and refilling the same list in place and then signalling a full change
                // keeps the adapter's list instance while swapping all its contents.
                adapter.items.clear()
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
                return Unit
            }

            3 -> {
                val loading = p1 as Boolean?
                val target = target as DiyBackgroundFragment
                com.google.android.material.internal.k_2.d(loading, target.binding.statusPage)
                return Unit
            }

            else -> {
                // Every kind other than 0 to 3 lands here, so the argument must be a non-null
                // String.
                val arg = p1 as String
                val target = target as DebugFirebaseActivity
                val popupWindow = target.popupWindow
                popupWindow?.dismiss()
                target.keyword = arg
                val binding = target.binding
                binding.etKey.setText(arg)
                binding.etKey.setSelection(arg.length)
                val debugConfigReader = DebugConfigReader.debugSession
                // The value field is filled from RemoteConfigStore only while a debug session
                // exists; otherwise it is set to null.
                val value = if (debugConfigReader != null) {
                    RemoteConfigStore.getString(arg, true)
                } else {
                    null
                }
                binding.etValue.setText(value)
                // The runnable is posted 200 ms later on the activity's handler, after the key and
                // value fields have been written.
                target.handlerDelayed.postDelayed(DebugKeyPopupDismissRunnable(target, 7), 200)
                return Unit
            }
        }
    }
}
