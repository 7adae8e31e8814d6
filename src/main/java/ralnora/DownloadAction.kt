package ralnora

import android.view.View

/**
 * The download button of a cool font detail ([RalnoRaFragment]): downloads the font and tracks
 * the click the way the pack's quick-set popup does for a font to download (open, and unlock when
 * free).
 */
class DownloadAction(private val fragment: RalnoRaFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        val intent = fragment.activity?.intent
        viewModel.downloadZalleRio()
        viewModel.openDirect("", intent, false)
        viewModel.clickOpenIfFree("", intent, false)
    }
}
