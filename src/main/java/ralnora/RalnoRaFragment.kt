/*
 * Shows the detail page of a cool font pack: it builds its view binding by hand, draws the pack's
 * font in a preview and wires the unlock, download and apply buttons. Two activity-scoped view
 * models feed it: RalnoRaViewModel holds the font resource, download progress, status and apply
 * events, and RalveTraDetailViewModel holds the pack, the selected board and the preview
 * background. onPrepareView attaches the pack before reading the resource, and onLoadData observes
 * both models so later changes update the page.
 */
package ralnora

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import app.common.resource.EventObserver
import app.diy.callback.ActivityCallbackA
import app.diy.callback.OnTabSelectedListener
import app.diy.callback.ScreenEventHandler
import app.diy.callback.SwitchCallback
import com.moloco.sdk.internal.publisher.nativead.ui.CallbackDispatcher
import com.moloco.sdk.internal.publisher.nativead.ui.MultiCaseFunction
import app.ralvetra.RalveTraDetailViewModel
import app.ui.base.BaseCompatFragment
import app.ui.binding.ZalleRioPackBinding2
import app.ui.binding.ProgressDownloadBinding
import app.ui.click.ViewClickBinder
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.themes.group.zallerio.RalveTraZalleRioLayout
import com.bralerix.ui.weiget.CenterTextLayout
import track.BoardType

class RalnoRaFragment : BaseCompatFragment<ZalleRioPackBinding2>() {
    /**
     * Its pack is attached to viewModel in onPrepareView, and its zalleRioBg colors the preview
     * both there and through the observer in onLoadData.
     */
    val statusViewModel: RalveTraDetailViewModel by activityViewModels()

    val resourceType: BoardType = BoardType.COOL_FONT

    val viewModel: RalnoRaViewModel by activityViewModels()

    override fun onLoadData() {
        // Observers use the fragment as lifecycle owner, so delivery follows the fragment's
        // lifecycle rather than its view's.
        // Download progress (SwitchCallback 1) and the buttons of each status
        // (OnTabSelectedListener 4).
        viewModel.progress.observe(this) { SwitchCallback(this, 1).invoke(it) }
        viewModel.status.observe(this) { OnTabSelectedListener(this, 4).invoke(it) }
        // An applied font opens the try-out keyboard, or the unlock while locked
        // (ScreenEventHandler 3).
        viewModel.applyEvent.observe(this, EventObserver { ScreenEventHandler(this, 3).invoke(it) })
        // Another board chosen in the pack resets this page (MultiCaseFunction 3).
        statusViewModel.selectedRes.observe(this) { MultiCaseFunction(this, 3).invoke(it) }
        // Later background values reach the preview through ZalleRioCallback, which passes a null
        // color on as well.
        statusViewModel.zalleRioBg.observe(this) { ZalleRioCallback(this).invoke(it) }

    }

    override fun onPrepareView() {
        // Kept before zalleRioResource is read below, so the preview uses the attached pack.
        viewModel.attach(statusViewModel.pack)
        binding.previewView.applyZalleRio(viewModel.zalleRioResource)
        // Only a color that is already set is applied here; a null value is skipped at this point.
        if (statusViewModel.zalleRioBg.value != null)
            binding.previewView.applyBackgroundColor(statusViewModel.zalleRioBg.value)
        ViewClickBinder.bindClick(CallbackDispatcher(this, 3), binding.btnUnlock)
        ViewClickBinder.bindClick(DownloadAction(this), binding.btnDownload)
        ViewClickBinder.bindClick(ActivityCallbackA(this, 3), binding.btnApply)
    }

    /**
     * Inflates the layout without attaching it, so viewGroup only supplies layout parameters, then
     * looks up the five required children in order.
     */
    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ZalleRioPackBinding2 {
        val layout = inflater.inflate(
            R.layout.fragment_theme_pack_zallerio_detail,
            viewGroup,
            false
        )
        // missingId always holds the id about to be checked, so a null lookup falls through the
        // nested ifs with that id; for example, with btnApply and btnDownload found but btnUnlock
        // absent, the exception names btnUnlock.
        var missingId = R.id.btnApply
        val appCompatButton1 = ViewBindings.findChildViewById<AppCompatButton>(layout, R.id.btnApply)
        if (appCompatButton1 != null) {
            missingId = R.id.btnDownload
            val appCompatButton2 = ViewBindings.findChildViewById<AppCompatButton>(layout, R.id.btnDownload)
            if (appCompatButton2 != null) {
                missingId = R.id.btnUnlock
                val btnUnlock = ViewBindings.findChildViewById<CenterTextLayout>(layout, R.id.btnUnlock)
                if (btnUnlock != null) {
                    missingId = R.id.previewView
                    val ralveTraZalleRioLayout =
                        ViewBindings.findChildViewById<RalveTraZalleRioLayout>(layout, R.id.previewView)
                    if (ralveTraZalleRioLayout != null) {
                        missingId = R.id.progressBar
                        val progressBarView = ViewBindings.findChildViewById<View>(layout, R.id.progressBar)
                        if (progressBarView != null) {
                            // ProgressDownloadBinding.bind builds a nested binding rooted at the
                            // progressBar view.
                            val progressDownloadBinding = ProgressDownloadBinding.bind(progressBarView)

                            // The inflated root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return ZalleRioPackBinding2(
                                layout as ConstraintLayout,
                                appCompatButton1,
                                appCompatButton2,
                                btnUnlock,
                                ralveTraZalleRioLayout,
                                progressDownloadBinding
                            )
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so the message names the
        // missing view rather than its numeric id.
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
