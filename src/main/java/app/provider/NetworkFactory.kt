package app.provider

import app.service.loader.w_2
import app.api.CustomerIdentity
import app.api.DisplayState
import app.network.RequestInterceptor
import com.google.gson.GsonBuilder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.g_2
import com.bralerix.pellevex.dto.MediaItemDto
import com.bralerix.pellevex.dto.deserializer.MediaItemDtoDeserializer
import dk0.y_2
import ha.s
import io.ktor.http.CookieEncoding
import java.util.concurrent.TimeUnit
import rl0.g0_2
import zj0.h0_2

class NetworkFactory(val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                // Reading clientLazy and fetcherLazy forces both; the casts throw if those
                // factories return other types.
                val interceptor = RequestInterceptor(
                    CategoryStore.clientLazy.value as CustomerIdentity,
                    CategoryStore.fetcherLazy.value as DisplayState
                )
                val okHttpClient = y_2(y_2.a_2().apply {
                    a(interceptor)
                    // Both timeouts are set to 40 seconds.
                    c(40, TimeUnit.SECONDS)
                    b(40, TimeUnit.SECONDS)
                })
                // MediaItemDto is parsed by MediaItemDtoDeserializer; other types get default Gson
                // mapping.
                val gson = GsonBuilder()
                    .registerTypeAdapter(MediaItemDto::class.java, MediaItemDtoDeserializer())
                    .create()
                g0_2.b_2().apply {
                    b("https://api.pellevex.com/api/v1//")
                    a = okHttpClient
                    a(sl0.a_2(gson))
                }.c()
            }
            1 -> g_2.b()
            // Unlike FetcherFactory, no entry is dropped; all of w_2.b is kept, sorted by s().
            2 -> w_2.b.value
                .sortedWith(s())
                .map { it.a() }
            else -> h0_2("io.ktor.http.CookieEncoding", CookieEncoding.values())
        }
    }
}
