/*
 * Builds one of several objects chosen by index when invoked, so one class can serve as the
 * initializer of a lazy value. Index 0 assembles the repository held by CategoryStore.apiLazy and
 * wires three data sources to the shared Retrofit instance from serviceLazy. Index 3 returns a
 * fixed tag list. The other indexes delegate to library calls or build a serializer. Results come
 * back as Any, so callers cast them to the type they expect.
 */
package app.provider

import app.api.CustomerIdentity
import app.service.ClipsService
import app.service.GifService
import app.service.StickersService
import com.facebook.imageformat.d_2
import com.moloco.sdk.internal.q_2
import com.bralerix.giphy.data.GiphyConfig
import datasource.ClipsDataSource
import datasource.DataSourceResolver
import datasource.DataSources
import datasource.GifsDataSource
import datasource.StickersDataSource
import pellevex.data.PellevexRepository
import retrofit2.Retrofit
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

class ConfigFactory(val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            // Reading serviceLazy here first builds the Retrofit client, which itself resolves
            // clientLazy and fetcherLazy. If any of these values has an unexpected type, the cast
            // throws ClassCastException.
            0 -> {
                // The three sources share categoryRepository, fallbackStore and the same identity.
                // Only the service interface requested from the Retrofit differs. Sources are listed in
                // the order GIFs, stickers, clips.
                PellevexRepository(
                    DataSourceResolver(
                        DataSources(
                            listOf(
                                GifsDataSource(
                                    CategoryStore.categoryRepository,
                                    (CategoryStore.serviceLazy.value as Retrofit).create(GifService::class.java),
                                    CategoryStore.fallbackStore,
                                    CategoryStore.clientLazy.value as CustomerIdentity
                                ), StickersDataSource(
                                    CategoryStore.categoryRepository,
                                    (CategoryStore.serviceLazy.value as Retrofit).create(StickersService::class.java),
                                    CategoryStore.fallbackStore,
                                    CategoryStore.clientLazy.value as CustomerIdentity
                                ), ClipsDataSource(
                                    CategoryStore.categoryRepository,
                                    (CategoryStore.serviceLazy.value as Retrofit).create(ClipsService::class.java),
                                    CategoryStore.fallbackStore,
                                    CategoryStore.clientLazy.value as CustomerIdentity
                                )
                            )
                        )
                    )
                )
            }
            1 -> d_2()
            2 -> q_2.a()
            // Eleven GiphyConfig tags in a fixed order. The list is read-only, and a new one is
            // built on each call.
            3 -> listOf(
                GiphyConfig("love"),
                GiphyConfig("yes"),
                GiphyConfig("no"),
                GiphyConfig("happy"),
                GiphyConfig("funny"),
                GiphyConfig("surprised"),
                GiphyConfig("sad"),
                GiphyConfig("angry"),
                GiphyConfig("huh"),
                GiphyConfig("doubt"),
                GiphyConfig("silly"),
            )

            else -> {
                // Used for indexes 4 and above. The same serializer is passed both directly and
                // through its nullable form.
                val serializer = String.serializer()
                // The resulting map has String keys and String values that may be null.
                MapSerializer(serializer, serializer.nullable)
            }
        }
    }
}
