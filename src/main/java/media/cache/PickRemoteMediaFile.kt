/*
 * Picks one URL out of several candidates for the same media. It sends a HEAD request to every URL
 * in parallel and turns each successful reply into a DownloadResult built from its Content-Type,
 * its Content-Length and the request time. Each result is then scored with the snapshot's scorer,
 * and the highest score wins. If no score stands out, the smallest file wins instead.
 */
package media.cache

import android.os.SystemClock
import download.CallData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import media.cache.MediaFileCacheManager.CacheFileFilter
import media.cache.MediaFileCacheManager.DownloadResult

class PickRemoteMediaFile(
    private val manager: MediaFileCacheManager,
    private val snapshot: CacheFileFilter,
    private val urls: List<String>,
) : suspend CoroutineScope.() -> DownloadResult {
    /**
     * Set at the start of each invoke from elapsedRealtime, which is monotonic, so the fallback
     * duration ignores wall-clock changes.
     */
    private var startTimeMillis = 0L

    override suspend fun invoke(scope: CoroutineScope): DownloadResult {
        manager.logger.log("MediaFileCacheManager", PickStartLog(urls))

        val scorer = snapshot.scoring.scorer
        val assetsLimit = snapshot.policy.timeout
        startTimeMillis = SystemClock.elapsedRealtime()

        // One async HEAD request per URL runs in the caller's scope, each limited by the policy
        // timeout, so the wait lasts as long as the slowest reply rather than the sum of all
        // replies.
        val deferredHeads = urls.map { url ->
            scope.async(block = DownloadStatCoroutine(manager, url, assetsLimit))
        }

        val heads = deferredHeads.awaitAll()
        // Failed requests are dropped, but i still indexes the unfiltered heads list, which keeps
        // the order of urls, so urls[i] names the right source.
        val scoreResults = heads.mapIndexedNotNull { i, result ->
            val callData = result.getOrNull() ?: return@mapIndexedNotNull null

            val contentType = callData.headers["Content-Type"]?.firstOrNull().orEmpty()
            // A missing or unparsable length becomes Long.MAX_VALUE, which puts that URL last in
            // the smallest-file fallback.
            val contentLength = callData.headers["Content-Length"]?.firstOrNull()
                ?.toLongOrNull() ?: Long.MAX_VALUE

            DownloadResult(
                durationMillis = callData.executionTime,
                sizeBytes = contentLength,
                url = urls[i],
                contentType = contentType,
            )
        }

        // Score = time score of the head request + size score of the file
        val scoredStats = scoreResults.map { stat ->
            val timeScore = scorer.timeScore.score(stat.durationMillis.inWholeMilliseconds.toDouble())
            stat.copy(score = scorer.sizeScore.score(stat.sizeBytes.toDouble()) + timeScore)
        }
        val totalDuration = SystemClock.elapsedRealtime() - startTimeMillis

        // With no successful reply, the last URL is returned with the whole elapsed time; an empty
        // urls list makes last() throw here.
        if (scoredStats.isEmpty()) {
            return DownloadResult(
                durationMillis = totalDuration.milliseconds,
                url = urls.last(),
            )
        }

        val best = scoredStats.maxBy { it.score }
        manager.logger.log("MediaFileCacheManager", ScoredStatsLog(scoredStats))

        // A best score of 0.0001 or less counts as no real preference, so the smallest reported
        // file wins; for example, sizes of 5 MB and unknown pick the 5 MB one.
        val winner = best.takeIf { it.score > .0001 } ?: run {
            scoredStats.minBy { it.sizeBytes }
        }

        return winner
    }

    private companion object {
        data class DownloadStatCoroutine(
            private val manager: MediaFileCacheManager,
            private val url: String,
            private val timeout: Duration,
        ) : suspend CoroutineScope.() -> Result<CallData> {
            /**
             * Returns the download manager's Result unchanged; the scope argument is not used.
             */
            override suspend fun invoke(scope: CoroutineScope): Result<CallData> =
                manager.downloadManager.head(url, timeout)
        }

        private data class PickStartLog(private val urls: List<String>) : () -> String {
            override fun invoke() = "Start picking best file from:\n${urls.joinToString("\n")}"
        }

        private data class ScoredStatsLog(private val stats: List<DownloadResult>) : () -> String {
            override fun invoke() = "Download and score stat:\n${stats.joinToString("\n")}"
        }
    }
}
