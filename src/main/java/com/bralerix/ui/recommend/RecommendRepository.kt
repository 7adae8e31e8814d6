package com.bralerix.ui.recommend

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import recommend.data.RecommendConfigFetcher

/**
 * After the user gets something (a theme unlocked, a download done, a font or sticker applied),
 * loads the recommend pop-up's config and posts an event; the main page opens the recommend page
 * for an event it has not handled yet. The last event is replayed, so a page that resumes later
 * still sees it once.
 */
object RecommendRepository {

    /** One request to show the recommend page; [handled] is set by the page that opens it. */
    class RecommendEvent(val content: RecommendConfig) {
        var handled = false

        val value: RecommendConfig
            get() = content
    }

    private val events = MutableSharedFlow<RecommendEvent>(replay = 1, extraBufferCapacity = 1)

    val recommendEvent: SharedFlow<RecommendEvent> = events

    /** The same events as [recommendEvent]. */
    val recommendFlow: SharedFlow<RecommendEvent>
        get() = recommendEvent

    @Volatile
    private var config: RecommendConfig? = null

    /** The pop-up's config: the one loaded last, or a fresh fetch. */
    suspend fun getRecommendConfig(): RecommendConfig {
        config?.let { return it }
        val fetched = RecommendConfigFetcher.fetch() ?: RecommendConfig()
        config = fetched
        return fetched
    }

    /** Loads the config anew and posts a recommend event. */
    suspend fun load() {
        val fetched = RecommendConfigFetcher.fetch() ?: RecommendConfig()
        config = fetched
        events.emit(RecommendEvent(fetched))
    }

    suspend fun refresh() = load()

    suspend fun loadRecommendations() = load()

    suspend fun fetch() = load()
}
