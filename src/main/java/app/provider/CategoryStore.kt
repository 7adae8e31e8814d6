/*
 * Holds process-wide shared objects, most built lazily by the index-0 branch of a factory class,
 * plus a helper that builds search request JSON. Resolving apiLazy first resolves serviceLazy,
 * which resolves clientLazy and fetcherLazy, so the app context must be set before the first
 * access.
 */
package app.provider

import android.util.SparseArray
import app.api.ApiCallHelper
import app.mapper.MediaItemMapper
import com.google.gson.JsonObject
import com.bralerix.pellevex.dto.CategoryItem
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunItemModel

object CategoryStore {

    val primaryLazy = lazy<CategoryItem> {
        RecentCategorySupplier(0).invoke() as CategoryItem
    }

    val secondaryLazy = lazy<CategoryItem> { MultiSourceSupplier(0).invoke() as CategoryItem }

    @Suppress("UNCHECKED_CAST")
    val categoryIcons = lazy<MutableMap<String, Int>>(LazyThreadSafetyMode.NONE) {
        PellevexTagMapSupplier(0).invoke() as MutableMap<String, Int>
    }

    val categoryCaches = SparseArray<CategoryCache>(3)
    val categoryRepository = ApiCallHelper()
    val fallbackStore = MediaItemMapper()
    val funItems = arrayListOf<FunItemModel>()
    val clientLazy = lazy(LazyThreadSafetyMode.NONE, ProviderFactory(0))
    val fetcherLazy = lazy(LazyThreadSafetyMode.NONE, FetcherFactory(0))
    val serviceLazy = lazy(NetworkFactory(0))
    val apiLazy = lazy(ConfigFactory(0))

    fun buildSearchParams(customerId: String, question: String): JsonObject {
        val params = JsonObject()
        params.addProperty("customer_id", customerId)
        // Example: "cats" adds q=cats, while "", "recent" or "trending" send only customer_id. The
        // match is case-sensitive.
        if (question.isNotEmpty() && question !="recent" && question!= "trending") {
            params.addProperty("q", question)
        }
        return params
    }

    data class CategoryCache(val lastSuccessFulTime: Long)
}
