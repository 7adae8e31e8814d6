package app.data.remote

import app.data.network.PartnerApi
import app.data.network.ResourceApi
import app.data.network.SoundApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services of the resource server. The server is a setting: the system
 * property "resource.api.url", else this machine's loopback.
 */
object NetFactory {

    @JvmStatic
    var baseUrl: String = System.getProperty("resource.api.url", "http://127.0.0.1:8080/")

    /** The partner placement server: the system property "partner.api.url", else the loopback. */
    @JvmStatic
    var partnerUrl: String = System.getProperty("partner.api.url", "http://127.0.0.1:8080/")

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build()
    }

    private fun retrofit(url: String = baseUrl): Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /** A service built on first use and built again once the server setting [baseUrl] has changed. */
    fun <T> service(create: () -> T): Lazy<T> = object : Lazy<T> {
        private var url: String? = null
        private var built: T? = null
        override val value: T
            get() = synchronized(this) {
                if (built == null || url != baseUrl) {
                    url = baseUrl
                    built = create()
                }
                built!!
            }

        override fun isInitialized() = built != null
    }

    fun getApi(): ResourceApi = retrofit().create(ResourceApi::class.java)

    fun getSoundApi(): SoundApi = retrofit().create(SoundApi::class.java)

    fun getPartnerApi(): PartnerApi = retrofit(partnerUrl).create(PartnerApi::class.java)
}
