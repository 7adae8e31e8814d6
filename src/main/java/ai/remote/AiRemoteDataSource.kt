/*
 * Wraps the Retrofit service for the AI server so that callers get plain results instead of
 * exceptions. Each public suspend function calls one endpoint through a lazily built service and
 * turns any thrown exception into null or an empty list after printing the stack trace. Image and
 * feature calls use apiService and chat calls use chatApiService; both point at baseUrl and are
 * rebuilt on first use after it changes. postAiRequest checks that the file is a decodable image
 * before building the multipart upload.
 */
package ai.remote

import android.graphics.BitmapFactory

import com.bralerix.ai.chat.data.model.AiAssistRoleGenerationData
import com.bralerix.ai.chat.data.model.AiAssistRolesData
import com.bralerix.ai.chat.data.model.OpenAiChatGenerationRequestData
import com.bralerix.data.ai.data.AiFeatureDataItem
import com.bralerix.data.ai.data.AiGenerateResponseData
import com.bralerix.data.ai.data.AiRequestData
import com.bralerix.data.model.ResultData

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object AiRemoteDataSource {
    /**
     * The AI server is a setting: the system property "ai.api.url", else this machine's loopback.
     */
    @JvmStatic
    var baseUrl: String = System.getProperty("ai.api.url", "http://127.0.0.1:8080/")
        set(value) {
            field = value
            // A new server: the services are built again on their next use.
            apiService = lazy { createService() }
            chatApiService = lazy { createService() }
        }

    /**
     * The first read of .value builds the service with the baseUrl current at that moment. A bad
     * URL, for example one without a trailing slash, makes Retrofit throw there, and the callers'
     * catch blocks turn that into null.
     */
    private var apiService = lazy { createService() }
    private var chatApiService = lazy { createService() }

    /**
     * Every call builds a new OkHttpClient: 30 seconds to connect and 60 seconds to read a
     * response.
     */
    private fun createService(): AiRemoteService {
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AiRemoteService::class.java)
    }

    /**
     * Yields null when the call throws, when the response is null, or when its data is null.
     */
    suspend fun getAIGenerateItem(promptId: String): AiGenerateResponseData? {
        return try {
            apiService.value.getGeneratedImage(promptId)?.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun getAiChatGeneration(data: OpenAiChatGenerationRequestData): AiAssistRoleGenerationData? {
        return try {
            chatApiService.value.generateChat(data).data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    /**
     * dataSet fills the path segment, and offset and fetchSize become the offset and fetch_size
     * query parameters.
     */
    suspend fun getAiChatRoleData(offset: Int, fetchSize: Int, dataSet: String): AiAssistRolesData? {
        return try {
            chatApiService.value.getAiChatRoles(dataSet,offset,fetchSize).data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A null data field and a failed call both yield an empty list, so callers cannot tell an
     * error from having no features.
     */
    suspend fun getAiFeatureList(): List<AiFeatureDataItem> {
        return try {
            apiService.value.listWorkflowStyles().data ?: emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Returns null without contacting the server for a null, missing, unreadable or empty file, or
     * for one that does not decode as an image. Otherwise it returns the server's result, or null
     * if anything throws.
     */
    suspend fun postAiRequest(request: AiRequestData, file: File?): ResultData<String>? {
        if (file == null) return null

        try {
            if (!file.exists() || !file.canRead() || file.length() <= 0) return null

            if (file.length() <= 0) return null

            // Decode only the bounds to check that the file is a readable image
            val isValidImage = withContext(Dispatchers.IO) {
                try {
                    val boundsOptions = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeFile(file.absolutePath, boundsOptions)
                    boundsOptions.outWidth > 0 && boundsOptions.outHeight > 0
                } catch (e: Exception) {
                    false
                }
            }

            if (!isValidImage) return null

            val textMediaType = "multipart/form-data".toMediaType()
            // Each entry becomes its own form part named by its key. imageCount is sent only
            // together with imageSize, and promptId only when it is set.
            val params = mutableMapOf<String, RequestBody>().apply {
                put("type", request.type.toString().toRequestBody(textMediaType))
                put("positive", request.positive.toRequestBody(textMediaType))
                put("style", request.style.toRequestBody(textMediaType))
                request.imageSize?.let {
                    put("imageSize", it.toRequestBody(textMediaType))
                    put("imageCount", "1".toRequestBody(textMediaType)) // 固定为1
                }
                request.promptId?.let {
                    put("promptId", it.toRequestBody(textMediaType))
                }
            }

            // The part is named "file", keeps the file's own name and carries no media type.
            val filePart = MultipartBody.Part.createFormData(
                "file",
                file.name,
                file.asRequestBody(null)
            )

            // Retrofit throws on a non-2xx response, and the catch below turns that into null.
            return apiService.value.generateImage(params, filePart)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
