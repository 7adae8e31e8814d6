/*
 * Shows the same cool font pack as a card: it inflates a second layout that adds a CardView, draws
 * the font in a preview with square corners and wires the unlock, download and apply buttons plus
 * the card itself. It reads the same two activity-scoped view models as RalnoRaFragment, attaching
 * the pack before reading the font resource in onPrepareView and observing progress, status, apply
 * events, selected board and background in onLoadData. Its binding differs from RalnoRaFragment's
 * by the extra cardContent view and by a DownloadItemBinding for the progress bar.
 */
package ralnora

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import app.common.resource.EventObserver
import app.diy.callback.ActivityCallbackB
import app.theme.adapter.DelegatingFunction1
import app.wallpaper.list.ChatAdCallback
import app.wallpaper.list.ChatDataCallback
import app.wallpaper.list.ChatListCallback
import app.wallpaper.list.ChatLoadMoreCallback
import app.ralvetra.RalveTraDetailViewModel
import app.ui.base.BaseCompatFragment
import app.ui.binding.ZalleRioPackBinding
import app.ui.binding.DownloadItemBinding
import app.ui.click.ViewClickBinder
import app.wallpaper.list.ActionCallback
import app.wallpaper.list.ResultCallback
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.themes.group.zallerio.RalveTraZalleRioLayout
import com.bralerix.ui.weiget.CenterTextLayout
import track.BoardType

class ZalleRioCardFragment : BaseCompatFragment<ZalleRioPackBinding>() {
    /**
     * Activity-scoped like RalnoRaFragment, so both fragments in one activity read the same
     * status and background.
     */
    val statusViewModel: RalveTraDetailViewModel by activityViewModels()
    val resourceType: BoardType = BoardType.COOL_FONT
    val viewModel: RalnoRaViewModel by activityViewModels()
    override fun onLoadData() {
        // The CardProgressCallback instance is passed directly as the observer, while the other
        // callbacks are wrapped in lambdas.
        viewModel.progress.observe(this, CardProgressCallback(this))
        // The buttons of each status (DelegatingFunction1 2).
        viewModel.status.observe(this) { DelegatingFunction1(this, 2).invoke(it) }
        // An applied font opens the try-out keyboard (ActivityCallbackB 1).
        viewModel.applyEvent.observe(this, EventObserver { ActivityCallbackB(this, 1).invoke(it) })
        // Uses ActionCallback and ResultCallback here, not the detail fragment's
        // MultiCaseFunction and ZalleRioCallback.
        statusViewModel.selectedRes.observe(this) { ActionCallback(this, 2).invoke(it) }
        // Later background values arrive through ResultCallback; a current non-null value is also
        // applied directly in onPrepareView.
        statusViewModel.zalleRioBg.observe(this) { ResultCallback(this, 1).invoke(it) }
    }

    override fun onPrepareView() {
        // Called before zalleRioResource is read below, so the preview draws the font of the
        // attached pack.
        viewModel.attach(statusViewModel.pack)
        // A radius of 0 gives square preview corners, set before the font and background are
        // applied.
        binding.zalleRioLayout.setCornerRadius(0F)
        binding.zalleRioLayout.applyZalleRio(viewModel.zalleRioResource)
        if (statusViewModel.zalleRioBg.value != null)
            binding.zalleRioLayout.applyBackgroundColor(statusViewModel.zalleRioBg.value)
        // Unlock (ChatListCallback 1), download (ChatDataCallback 4), apply (ChatLoadMoreCallback 1).
        ViewClickBinder.bindClick(ChatListCallback(this, 1), binding.centerText)
        ViewClickBinder.bindClick(ChatDataCallback(this, 4), binding.secondButton)
        ViewClickBinder.bindClick(ChatLoadMoreCallback(this, 1), binding.firstButton)
        // The card itself is clickable too: it clicks the first shown button (ChatAdCallback 2).
        ViewClickBinder.bindClick(ChatAdCallback(this, 2), binding.card)
    }
    /**
     * Inflates fragment_theme_pack_zallerio_detail1 without attaching it, then checks each
     * required child in order: btnApply, btnDownload, btnUnlock, cardContent, previewView,
     * progressBar.
     */
    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ZalleRioPackBinding {
        val layout = inflater.inflate(
            R.layout.fragment_theme_pack_zallerio_detail1,
            viewGroup,
            false
        )
        // missingId tracks the view being looked up; with btnApply, btnDownload and btnUnlock
        // found but cardContent absent, the checks fall through with missingId set to cardContent.
        var missingId = R.id.btnApply
        val appCompatButton1 = ViewBindings.findChildViewById<AppCompatButton>(layout, R.id.btnApply)
        if (appCompatButton1 != null) {
            missingId = R.id.btnDownload
            val appCompatButton2 = ViewBindings.findChildViewById<AppCompatButton>(layout, R.id.btnDownload)
            if (appCompatButton2 != null) {
                missingId = R.id.btnUnlock
                val btnUnlock = ViewBindings.findChildViewById<CenterTextLayout>(layout, R.id.btnUnlock)
                if (btnUnlock != null) {
                    missingId = R.id.cardContent
                    val cardContent = ViewBindings.findChildViewById<CardView>(layout, R.id.cardContent)
                    if (cardContent != null) {
                        missingId = R.id.previewView
                        val ralveTraZalleRioLayout =
                            ViewBindings.findChildViewById<RalveTraZalleRioLayout>(layout, R.id.previewView)
                        if (ralveTraZalleRioLayout != null) {
                            missingId = R.id.progressBar
                            val progressBarView = ViewBindings.findChildViewById<View>(layout, R.id.progressBar)
                            if (progressBarView != null) {
                                // Here the progressBar child is bound with DownloadItemBinding,
                                // not with ProgressDownloadBinding.
                                val progressDownloadBinding = DownloadItemBinding.bind(progressBarView)
                                // The layout root is cast to ConstraintLayout; any other root type
                                // throws ClassCastException before the binding is returned.
                                return ZalleRioPackBinding(
                                    layout as ConstraintLayout,
                                    appCompatButton1,
                                    appCompatButton2,
                                    btnUnlock,
                                    cardContent,
                                    ralveTraZalleRioLayout,
                                    progressDownloadBinding
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the exception carries the full resource name
        // of that view, with its package, type and entry.
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
