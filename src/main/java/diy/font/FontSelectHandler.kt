/*
 * Handles a tap on a font cell and ignores it while a download is running. Otherwise it logs the
 * click, then either selects an already downloaded font at once or marks its row as loading and
 * starts the download.
 */
package diy.font

import app.torrazo.DiyTrackHelper
import com.quaberia.diy.theme.res.font.model.DiyFontInfoItem

class FontSelectHandler(private val fragment: DiyFontFragment) : (DiyFontInfoItem, Int) -> Unit {

    override fun invoke(item: DiyFontInfoItem, position: Int) {
        if (fragment.viewModel.downloading) return

        val fontInfo = item.info
        DiyTrackHelper.trackRsClick(
            3,
            "",
            fontInfo.font?.fontName
        )
        fragment.viewModel.loaded = false
        // 已下载则直接选中，否则先下载 (status 2: the font file is there)
        if (fontInfo.status == 2) {
            fragment.fontAdapter.selectItem(position)
            fragment.notifySelected(item)
        } else {
            fragment.fontAdapter.setLoadingItem(position)
            fragment.viewModel.downloadFont(item)
        }
    }
}
