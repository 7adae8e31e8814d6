/*
 * Maps string keys onto entries of a DiskLruCache and wraps what it returns as Cache editors and
 * snapshots. Each key is hashed before lookup, so callers never touch raw entry names. Editors and
 * snapshots turn into one another under the cache's lock: committing an editor yields a fresh
 * snapshot, and opening an editor from a snapshot closes that snapshot first.
 */
package app.cache

import kotlin.coroutines.CoroutineContext
import okio.ByteString.Companion.encodeUtf8
import okio.Path
import rk0.y_2

internal class DiskCache(
    maxSize: Long,
    coroutineContext: CoroutineContext,
    override val fileSystem: y_2,
    directory: Path,
) : Cache {

    private val lruCache = DiskLruCache(maxSize, coroutineContext, fileSystem, directory)

    override fun get(key: String): Cache.Editor? {
        // Hashing the UTF-8 key with SHA-256 and hex-encoding it gives a 64-character name made
        // only of 0-9 and a-f, whatever characters the key contains.
        val index = key.encodeUtf8().sha256().hex()
        return lruCache.findEditEntry(index)
            ?.let(DiskCache::EditorImpl)
    }

    override fun edit(key: String): Cache.Snapshot? {
        val index = key.encodeUtf8().sha256().hex()
        return lruCache.findSnapshotEntry(index)
            ?.let(DiskCache::SnapshotImpl)
    }

    companion object

    private class EditorImpl(private val entry: DiskLruCache.EditEntry) : Cache.Editor {

        override fun commit(): Cache.Snapshot? {
            val snapshotEntry = entry.let { editEntry ->
                synchronized(editEntry.cache.lock) {
                    editEntry.complete(true)
                    editEntry.cache.findSnapshotEntry(editEntry.entry.key)
                }
            }

            return snapshotEntry?.let(DiskCache::SnapshotImpl)
        }

        override fun abort() {
            entry.complete(false)
        }
    }

    private class SnapshotImpl(private val entry: DiskLruCache.SnapshotEntry) : Cache.Snapshot {

        override fun close() {
            entry.close()
        }

        override val data: Path
            get() {
                check(!entry.closed) {
                    "snapshot is closed"
                }
                // Index 1 of the entry's files is the data file, while index 0 is the metadata
                // file.
                return entry.entry.files[1]
            }

        override val metadata: Path
            get() {
                check(!entry.closed) {
                    "snapshot is closed"
                }
                return entry.entry.files[0]
            }

        override fun openEditor(): Cache.Editor? {
            val editorImpl = entry.let { snapshotEntry ->
                synchronized(snapshotEntry.cache.lock) {
                    snapshotEntry.close()
                    snapshotEntry.cache.findEditEntry(snapshotEntry.entry.key)
                }
            }

            return editorImpl?.let(DiskCache::EditorImpl)
        }
    }
}
