/*
 * Fetches AI role pages, chat replies and picture-to-picture feature lists from
 * AiRemoteDataSource. This singleton keeps two one-hour in-memory caches, one for the first role
 * page and one for the filtered feature list.
 */
package app.ai

import ai.remote.AiRemoteDataSource
import android.os.SystemClock
import com.bralerix.ai.chat.data.model.AiAssistRolesData
import com.bralerix.ai.chat.data.model.OpenAiChatGenerationRequestData
import com.bralerix.data.ai.data.AiPicToPicFeatureItem

object AiRoleRepository {
    // --- AI Role Cache ---
    private var cachedRolesData: AiAssistRolesData? = null
    /**
     * Wall-clock time of the last stored first page. A value of 0 means nothing has been stored
     * yet.
     */
    private var lastRoleFetchTime: Long = 0L

    // --- API Fetchers ---

    suspend fun getSolreRaRolePageData(page: Int, pageSize: Int): AiAssistRolesData? {
        // 只有第一页有缓存
        if (page == 0) {
            // The abs means a clock set backwards still counts as within the hour. A null cache
            // falls through to a fresh fetch.
            if (Math.abs(System.currentTimeMillis() - lastRoleFetchTime) <= 60 * 60 * 1000) {
                cachedRolesData?.apply {
                    sections?.firstOrNull()?.let { s -> s.items?.forEach {
                        // The cached object itself is returned, so its first-section items get
                        // their loading flags reset before each reuse.
                        it.isLoading = false
                    } }
                    return this
                }
            }
        }
        val roleData = AiRemoteDataSource.getAiChatRoleData(page, pageSize, "rizz_master_reply")
        // Only page 0 is cached, and only when its first section has items, so an empty response
        // is never kept.
        if (page==0) {
            roleData?.sections?.firstOrNull()?.items?.let {
                if (it.isNotEmpty()) {
                    lastRoleFetchTime = System.currentTimeMillis()
                    cachedRolesData = roleData
                }
            }
        }
        return roleData
    }

    suspend fun getAiChatGeneration(data: OpenAiChatGenerationRequestData): String {
        val result = AiRemoteDataSource.getAiChatGeneration(data)
        // A missing result, message or content becomes an empty string.
        return result?.message?.content ?: ""
    }

    // Cache state for DIY background AI features
    private var lastFeatureFetchTime = 0L
    private val cachedFeatures = ArrayList<AiPicToPicFeatureItem>()

    suspend fun getDiyBgAiFeatureList(): List<AiPicToPicFeatureItem> {
        // elapsedRealtime counts from boot and ignores clock changes.
        val currentTime = SystemClock.elapsedRealtime()
        // Cache for 1 hour (3600000ms)
        if (currentTime - lastFeatureFetchTime <= 60 * 60 * 1000 && cachedFeatures.isNotEmpty()) {
            // Returns the cache list itself, not a copy.
            return cachedFeatures
        }
        val featureList = ArrayList<AiPicToPicFeatureItem>()
        val features = AiRemoteDataSource.getAiFeatureList()
        for (feature in features) {
            if (feature.type != "2") continue
            // Only type "2" features are built. Groups "1" to "3" keep their number and any other
            // group becomes -1, and the style is passed twice.
            val featureItem = AiPicToPicFeatureItem(
                feature.style ?: "",
                feature.stylePreview ?: "",
                feature.style ?: "",
                feature.styleDescription ?: "",
                feature.contentUrl?.origin,
                feature.contentUrl?.altered,
                when (feature.group) {
                    "1" -> 1
                    "2" -> 2
                    "3" -> 3
                    else -> -1
                },
                feature.isFaceRecognition != 0
            )
            if (featureItem.isSupportFeature()) {
                featureList.add(featureItem)
            }
        }
        // An empty fetch still stamps the time, but the isNotEmpty check above makes the next call
        // fetch again.
        cachedFeatures.clear()
        cachedFeatures.addAll(featureList)
        lastFeatureFetchTime = currentTime
        return featureList
    }



}
