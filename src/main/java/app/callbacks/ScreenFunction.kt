/*
 * Runs one of eight callbacks chosen by kind: a theme detail refresh, an exit retention dialog, ad
 * library helpers, a list refresh, sound download states, a debug clipboard copy and setup of an
 * install guide banner. Each branch casts target and the argument to its own types. Kinds 2 and 3
 * return helper results, kind 6 returns whether the copy happened, and the rest return Unit.
 */
package app.callbacks

import app.ui.callbacks2.AlleDorGenerateDismissCallback
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Toast
import com.inmobi.media.X
import com.inmobi.media.hc_2
import com.inmobi.media.ic_2
import com.kk.debug.tools.model.DebugItemContent
import com.kk.debug.tools.system.DebugSystemActivity
import com.bralerix.ai.art.activity.AlleDorGenerateActivity
import com.bralerix.sound.ui.SoundDetailActivity
import com.bralerix.ui.entry.guide.activity.AppInstallGuidResourceActivity
import com.bralerix.ui.themes.detail.ThemeDetailFragment
import com.bralerix.widget.ViewVisibilityUtils
import com.unity3d.ads.core.domain.events.AdRevenueObserver
import guide.GuidePageChangeListener
import app.ixvafen.DalsaTraManager
import ai.art.dialog.AlleDorRetentionDialog
import sound.ui.DownloadState
import app.ralvetra.unlock.RalveTraUnlockFragment

// Several callbacks share this class; kind selects which one runs.
class ScreenFunction(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p1 as View
                val f = target as ThemeDetailFragment
                // Any click refreshes the detail through the view model; the view passed in is not
                // used.
                f.viewModel.refresh()
            }
            1 -> {
                val a = target as AlleDorGenerateActivity
                // A new dialog is built on each call. Its callback wraps the activity, and the
                // dialog is shown under the tag ai_retention.
                val dialog = AlleDorRetentionDialog()
                dialog.callback = AlleDorGenerateDismissCallback(a)
                dialog.show(a.supportFragmentManager, "ai_retention")
            }
            2 -> {
                val cause = p1 as Throwable
                return AdRevenueObserver.a(target as AdRevenueObserver, cause)
            }
            3 -> {
                val status = p1 as X
                return hc_2.a(target as ic_2, status)
            }
            4 -> {
                // The count is ignored; any change refreshes the list.
                val count = p1 as Int?
                (target as RalveTraUnlockFragment).refreshList()
            }
            5 -> {
                val state = p1 as DownloadState?
                val a = target as SoundDetailActivity
                // IDLE and FAILED show only the download button, DOWNLOADING shows only the
                // progress view, and DOWNLOADED hides both and turns apply on. Null or any other
                // state changes nothing.
                when (state) {
                    DownloadState.IDLE, DownloadState.FAILED -> {
                        a.binding.downloadButton.visibility = View.VISIBLE
                        a.binding.progressView.visibility = View.GONE
                        a.updateApplyState(false)
                    }
                    DownloadState.DOWNLOADING -> {
                        a.binding.progressView.visibility = View.VISIBLE
                        a.binding.downloadButton.visibility = View.GONE
                        a.updateApplyState(false)
                    }
                    DownloadState.DOWNLOADED -> {
                        a.updateApplyState(true)
                        a.binding.downloadButton.visibility = View.GONE
                        a.binding.progressView.visibility = View.GONE
                    }
                    else -> {}
                }
            }
            6 -> {
                val item = p1 as DebugItemContent
                val activity = target as DebugSystemActivity
                // The service is looked up by the name "clipboard". The safe cast gives null if
                // the service is missing or of another type, and the branch then returns false
                // without copying.
                val service = activity.getSystemService("clipboard")
                val manager = service as? ClipboardManager
                if (manager != null) {
                    manager.setPrimaryClip(
                        ClipData.newPlainText(item.title, item.content),
                    )
                    Toast.makeText(activity, "Copy ${item.title} Successful!", Toast.LENGTH_SHORT).show()
                    return true
                }
                return false
            }
            else -> {
                val content = p1 as List<*>
                val a = target as AppInstallGuidResourceActivity
                // Setup runs only while the launch state has no items, so later deliveries of the
                // list are ignored once items are set.
                if (a.launchState.items.size < 1) {
                    try {
                        val bannerView = a.binding.bannerView
                        bannerView.canScroll = DalsaTraManager.resourceSlideOff
                        // Items are set before the adapter and indicator. If a later step throws,
                        // the launch state already has items, which blocks another setup attempt.
                        a.launchState.setItems(content as List<String>)
                        bannerView.setPageChangeListener(GuidePageChangeListener(a))
                        bannerView.setAdapter(a.launchState, false)
                        if (bannerView.context != null) {
                            // The indicator is attached only for two or more pages, and one page
                            // hides it. Example: three images attach it and one image hides it.
                            // With a null context, neither happens.
                            if (content.size > 1) {
                                bannerView.setIndicator(a.binding.indicator, false)
                            } else {
                                ViewVisibilityUtils.hide(a.binding.indicator)
                            }
                        }
                        // The action text starts at page 0 of the list size, for example 0 of 3.
                        a.updateActionText(0, content.size)
                        // The first entry is tracked as the shown resource, with an empty string
                        // when the list is empty.
                        a.viewModel.trackShow((content.firstOrNull() as String?) ?: "")
                    } catch (e: Throwable) {
                        // Failures while setting up the banner are ignored.
                    }
                }
            }
        }
        return Unit
    }
}
