/*
 * HEAD requests run on the injected dispatcher through a lazily built ContentFetcher. A sweep
 * launched during construction prunes a map of pending download tasks. NetworkContentFetcher turns
 * callback-based NetworkRequest calls into suspending functions: NetworkCallback resumes the
 * waiting coroutine with a Result built from the request and its response or error. Every access
 * to pendingDownloads must hold lock, because the sweep runs on another coroutine.
 */
package download

import android.content.Context
import diagnostics.AppLogger
import java.io.File
import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import logging.Logger2
import network.FileResponseHandler
import network.HttpMethod
import network.NetworkError
import network.NetworkParams
import network.NetworkRequest
import network.RequestMode
import threading.Dispatchers

class DownloadManagerImpl(
  context: Context,
  private val tempDir: File,
  private val dispatchers: Dispatchers,
  private val logger: AppLogger
) {

  /**
   * Defaults to ContentFetcherBuilder, so fetchers are NetworkContentFetcher instances; it is
   * invoked once, through fetcherLazy.
   */
  private val contentFetcherBuilder: (Context, File, Logger2) -> ContentFetcher =
    ContentFetcherBuilder
  /**
   * Only the application context is kept, so the context passed in is not retained after
   * construction.
   */
  private val applicationContext = context.applicationContext
  /**
   * Although lazy, the scope is built during construction, because the sweep job's initializer
   * reads it.
   */
  private val scopeLazy = lazy { CoroutineScope(dispatchers.dispatcher()) }
  /**
   * Built on the first head call and then reused; the AppLogger is adapted through asLogger2.
   */
  private val fetcherLazy = lazy { contentFetcherBuilder(applicationContext, tempDir, logger.asLogger2()) }

  private val lock = Any()
  /**
   * Keyed by URL and output path; read and changed only inside synchronized(lock).
   */
  private val pendingDownloads = mutableMapOf<DownloadKey, DownloadTask>()

  // Periodically drops finished downloads from the pending map.
  private val job: Job = scopeLazy.value.launch(dispatchers.dispatcher()) {
    while (true) {
      // Copies the values under the lock so the checks below neither hold it nor iterate a
      // changing map.
      val tasks = synchronized(lock) {
        pendingDownloads.values.toList()
      }
      // 1.seconds.inWholeMilliseconds is 1000, so the sweep runs about once a second on the
      // snapshot taken before the wait.
      delay(1.seconds.inWholeMilliseconds)
      val iterator = tasks.iterator()
      while (iterator.hasNext()) {
        val task = iterator.next()
        // A cancelled job that has finished is also completed, so it matches both checks; the
        // second check also catches jobs still cancelling. values.remove drops one entry equal to
        // the task by url and deferred.
        if (task.deferred.isCompleted) {
          synchronized(lock) {
            pendingDownloads.values.remove(task)
          }
        }
        if (task.deferred.isCancelled) {
          synchronized(lock) {
            pendingDownloads.values.remove(task)
          }
        }
      }
    }
  }

  interface ContentFetcher {
    suspend fun head(url: String, timeout: Duration?): Result<CallData>
    suspend fun download(url: String, file: File, timeout: Duration?): Result<DownloadData?>
  }

  /**
   * Bridges NetworkRequest callbacks to a suspended coroutine; result must be set before the
   * request runs so the builders can read it.
   */
  private class NetworkCallback<T, R>(
    private val continuation: CancellableContinuation<Result<R>>,
    private val successBuilder: (NetworkRequest<T>?, T?) -> Result<R>,
    private val errorBuilder: (NetworkRequest<T>?, NetworkError) -> Result<R>
  ) : NetworkRequest.Callback<T> {
    var result: NetworkRequest<T>? = null

    override fun onSuccess(value: T?) {
      // A resumed or cancelled continuation is inactive, so a late or second callback is ignored
      // instead of resuming twice.
      if (!continuation.isActive) return
      continuation.resume(successBuilder.invoke(result, value))
    }

    override fun onError(networkError: NetworkError) {
      if (!continuation.isActive) return
      continuation.resume(errorBuilder.invoke(result, networkError))
    }
  }

  class NetworkContentFetcher(
    context: Context,
    private val tempDownloadDir: File,
    private val logger: Logger2
  ) : ContentFetcher {

    private val context = context.applicationContext

    /**
     * Issues a HEAD request; missing headers become an empty map, and a missing request gives 0
     * ms.
     */
    override suspend fun head(url: String, timeout: Duration?): Result<CallData> =
      suspendCancellableCoroutine { continuation ->
        val callback = NetworkCallback<Map<String, List<String>>, CallData>(
          continuation = continuation,
          successBuilder = { request: NetworkRequest<Map<String, List<String>>>?, response: Map<String, List<String>>? ->
            val callData = CallData(
              headers = response ?: emptyMap(),
              executionTime = request?.executionTime ?: 0.milliseconds
            )
            Result.success(callData)
          },
          errorBuilder = { _, networkError -> Result.failure(networkError.cause) }
        )

        val request = NetworkRequest(
          url = url,
          method = HttpMethod.Head,
          timeout = timeout?.inWholeMilliseconds,
          requestMode = RequestMode.Manual,
          responseHandler = NetworkParams(),
          params = null,
          callback = callback
        )
        // Set before execute so successBuilder sees the request and its executionTime.
        callback.result = request
        request.execute(NetworkRequest.DEFAULT_EXECUTOR)
      }

    /**
     * If the request or the returned file is null, the call succeeds with null rather than
     * failing.
     */
    override suspend fun download(url: String, file: File, timeout: Duration?): Result<DownloadData?> =
      suspendCancellableCoroutine { continuation ->
        val callback = NetworkCallback<File, DownloadData?>(
          continuation = continuation,
          successBuilder = { request: NetworkRequest<File>?, response: File? ->
            logger.info("DownloadManager") { "Download success: $url" }

            val executionTime = request?.executionTime
            val output = response
            val downloadData = if (executionTime != null && output != null) {
              DownloadData(
                executionTime = executionTime,
                output = output
              )
            } else {
              null
            }

            Result.success(downloadData)
          },
          errorBuilder = { _, networkError ->
            logger.error("DownloadManager") { "Download failed (${networkError.cause.message}): $url" }

            Result.failure(networkError.cause)
          }
        )

        val request = NetworkRequest(
          url = url,
          method = HttpMethod.Get,
          timeout = timeout?.inWholeMilliseconds,
          requestMode = RequestMode.Manual,
          responseHandler = FileResponseHandler(
            context = context,
            file = file,
            tempDownloadDir = tempDownloadDir
          ),
          params = null,
          callback = callback
        )
        callback.result = request

        logger.info("DownloadManager") { "Starting download $url" }

        request.execute(NetworkRequest.DEFAULT_EXECUTOR)
      }
  }

  /**
   * Data class, so two requests for the same URL and output path produce equal keys.
   */
  private data class DownloadKey(
    val url: String,
    val outputFilePath: String
  )

  suspend fun head(url: String, timeout: Duration?): Result<CallData> {
    return withContext(dispatchers.dispatcher()) {
      fetcherLazy.value.head(url, timeout)
    }
  }

  companion object
}
