/*
 * Adapts the fun-content model to a lazily created PellevexDefaultViewDataImpl store, and reports
 * through a GifShowTracker built for the same contentType. Fetches of categories and items, their
 * cancellation and the load-more check are all forwarded to the store. bind and unbind both clear
 * the store's paramsByKey. unbind also clears the shared shown-key sets, so ad_show events can be
 * logged again after a later binding.
 */
package ralledex

import app.provider.SharedState
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunCategoryModel
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunContentModel
import sender.EventSender

class FunContentModelImpl(val contentType: Int) : FunContentModel() {

    companion object

    private val tracker: EventSender = GifShowTracker(contentType)

    override fun getEventSender(): EventSender = tracker

    /**
     * Built on the first store access, so constructing the model does not create it.
     */
    private val storeLazy = lazy {
        PellevexDefaultViewDataImpl()
    }

    private val store: PellevexDefaultViewDataImpl get() = storeLazy.value


    override fun bind() {
        store.paramsByKey.clear()
    }

    override fun cancelFetchCategories() {
        store.loadJob?.cancel(null)
    }

    override fun cancelFetchItems() {
        store.cancelFetchItems()
    }

    override fun fetchCategories(listener: OnFetchCategoriesFinishListener?) {
        store.fetchCategories(listener)
    }

    override fun fetchItems(model: FunCategoryModel?, listener: OnItemFetchedListener?) {
        store.fetchItems(model, listener)
    }

    override fun fetchLoadMoreItems(
        categoryModel: FunCategoryModel,
        listener: OnItemFetchedListener
    ) {
        // The base implementation runs before the store's load-more fetch.
        super.fetchLoadMoreItems(categoryModel, listener)
        store.fetchLoadMoreItems(categoryModel, listener)
    }

    override fun fetchRecentData(model: FunCategoryModel?, listener: OnItemFetchedListener?) {
        store.fetchRecentData(model, listener)
    }

    override fun isContinueLoadMore(model: FunCategoryModel?) = store.canLoadMore(model)

    override fun unbind() {
        store.paramsByKey.clear()
        // Types 1 to 3 clear only their own set; any other value, such as 0, clears all three.
        when (contentType) {
            1 -> SharedState.typeOneShownKeys.clear()
            2 -> SharedState.typeTwoShownKeys.clear()
            3 -> SharedState.typeThreeShownKeys.clear()
            else -> {
                SharedState.typeOneShownKeys.clear()
                SharedState.typeTwoShownKeys.clear()
                SharedState.typeThreeShownKeys.clear()
            }
        }
    }

}
