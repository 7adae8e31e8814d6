/*
 * Builds objects by index for lazy initializers. Index 0 creates the Retrofit instance behind
 * CategoryStore.serviceLazy, which the data sources turn into service interfaces. That branch
 * resolves clientLazy and fetcherLazy first, so both need the app context to be available. Any
 * index other than 0, 1 or 2 returns a CookieEncoding serializer.
 */
package app.provider

import app.service.loader.CoilServiceLoaderTargets
import app.api.CustomerIdentity
import app.api.DisplayState
import app.network.RequestInterceptor
import coil3.annotation.InternalCoilApi
import com.google.gson.GsonBuilder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.g_2
import com.bralerix.pellevex.dto.MediaItemDto
import com.bralerix.pellevex.dto.deserializer.MediaItemDtoDeserializer
import io.ktor.http.CookieEncoding
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlinx.serialization.serializer

@OptIn(InternalCoilApi::class)
class NetworkFactory(val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                // The interceptor receives the shared identity and display state, so every request
                // sent through this client passes through it.
                val interceptor = RequestInterceptor(
                    CategoryStore.clientLazy.value as CustomerIdentity,
                    CategoryStore.fetcherLazy.value as DisplayState
                )
                val okHttpClient = OkHttpClient.Builder().apply {
                    addInterceptor(interceptor)
                    readTimeout(40, TimeUnit.SECONDS)
                    connectTimeout(40, TimeUnit.SECONDS)
                }.build()
                // A custom deserializer handles MediaItemDto. All other types use Gson's default
                // mapping.
                val gson = GsonBuilder()
                    .registerTypeAdapter(MediaItemDto::class.java, MediaItemDtoDeserializer())
                    .create()
                Retrofit.Builder().apply {
                    // Retrofit rejects a base URL whose path does not end in a slash.
                    baseUrl("https://api.pellevex.com/api/v1//")
                    client(okHttpClient)
                    addConverterFactory(GsonConverterFactory.create(gson))
                }.build()
            }
            1 -> g_2.b()
            // Unlike FetcherFactory, no entry is dropped; all of CoilServiceLoaderTargets.b is kept, highest priority() first.
            2 -> CoilServiceLoaderTargets.b.value
                .sortedByDescending { it.priority() }
                .map { it.factory() }
            else -> serializer<CookieEncoding>()
        }
    }
}
