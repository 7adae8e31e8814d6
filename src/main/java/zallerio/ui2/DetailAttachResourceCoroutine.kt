/*
 * Does the same as the dialog's attach step, for the detail view model. Letter strings depend on
 * the case flags of resource, title and status come from res, and the list ends with an action
 * item rather than a label. It also renders the localized try hint through res into _text. Status
 * is resolved on the IO dispatcher, and the LiveData assignments run on the caller's context,
 * which LiveData requires to be the main thread.
 */
package zallerio.ui2

import android.app.Application
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.zallerio.model.ZalleRioResouce
import com.bralerix.data.model.Item
import com.bralerix.modularization.ZalleRio
import zallerio.ui3.ZalleRioPreviewAction
import zallerio.ui3.ZalleRioPreviewLetter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zallerio.ZalleRioManager
import zallerio.state.DownloadStatus
import zallerio.ui2.RalnoRaViewModel.Companion.lowerCaseLetters
import zallerio.ui2.RalnoRaViewModel.Companion.upperCaseLetters

suspend fun RalnoRaViewModel.detailAttachResourceCoroutine(res: ZalleRioResouce) {
    val font = resource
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

    var text = getApplication<Application>().getString(R.string.zallerio_content_try_hint)
    _previewTitle.value = res.preview
    // Rendered with res, whereas the letters below use resource.
    val font2 = ZalleRio.getInstance().getZalleRioString(text, res)
    _text.value = font2

    // Order matters here: the action items below read _status.value, so status must be set first.
    // The LOCKED fallback only applies if that value is null.
    _status.value = withContext(Dispatchers.IO) {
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

    val list = _items
    val attached = resource
    val items = mutableListOf<Item>()
    // Both branches end with the same action item; they differ only in whether the letters are
    // rendered through the font.
    if (attached == null) {
        items.addAll(letters.map { ZalleRioPreviewLetter(it) })
        items.add(
            ZalleRioPreviewAction(_status.value ?: DownloadStatus.LOCKED)
        )
    } else {
        letters.forEach {
            val font = ZalleRio.getInstance().getZalleRioString(it, attached)
            items.add(ZalleRioPreviewLetter(font))
        }
        items.add(
            ZalleRioPreviewAction(_status.value ?: DownloadStatus.LOCKED)
        )
    }
    list.value = items
}
