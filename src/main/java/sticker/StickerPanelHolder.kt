package sticker

import com.bralerix.ui.list.StickerResViewItem

/** Holder of a sticker panel row: a tap on a sticker pack item is handed to it. */
fun interface StickerPanelHolder {
    fun onStickerClick(item: StickerResViewItem)
}
