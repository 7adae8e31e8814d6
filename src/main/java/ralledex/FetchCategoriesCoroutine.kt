/*
 * Fetches the categories for the view data's media type from CategoryStore, turns each one into a
 * FunCategoryModel and hands the finished list to the listener, or reports an error instead. The
 * fetch is keyed by getMediaType2(), while the timestamp recorded after success is keyed by
 * getMediaTypeId(). That timestamp is written only after the listener has been notified.
 */
package ralledex

import android.graphics.PorterDuff
import app.bootstrap.AppContextHolder
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunCategoryModel
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunContentModel
import app.config.ColorCompat
import app.provider.CategoryStore

class FetchCategoriesCoroutine(
    private val viewData: PellevexDefaultViewDataImpl,
    private val listener: FunContentModel.OnFetchCategoriesFinishListener?
) {
    suspend operator fun invoke(): Unit {
        val localList = ArrayList<FunCategoryModel>()
        // getOrNull turns a failed result into null, so a failure and an empty list both take the
        // error branch below.
        val categories = CategoryStore.repository.getCategories(viewData.getMediaType2()).getOrNull()
        if (!categories.isNullOrEmpty()) {
            val color: Int = ColorCompat.getColor(
                AppContextHolder.getInstance().getContext(),
                R.color.pellevex_kb_select_color
            );
            // The models follow the repository's order, and each one keeps the category's query as
            // its key and the category itself as resData.
            for (category in categories) {
                val categoryModel = FunCategoryModel.Builder(FunCategoryModel.PresentType.PELLEVEX_STYLE)
                    .setKey(category.query)
                    .setResData(category)
                    .setItemLayoutManager(FunCategoryModel.ItemLayoutManager.LINEAR)
                    .setEnableLoadMore(true)
                    .setColorFilter(-1)
                    .setSelectColorFilter(color)
                    .setColorFilterMode(PorterDuff.Mode.SRC_IN)
                    .build()
                localList.add(categoryModel)
            }
            listener?.onFetchCategoryFinish(localList)
            // Remember when this media type's categories were fetched
            CategoryStore.categoryCaches.put(
                viewData.getMediaTypeId(),
                CategoryStore.CategoryCache(System.currentTimeMillis())
            )
        } else {
            listener?.onFetchCategoryError()
        }
    }
}
