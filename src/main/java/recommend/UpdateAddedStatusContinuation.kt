package recommend

import com.bralerix.ui.list.StickerResViewItem

/**
 * Continuation of the ViewModel's added-status update; stores the resumed result and re-enters it.
 */
class UpdateAddedStatusContinuation(
    private val viewModel: RecommendViewModel,
) {
    var result: Any? = null
    var stickers = ArrayList<StickerResViewItem>()

    suspend fun invokeSuspend(result: Any?): Any? {
        // Keeps the resumed value, then re-enters markStickersAdded with the held stickers and
        // returns its result.
        this.result = result
        return viewModel.markStickersAdded(stickers)
    }
}
