package recommend

import com.bralerix.ui.list.StickerResViewItem

/**
 * A coroutine that refreshes the added status of the given stickers and publishes them.
 */
class UpdateStickerListCoroutine(
    private val viewModel: RecommendViewModel,
    private val items: ArrayList<StickerResViewItem>,
) {
    suspend fun invoke() {
        // Added flags are refreshed before publishing; the whole list is published, with no
        // 10-item cap.
        viewModel.markStickersAdded(items)
        viewModel.themeListData.value =
            viewModel.withMoreItem(items)
    }
}
