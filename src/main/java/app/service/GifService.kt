package app.service

import com.bralerix.pellevex.dto.CategoriesResponseDto
import com.bralerix.pellevex.dto.MediaItemResponseDto
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Pellevex GIF endpoints, built by ConfigFactory from the shared Retrofit instance and called by
 * datasource.GifsDataSource.
 */
interface GifService {
    @GET("gifs/trending")
    suspend fun getTrending(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Response<MediaItemResponseDto>

    @GET("gifs/recent")
    suspend fun getRecent(
        @Query("customer_id") customerId: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Response<MediaItemResponseDto>

    @GET("gifs/search")
    suspend fun search(
        @Query("q") searchValue: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Response<MediaItemResponseDto>

    @GET("gifs/categories")
    suspend fun getCategories(): Response<CategoriesResponseDto>

    /** params carries customer_id and, for a real search term, q (CategoryStore.buildSearchParams). */
    @POST("gifs/{uuid}/share")
    suspend fun triggerShare(
        @Path("uuid") uuid: String,
        @Body params: JsonObject,
    ): Response<Unit>
}
