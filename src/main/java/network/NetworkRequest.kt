package network

import ai.art.ActivityRunnable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * One HTTP request: [execute] opens the connection on the given executor, [responseHandler] turns
 * the answer into the result, and [callback] hears exactly once, with the result or a [NetworkError].
 * With a [timeout] (milliseconds), a request still running then completes with a timeout error.
 * [params] are added to the URL as query parameters.
 */
class NetworkRequest<T>(
    val url: String,
    val method: HttpMethod,
    val timeout: Long?,
    val requestMode: RequestMode,
    private val responseHandler: ResponseHandler<T>,
    val params: Map<String, String>?,
    private val callback: Callback<T>
) {

    interface Callback<T> {
        fun onSuccess(value: T?)
        fun onError(networkError: NetworkError)
    }

    /** Time from [execute] to completion; zero until the request completes. */
    var executionTime: Duration = Duration.ZERO
        private set

    private val completed = AtomicBoolean(false)
    private var startTime = 0L
    private var timeoutTask: Runnable? = null

    @Volatile
    private var connection: HttpURLConnection? = null

    fun execute(executor: Executor) {
        startTime = SystemClock.elapsedRealtime()
        if (timeout != null) {
            val task = ActivityRunnable(this, 5)
            timeoutTask = task
            mainHandler.postDelayed(task, timeout)
        }
        executor.execute {
            try {
                val result = connect()
                complete(false, result, null)
            } catch (e: Exception) {
                complete(false, null, NetworkError(e))
            }
        }
    }

    private fun connect(): T {
        val builder = Uri.parse(url).buildUpon()
        params?.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        val conn = URL(builder.build().toString()).openConnection() as HttpURLConnection
        connection = conn
        try {
            conn.requestMethod = method.value
            if (timeout != null) {
                conn.connectTimeout = timeout.toInt()
                conn.readTimeout = timeout.toInt()
            }
            val code = conn.responseCode
            if (code !in 200..299) {
                throw IOException("HTTP $code for $url")
            }
            return responseHandler.handle(conn)
        } finally {
            conn.disconnect()
        }
    }

    /**
     * Completes the request once; later calls are ignored. [cancel] also drops the open
     * connection (the timeout passes true). An [error] goes to onError, otherwise [result] to
     * onSuccess.
     */
    fun complete(cancel: Boolean, result: T?, error: NetworkError?) {
        if (!completed.compareAndSet(false, true)) return
        timeoutTask?.let { mainHandler.removeCallbacks(it) }
        executionTime = (SystemClock.elapsedRealtime() - startTime).milliseconds
        if (cancel) {
            connection?.disconnect()
        }
        if (error != null) {
            callback.onError(error)
        } else {
            callback.onSuccess(result)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_EXECUTOR: Executor = Executors.newCachedThreadPool()

        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
