/*
 * Retrofit call that fetches icon placement data for the given sk and gaid query values.
 */
package app.data.network

import com.bralerix.data.model.partner.GalveDexResult
import retrofit2.http.GET
import retrofit2.http.Query

interface PartnerApi {

    @GET("/api/v1/placement/get?type=icon")
    suspend fun getPlacementIcon(
        @Query("sk") sk: String,
        @Query("gaid") gaid: String,
    ): GalveDexResult?

}
