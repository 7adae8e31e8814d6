/*
 * Footer row whose isLoading flag shows a page fetch; new stickers go before it.
 */
package app.sticker.list

data class StickerLoadingViewItem(val isLoading: Boolean) : ListItem
