/*
 * Holds what is known about one cached media file: its location, type, size, usage counts and
 * timings.
 */
package media.cache

import java.io.File
import java.util.Date
import kotlin.time.Duration

data class MediaFileMetadata(
    val file: File,
    val mimeType: String,
    val sizeBytes: Long,
    val usageFrequency: Long,
    val pingTime: Duration,
    val downloadTime: Duration,
    val lastUsedTime: Date,
    val createdAt: Date,
)
