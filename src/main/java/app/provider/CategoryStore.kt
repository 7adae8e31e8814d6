package app.provider

import android.util.SparseArray
import app.api.ApiCallHelper
import app.mapper.MediaItemMapper
import com.google.gson.l_2
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunItemModel

object CategoryStore {

    val primaryLazy = lazy<DataSupplier> {
        RecentCategorySupplier()
    }

    val secondaryLazy = lazy<DataSupplier> { MultiSourceSupplier() }

    /**
     * NONE mode takes no lock, so first access must come from a single thread.
     */
    val lazyNone = lazy<MutableMap<String, List<String>>>(LazyThreadSafetyMode.NONE) {
        PellevexTagMapSupplier()
    }

    val categoryCaches = SparseArray<CategoryCache>(3)
    val categoryRepository = ApiCallHelper()
    val fallbackStore = MediaItemMapper()
    val funItems = arrayListOf<FunItemModel>()
    /**
     * These two lazies use no lock; serviceLazy and apiLazy use the default synchronized mode.
     */
    val clientLazy = lazy(LazyThreadSafetyMode.NONE, ProviderFactory(0))
    val fetcherLazy = lazy(LazyThreadSafetyMode.NONE, FetcherFactory(0))
    val serviceLazy = lazy(NetworkFactory(0))
    val apiLazy = lazy(ConfigFactory(0))

    fun buildSearchParams(customerId: String, question: String): l_2 {
        val params = l_2()
        params.v("customer_id", customerId)
        // An empty question, "recent" or "trending" sends no q parameter.
        if (question.isNotEmpty() && question !="recent" && question!= "trending") {
            params.v("q", question)
        }
        return params
    }

    data class CategoryCache(val lastSuccessFulTime: Long)
}
