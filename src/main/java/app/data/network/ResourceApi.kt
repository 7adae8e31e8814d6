/*
 * Declares Retrofit endpoints for paged resource lists (themes, wallpapers, stickers, packs, DIY,
 * britenix, zalleRio, keyed and titled pages) and for lookups of one resource by key, plus one
 * feedback POST. Retrofit builds the implementation, so paths here join the base URL of the
 * Retrofit instance that creates it. Paged calls take a path key, then an offset and a page size
 * as query values, and every reply is wrapped in ResultData with a payload type that differs per
 * endpoint. Callers pick the method whose payload type they need, since several paths serve the
 * same model.
 */
package app.data.network

import com.google.gson.JsonObject
import com.quaberia.diy.theme.res.model.DiyResourceApiData
import com.bralerix.zallerio.model.ZalleRioData
import com.bralerix.data.model.ResStickerData
import com.bralerix.data.model.ResultData
import com.bralerix.data.model.dataset.PageDataset
import com.bralerix.data.model.dataset.ResourceThemeData
import com.bralerix.data.model.dataset.ResourceWallpaperData
import com.bralerix.data.model.pack.RalveTraData
import com.bralerix.data.model.pack.RalveTraDetail
import com.bralerix.ui.britenix.data.BritenixResData
import com.bralerix.ui.britenix.data.BritenixSectionData
import kotlin.Unit
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Suspend calls throw HttpException on non-2xx replies. The nullable return types let an empty
 * body come back as null, while saveFeedbackRecord, declared non-null, throws instead. Only calls
 * annotated with the User-Key header send it. The theme, new-wallpaper and britenix category calls
 * name the page size pageSize and the others use fetch_size, so the query name must match each
 * endpoint. getKeyboardTopStickers is the only call that is not suspend: it returns a Call the
 * caller must execute or enqueue. Its path has no leading slash, so it resolves against the base
 * URL's path rather than the host root. getTitlePage and getTitlePageJson share one endpoint; the
 * latter keeps the body as l_2.
 */
interface ResourceApi {
    /**
     * The offset and fetch_size values are appended as query values, so getThemePage("main", 40,
     * 20) requests /v1/api/theme/page/main?offset=40&fetch_size=20. dataSet is placed into the
     * path URL-encoded by default, so characters such as a slash are escaped instead of adding a
     * path segment. getThemePageFirst100 hits the same path with the paging fixed.
     */
    @GET("/v1/api/theme/page/{dataSet}")
    suspend fun getThemePage(@Path("dataSet") dataSet: String, @Query("offset") offset: Int, @Query("fetch_size") fetchSize: Int): ResultData<PageDataset>?

    @GET("/v1/api/pack/resource/{resKey}")
    suspend fun getPackResource(@Path("resKey") resKey: String): ResultData<RalveTraDetail>?

    @GET("/v1/api/wallpaper/resource/{resKey}")
    suspend fun getWallpaperResourceByKey(@Path("resKey") resKey: String): ResultData<ResourceWallpaperData>?

    @GET("/v1/api/wallpaper/{resKey}/resource")
    suspend fun getWallpaperResource(@Path("resKey") resKey: String): ResultData<ResourceWallpaperData>?

    @GET("/v1/api/britenix/resource/{resKey}")
    @Headers("User-Key: 111")
    suspend fun getBritenixResource(@Path("resKey") resKey: String): ResultData<BritenixResData>?

    @GET("/v1/api/sticker/category/{resKey}/resources")
    suspend fun getStickerCategoryResources(
        @Path("resKey") resKey: String,
        @Query("offset") offset: Int,
        @Query("fetch_size") fetchSize: Int
    ): ResultData<ResStickerData>?

    @Headers("User-Key: 111")
    @GET("/v1/api/zalleRio/category/{categoryKey}/resources")
    suspend fun getZalleRioCategoryResources(
        @Path("categoryKey") categoryKey: String,
        @Query("offset") offset: Int,
        @Query("fetch_size") fetchSize: Int
    ): ResultData<ZalleRioData>?

    @GET("/v1/api/sticker/page/{dataSet}?fetch_size=100&offset=0")
    suspend fun getStickerPage(@Path("dataSet") dataSet: String): ResultData<ResStickerData>?

    @GET("/v1/api/page/key/{key}")
    @Headers("User-Key: 111")
    suspend fun getKeyPage(@Path("key") key: String, @Query("offset") offset: Int, @Query("fetch_size") fetchSize: Int): ResultData<PageDataset>?

    @GET("v1/api/sticker/page/keyboard_top_sticker")
    @Headers("User-Key: 111")
    fun getKeyboardTopStickers(@Query("offset") offset: Int, @Query("fetch_size") fetchSize: Int): Call<ResultData<ResStickerData>>

    /**
     * The first path segment comes from dataType, so one method reaches the page endpoint of any
     * resource type. For example, dataType "wallpaper" with dataSet "x" requests
     * /v1/api/wallpaper/page/x?offset=0&fetch_size=100. Paging is fixed in the URL, so only the
     * first 100 entries can be fetched this way. For later pages, use a type-specific method with
     * offset and size parameters.
     */
    @GET("/v1/api/{dataType}/page/{dataSet}?offset=0&fetch_size=100")
    @Headers("User-Key: 111")
    suspend fun getDataTypePage(@Path("dataType") dataType: String, @Path("dataSet") dataSet: String): ResultData<PageDataset>?

    @GET("/v1/api/theme/resource/{resKey}")
    suspend fun getThemeResource(@Path("resKey") resKey: String): ResultData<ResourceThemeData>?

    @Headers("User-Key: 111")
    @GET("/v1/api/page/title/{dataSet}")
    suspend fun getTitlePage(@Path("dataSet") dataSet: String, @Query("offset") offset: Int, @Query("fetch_size") fetchSize: Int): ResultData<PageDataset>?

    @GET("/v1/api/page/title/{dataSet}")
    @Headers("User-Key: 111")
    suspend fun getTitlePageJson(@Path("dataSet") dataSet: String, @Query("offset") offset: Int, @Query("fetch_size") fetchSize: Int): ResultData<JsonObject>?

    @POST("/v1/api/feedback/saveRecord")
    @Headers("User-Key: 111")
    suspend fun saveFeedbackRecord(
        @Body json: JsonObject
    ): ResultData<Unit>

    /**
     * Paging is fixed in the annotation, so callers cannot ask for a later offset or a different
     * size; getThemePage with offset 0 and size 100 sends the same request. Unlike
     * getDataTypePage, no User-Key header is sent.
     */
    @GET("/v1/api/theme/page/{dataSet}?offset=0&fetch_size=100")
    suspend fun getThemePageFirst100(@Path("dataSet") dataSet: String): ResultData<PageDataset>?

    @GET("/v1/api/diy/page/{dataSet}")
    @Headers("User-Key: 111")
    suspend fun getDiyPage(
        @Path("dataSet") dataSet: String,
        @Query("offset") offset: Int,
        @Query("fetch_size") fetchSize: Int,
    ): ResultData<DiyResourceApiData>?

    @GET("/v1/api/diy/category/{resKey}/resources")
    @Headers("User-Key: 111")
    suspend fun getDiyCategoryResources(
        @Path("resKey") resKey: String,
        @Query("offset") offset: Int,
        @Query("fetch_size") fetchSize: Int
    ): ResultData<DiyResourceApiData>?

    @GET("/v1/api/theme/category/{sectionKey}/resources")
    suspend fun getThemeCategoryResources(
        @Path("sectionKey") sectionKey: String,
        @Query("offset") offset: Int,
        @Query("pageSize") pageSize: Int
    ): ResultData<PageDataset>?

    @GET("/v1/api/wallpaper/category/new/{sectionKey}/resources")
    suspend fun getWallpaperNewCategoryResources(
        @Path("sectionKey") sectionKey: String,
        @Query("offset") offset: Int,
        @Query("pageSize") pageSize: Int
    ): ResultData<PageDataset>?

    @GET("/v1/api/pack/category/{categoryKey}/resources")
    suspend fun getPackCategoryResources(
        @Path("categoryKey") categoryKey: String,
        @Query("offset") offset: Int,
        @Query("fetch_size") fetchSize: Int
    ): ResultData<RalveTraData>?

    @GET("/v1/api/britenix/category/{sectionKey}/resources")
    @Headers("User-Key: 111")
    suspend fun getBritenixCategoryResources(
        @Path("sectionKey") sectionKey: String,
        @Query("offset") offset: Int,
        @Query("pageSize") pageSize: Int
    ): ResultData<BritenixSectionData>?

    @GET("/v1/api/wallpaper/page/new/{dataSet}")
    suspend fun getWallpaperNewPage(
        @Path("dataSet") dataSet: String,
        @Query("offset") offset: Int,
        @Query("fetch_size") size: Int
    ): ResultData<PageDataset>?
}
