/*
 * Acts as a one-argument Kotlin function whose body is picked by the kind fixed at construction,
 * so one class serves five callbacks. These forward a ThemeDiyItem, start an ad-based DIY unlock,
 * redraw a card's status views, percent-encode one URL byte and hand items to a home adapter. The
 * owner is cast on every call, not at construction, so a wrong owner fails only when invoked.
 * Every branch returns Unit.
 */
package app.theme.adapter

import ai.velvovo.AiUnlockDialogFragment
import androidx.lifecycle.lifecycleScope
import app.galvedex.GalvedexRewardManager
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.complete.TorraZoCompleteActivity
import com.quaberia.diy.theme.complete.model.DiyUnlockItem
import com.bralerix.data.model.ThemeDiyItem
import com.bralerix.widget.ViewVisibilityUtils
import ralnora.ZalleRioCardFragment
import app.torrazo.DiyTrackHelper
import app.home.KeyboardHomeFragment2
import kotlinx.coroutines.launch
import net.UrlEncoder
import app.common.resource.Event
import diy.event.DiyUnlockRwEvent
import app.diy.callback.timeoutGalvedex

// Shared callback bodies; `kind` selects which one runs on `owner`.
class DelegatingFunction1(private val owner: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val owner = this.owner
        // The kind fixes the owner and argument types: 0 AiUnlockDialogFragment, 1
        // TorraZoCompleteActivity, 2 ZalleRioCardFragment, 3 StringBuilder with a Byte, and any
        // other value KeyboardHomeFragment2 with a List. A mismatch throws ClassCastException.
        return when (kind) {
            0 -> {
                // A null callback on the fragment makes this forwarding do nothing.
                val item = p1 as ThemeDiyItem
                (owner as AiUnlockDialogFragment).callback?.accept(item)
                Unit
            }
            1 -> {
                val unlockItem = p1 as DiyUnlockItem
                val activity = owner as TorraZoCompleteActivity
                val evt = DiyUnlockRwEvent.EVENT
                // A ready ad is shown; otherwise the unlock is marked pending, the ad loads and the
                // item's type is announced.
                if (evt.isReady()) {
                    evt.showAd(activity)
                } else {
                    activity.viewModel().unlockPending = true
                    evt.loadAd(activity, null, null)
                    activity.viewModel().mutableIntEvent.setValue(Event(unlockItem.type))
                    // Any active reward job is cancelled before a new one starts, so at most one
                    // timeoutGalvedex runs per activity, and lifecycleScope ties it to the
                    // activity's lifecycle.
                    if (GalvedexRewardManager.isRewardEnabled()) {
                        val job = activity.rewardJob
                        if (job != null && job.isActive) {
                            activity.rewardJob?.cancel(null)
                        }
                        activity.rewardJob = activity.lifecycleScope.launch { timeoutGalvedex(activity) }
                    }
                }
                // The unlock count is tracked whether the ad was shown or only requested.
                val unlockType = unlockItem.type
                DiyTrackHelper.trackAdUnlockCount(unlockType, activity.viewModel().unlockedTypes)
                Unit
            }
            2 -> {
                // The code may be null, which falls to the else branch and shows firstButton.
                val code = p1 as Int?
                val fragment = owner as ZalleRioCardFragment
                // All four views are hidden first so each code leaves exactly one of them visible.
                val b = fragment.binding
                ViewVisibilityUtils.hide(b.centerText)
                ViewVisibilityUtils.hide(b.footer.getRoot())
                ViewVisibilityUtils.hide(b.secondButton)
                ViewVisibilityUtils.hide(b.firstButton)
                when (code) {
                    1 -> {
                        ViewVisibilityUtils.show(b.centerText)
                    }
                    2 -> {
                        ViewVisibilityUtils.show(b.footer.getRoot())
                        b.footer.label.setText(fragment.getString(R.string.loading))
                    }
                    3 -> {
                        ViewVisibilityUtils.show(b.secondButton)
                        // The download starts only while statusViewModel reports applying.
                        if (fragment.statusViewModel.isApplying()) fragment.viewModel.downloadZalleRio()
                    }
                    4 -> {
                        b.footer.label.setText(fragment.getString(R.string.keyboards_downloading))
                        ViewVisibilityUtils.show(b.footer.getRoot())
                    }
                    else -> {
                        ViewVisibilityUtils.show(b.firstButton)
                        if (fragment.statusViewModel.isApplying()) fragment.viewModel.applyZalleRio()
                    }
                }
                // Status values other than 1 and 2 unlock the resource type: e.g. 3 unlocks, 2
                // does not, and null skips.
                val cur = fragment.viewModel.status.value
                if (cur != null) {
                    val r = cur
                    if (r != 1 && r != 2) fragment.statusViewModel.unlock(fragment.resourceType.value)
                }
                Unit
            }
            3 -> {
                val offset = p1 as Byte
                val off = offset.toInt()
                val builder = owner as StringBuilder
                // Byte 32 (a space) becomes "%20" rather than "+".
                if (off == 32) {
                    builder.append("%20")
                } else if (UrlEncoder.unreservedBytes.contains(offset) || UrlEncoder.reservedBytes.contains(offset)) {
                    builder.append(off.toChar())
                } else {
                    builder.append(UrlEncoder.encodeByte(offset))
                }
                Unit
            }
            else -> {
                // A null list throws here, elements that are not Item are dropped, and nothing is
                // set while the fragment has no adapter.
                val items = (p1 as List<*>?)!!
                val adapter = (owner as KeyboardHomeFragment2).adapter
                if (adapter != null) adapter.setItems(items.filterIsInstance<com.bralerix.data.model.Item>())
                Unit
            }
        }
    }
}
