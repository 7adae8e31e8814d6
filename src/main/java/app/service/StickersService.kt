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
 * Pellevex sticker endpoints, built by ConfigFactory from the shared Retrofit instance and called by
 * datasource.StickersDataSource.
 */
interface StickersService {
    @GET("stickers/trending")
    suspend fun getTrending(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Response<MediaItemResponseDto>

    @GET("stickers/recent")
    suspend fun getRecent(
        @Query("customer_id") customerId: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Response<MediaItemResponseDto>

    @GET("stickers/search")
    suspend fun search(
        @Query("q") q: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Response<MediaItemResponseDto>

    @GET("stickers/categories")
    suspend fun getCategories(): Response<CategoriesResponseDto>

    /** params carries customer_id and, for a real search term, q (CategoryStore.buildSearchParams). */
    @POST("stickers/{id}/share")
    suspend fun triggerShare(
        @Path("id") id: String,
        @Body payload: JsonObject,
    ): Response<Unit>
}
