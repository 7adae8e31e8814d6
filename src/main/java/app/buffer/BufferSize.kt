package app.buffer

import stream.BufferSource
import stream.BufferedSource

// A buffer is created once on class load and not kept.
@JvmField
val zero: Int = 0.also { BufferSource() }

/**
 * Counts only the bytes currently buffered.
 */
val BufferedSource.size: Long
    get() = buffer.size
