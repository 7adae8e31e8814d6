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
 * Pellevex clip endpoints, built by ConfigFactory from the shared Retrofit instance and called by
 * datasource.ClipsDataSource.
 */
interface ClipsService {
    @GET("clips/trending")
    suspend fun trending(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Response<MediaItemResponseDto>

    @GET("clips/recent")
    suspend fun recent(
        @Query("customer_id") customerId: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Response<MediaItemResponseDto>

    @GET("clips/search")
    suspend fun search(
        @Query("q") query: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Response<MediaItemResponseDto>

    @GET("clips/categories")
    suspend fun categories(): Response<CategoriesResponseDto>

    /** params carries customer_id and, for a real search term, q (CategoryStore.buildSearchParams). */
    @POST("clips/{id}/share")
    suspend fun triggerShare(
        @Path("id") id: String,
        @Body params: JsonObject,
    ): Response<Unit>
}
