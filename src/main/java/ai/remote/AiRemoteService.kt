/*
 * Declares the AI server's five HTTP endpoints for Retrofit, with JSON bodies converted by Gson.
 * Each path begins with "/", so it resolves against the host root of the base URL.
 */
package ai.remote

import com.bralerix.ai.chat.data.model.AiAssistRoleGenerationData
import com.bralerix.ai.chat.data.model.AiAssistRolesData
import com.bralerix.ai.chat.data.model.OpenAiChatGenerationRequestData
import com.bralerix.data.ai.data.AiFeatureDataItem
import com.bralerix.data.ai.data.AiGenerateResponseData
import com.bralerix.data.model.ResultData

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface AiRemoteService {
    /**
     * Sends every map entry as its own part, plus the file part.
     */
    @POST("/v3/api/comfyAi/generateImage")
    @Multipart
    suspend fun generateImage(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>, @Part file: MultipartBody.Part): ResultData<String>

    /**
     * Only this endpoint declares a nullable response.
     */
    @GET("/v3/api/comfyAi/getGenerateImage")
    suspend fun getGeneratedImage(@Query(value = "promptId") promptId: String): ResultData<AiGenerateResponseData>?

    @GET("/v3/api/aiAssistant/page/{dataSet}")
    suspend fun getAiChatRoles(@Path(value = "dataSet") dataSet: String, @Query(value = "offset") offset: Int, @Query(value = "fetch_size") fetchSize: Int): ResultData<AiAssistRolesData>

    /**
     * A POST with no request body.
     */
    @POST("/v3/api/comfyAi/listWorkflowStyle")
    suspend fun listWorkflowStyles(): ResultData<List<AiFeatureDataItem>>

    @POST("/v3/api/aiAssistant/chat")
    suspend fun generateChat(@Body openaiApiGenerationRequest: OpenAiChatGenerationRequestData): ResultData<AiAssistRoleGenerationData>
}
