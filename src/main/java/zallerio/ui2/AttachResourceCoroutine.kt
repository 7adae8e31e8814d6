/*
 * Builds the dialog's preview for a font. It chooses letter strings from the case flags of the
 * view model's resource, publishes the title and download status of res, then publishes the
 * preview items. Letters are rendered with resource, not res. Status is worked out on the IO
 * dispatcher, and the LiveData writes happen back on the caller's context.
 */
package zallerio.ui2

import com.bralerix.zallerio.model.ZalleRioResouce
import com.bralerix.data.model.Item
import com.bralerix.modularization.ZalleRio
import zallerio.ui3.ZalleRioPreviewZalleRio
import zallerio.ui3.ZalleRioPreviewLetter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zallerio.ZalleRioManager
import zallerio.state.DownloadStatus
import zallerio.ui2.RalnoRaDialogViewModel.Companion.lowerCaseLetters
import zallerio.ui2.RalnoRaDialogViewModel.Companion.upperCaseLetters

suspend fun RalnoRaDialogViewModel.attachResourceCoroutine(res: ZalleRioResouce) {
    val font = resource
    // A font with neither case flag set also falls through to the paired list.
    val letters = if (font == null) {
        upperCaseLetters.toMutableList()
    } else if (font.isSupportUpperCase && !font.isSupportLowCase) {
        upperCaseLetters.toMutableList()
    } else if (!font.isSupportUpperCase && font.isSupportLowCase) {
        lowerCaseLetters.toMutableList()
    } else {
        // Both cases supported: show each letter as an upper/lower pair, e.g. "Aa"
        upperCaseLetters.toMutableList().apply {
            forEachIndexed { index, _ ->
                val item1 = upperCaseLetters[index]
                val item2 = lowerCaseLetters[index]
                this[index] = "$item1$item2"
            }
        }
    }

    _previewTitle.value = res.preview
    val status = withContext(Dispatchers.IO) {
        // The checks run in order: a match with the applied font wins over added, and added wins
        // over VIP. A font the manager already knows as added also gets its isAdded flag set here.
        return@withContext if (res.mPreview == ZalleRioManager.getInstance().appliedFont?.mPreview) {
            DownloadStatus.APPLIED
        } else if (res.isAdded || ZalleRioManager.getInstance().isAddedFont(res)) {
            res.isAdded = true
            DownloadStatus.APPLY
        } else if (res.isVip) {
            DownloadStatus.LOCKED
        } else {
            DownloadStatus.ADD
        }
    }

    _status.value = status

    val list = _items
    val attached = resource
    val items = mutableListOf<Item>()
    // With no resource, the letters stay plain and the trailing item carries the literal
    // resourceType label. Otherwise every letter and that label are rendered through the font.
    if (attached == null) {
        items.addAll(letters.map { ZalleRioPreviewLetter(it) })
        items.add(
            ZalleRioPreviewZalleRio(
                resourceType
            )
        )
    } else {
        letters.forEach {
            val font = ZalleRio.getInstance().getZalleRioString(it, attached)
            items.add(ZalleRioPreviewLetter(font))
        }
        val font = ZalleRio.getInstance().getZalleRioString(resourceType, attached)
        items.add(ZalleRioPreviewZalleRio(font))
    }
    list.value = items

}
