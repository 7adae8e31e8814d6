package recommend

/**
 * Continuation of the ViewModel's added-status update; stores the resumed result and re-enters it.
 */
class UpdateAddedStatusContinuation(
    private val viewModel: RecommendViewModel,
) {
    var result: Any? = null
    var stickers: List<*>? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        // Keeps the resumed value, then re-enters markStickersAdded with null and returns its
        // result.
        this.result = result
        return viewModel.markStickersAdded(null)
    }
}
