package http

import java.util.concurrent.TimeUnit

/**
 * An HTTP client's timeouts, in milliseconds, taken from a [HttpClientConfigBuilder]
 * (ads.admob.ViewModelFactory builds one with connect 45 s, read 50 s, write 60 s). A timeout left
 * unset stays 0.
 */
class HttpClientConfig(builder: HttpClientConfigBuilder) {
    val connectTimeoutMs: Long = builder.connectTimeoutMs
    val readTimeoutMs: Long = builder.readTimeoutMs
    val writeTimeoutMs: Long = builder.writeTimeoutMs

    class HttpClientConfigBuilder {
        var connectTimeoutMs: Long = 0L
        var readTimeoutMs: Long = 0L
        var writeTimeoutMs: Long = 0L

        fun connectTimeout(timeout: Long, unit: TimeUnit): HttpClientConfigBuilder = apply {
            connectTimeoutMs = unit.toMillis(timeout)
        }

        fun readTimeout(timeout: Long, unit: TimeUnit): HttpClientConfigBuilder = apply {
            readTimeoutMs = unit.toMillis(timeout)
        }

        fun writeTimeout(timeout: Long, unit: TimeUnit): HttpClientConfigBuilder = apply {
            writeTimeoutMs = unit.toMillis(timeout)
        }
    }
}
