package cache.disk

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/**
 * A [ForwardingSink] that internally handles exceptions thrown during write, flush and close operations.
 */
class FaultHidingSink(
    delegate: Sink, val onException: (IOException) -> Unit
) : ForwardingSink(delegate) {

    /**
     * Nothing clears this, so after the first failure the sink stays silent for good.
     */
    var hasErrored = false


    override fun write(source: Buffer, byteCount: Long) {
        if (hasErrored) {
            // Skipping consumes the bytes, so the caller's buffer moves on as if they were
            // written.
            source.skip(byteCount)
            return  // Eat all writes once we've hit an error.
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            // All three methods check the flag first, so onException runs at most once per sink.
            hasErrored = true
            onException(e)
        }
    }

    override fun flush() {
        if (hasErrored) {
            return  // Eat all flushes once we've hit an error.
        }
        try {
            super.flush()
        } catch (e: IOException) {
            hasErrored = true
            onException(e)
        }
    }

    override fun close() {
        // After an error the delegate is never closed by this sink.
        if (hasErrored) {
            return  // Eat all closes once we've hit an error.
        }
        try {
            super.close()
        } catch (e: IOException) {
            hasErrored = true
            onException(e)
        }
    }
}
