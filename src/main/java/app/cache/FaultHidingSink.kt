/*
 * Wraps a Sink so that IOExceptions from it are reported to a callback instead of thrown. After
 * the first failure, writes are dropped rather than passed on, but flush and close still reach the
 * delegate.
 */
package app.cache

import app.wallpaper.list.ChatDataCallback
import java.io.IOException
import okio.Buffer
import okio.Sink

internal class FaultHidingSink(
    private val delegate: Sink,
    private val onError: ChatDataCallback
) : Sink {

    private var failed = false

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // Skipping still consumes the bytes, so the caller's buffer drains as if the write had
            // succeeded.
            source.skip(byteCount)
            return
        }

        try {
            delegate.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onError.invoke(e)
        }
    }

    override fun flush() {
        try {
            delegate.flush()
        } catch (e: IOException) {
            failed = true
            onError.invoke(e)
        }
    }

    override fun close() {
        try {
            delegate.close()
        } catch (e: IOException) {
            failed = true
            onError.invoke(e)
        }
    }

    override fun timeout() = delegate.timeout()
}
